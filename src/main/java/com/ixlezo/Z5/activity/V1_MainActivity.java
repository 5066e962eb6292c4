package com.ixlezo.Z5.activity;

import android.app.Activity;
import android.os.Bundle;

import com.infisense.iruvc.ircmd.IRCMD;
import com.ixlezo.Z5.camera.IRUVC;
import com.ixlezo.Z5.utils.SharedPreferencesUtils;
import com.ixlezo.Z5.view.Main_View;

/**
 * Main screen: connects the camera and shows Main_View; asks for consent to the privacy policy
 * until it is given.
 */
public class V1_MainActivity extends Activity {
    private IRUVC camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = new IRUVC();
        Main_View main_view = new Main_View(this, camera);
        setContentView(main_view);

        boolean privacy_showed = (boolean) SharedPreferencesUtils.getParam(this, "privacy_showed", false);
        if (!privacy_showed)
            main_view.show_privacy_alarm();
    }

    public IRCMD getIrcmd() {
        return camera.getIrcmd();
    }
}
