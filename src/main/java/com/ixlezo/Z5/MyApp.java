package com.ixlezo.Z5;

import android.app.Application;

public class MyApp extends Application {
    /**
     * Whether closing the privacy policy brings the consent alarm back; set by
     * Main_View.show_privacy_policies.
     */
    public static boolean privacy_alarm_show;
    /** The connected camera's serial number, set by IRUVC; null while no device is known. */
    public static String series_number;
}
