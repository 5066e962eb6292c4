/*
 * Stand-in for the thermal module's USB SDK, which no registry serves: the command channel of the
 * simulated camera in UVCCamera, answering with its fixed firmware and serial number. Written from
 * this app's calls, not from the SDK.
 */
package com.infisense.iruvc.ircmd;

import com.infisense.iruvc.utils.CommonParams;

import java.nio.charset.StandardCharsets;

public class IRCMD {

    public byte[] getDeviceInfo(CommonParams.DeviceInfoType type) {
        switch (type) {
            case DEV_INFO_PROJECT_INFO:
                return new byte[]{4, 3, 2, 1};
            default:
                return "Z5SIM00001".getBytes(StandardCharsets.US_ASCII);
        }
    }
}
