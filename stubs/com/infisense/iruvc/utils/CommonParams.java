/*
 * Stand-in for the thermal module's USB SDK, which no registry serves: the kinds of device
 * information that IRCMD.getDeviceInfo reads. Written from this app's calls, not from the SDK.
 */
package com.infisense.iruvc.utils;

public class CommonParams {

    public enum DeviceInfoType {
        /** Firmware version, 4 bytes, lowest part first. */
        DEV_INFO_PROJECT_INFO,
        /** Serial number, ASCII. */
        DEV_INFO_GET_SN
    }
}
