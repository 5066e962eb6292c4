/*
 * Covers the consent alarm and the About popup on V1_MainActivity. Agreeing ends the alarm for
 * later starts, and reading the policy from the alarm brings a fresh alarm back on close. The
 * About popup shows device details, toggles them, answers the version check and opens the policy
 * without the alarm returning.
 */
package com.ixlezo.Z5.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixlezo.Z5.MyApp;
import com.ixlezo.Z5.R;
import com.ixlezo.Z5.activity.V1_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndAboutTest {

    @Test
    public void alarmShowsAtStartUntilAgreed() {
        V1_MainActivity first = start();
        AlertDialog alarm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alarm.isShowing());
        // The positive button stores the agreement in preferences.
        click(alarm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(alarm.isShowing());

        first.finish();
        start();
        // The second start shows no dialog, so the latest one is still the alarm already
        // dismissed.
        assertSame(alarm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyReadFromTheAlarmBringsTheAlarmBackWhenClosed() {
        start();
        Dialog alarm = ShadowDialog.getLatestDialog();
        click(((AlertDialog) alarm).getButton(AlertDialog.BUTTON_NEGATIVE));
        PopupWindow policy = latestPopup();
        assertTrue(policy.isShowing());
        assertEquals(View.VISIBLE, policy.getContentView().findViewById(R.id.infos_rl).getVisibility());

        click(policy.getContentView().findViewById(R.id.back_iv));
        assertFalse(policy.isShowing());
        // Closing the policy opened from the alarm shows a new alarm, not the old instance.
        assertNotSame(alarm, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutShowsTheDeviceAndItsRowsWork() {
        V1_MainActivity activity = start();
        Dialog alarm = ShadowDialog.getLatestDialog();
        click(activity.findViewById(R.id.btnAbout));
        PopupWindow about = latestPopup();
        View content = about.getContentView();
        View details = content.findViewById(R.id.device_infos_crl);
        // Both texts come from IRCMD: the firmware from its project-info bytes and the serial
        // number it reports.
        assertEquals("01.02.03.04", text(content, R.id.firmware_tv));
        assertEquals("Z5SIM00001", text(content, R.id.sn_tv));
        // The details start shown while a serial number is known.
        assertEquals(View.VISIBLE, details.getVisibility());

        // Each click on llProduct flips the details between shown and gone.
        click(content.findViewById(R.id.llProduct));
        assertEquals(View.GONE, details.getVisibility());
        click(content.findViewById(R.id.llProduct));
        assertEquals(View.VISIBLE, details.getVisibility());

        click(content.findViewById(R.id.version_check_ctv));
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());

        // Opened from About, this policy closes without bringing the alarm back, so the latest
        // dialog stays the first alarm.
        click(content.findViewById(R.id.privacy_crl));
        PopupWindow policy = latestPopup();
        assertNotSame(about, policy);
        click(policy.getContentView().findViewById(R.id.back_iv));
        assertFalse(policy.isShowing());
        assertSame(alarm, ShadowDialog.getLatestDialog());

        // back_iv and back_iv_title each close the About popup.
        click(content.findViewById(R.id.back_iv));
        assertFalse(about.isShowing());
        click(activity.findViewById(R.id.btnAbout));
        click(latestPopup().getContentView().findViewById(R.id.back_iv_title));
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void aboutWithNoDeviceKnownHidesTheDetails() {
        V1_MainActivity activity = start();
        // Cleared after start, because building the camera in V1_MainActivity sets it again.
        MyApp.series_number = null;
        click(activity.findViewById(R.id.btnAbout));
        View content = latestPopup().getContentView();
        // With no serial number the field is empty, and the details stay gone even after llProduct
        // is clicked.
        assertEquals("", text(content, R.id.sn_tv));
        assertEquals(View.GONE, content.findViewById(R.id.device_infos_crl).getVisibility());
        click(content.findViewById(R.id.llProduct));
        assertEquals(View.GONE, content.findViewById(R.id.device_infos_crl).getVisibility());
    }

    private static V1_MainActivity start() {
        V1_MainActivity activity = Robolectric.buildActivity(V1_MainActivity.class).setup().get();
        // The idle runs work posted during start-up before any dialog is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        // Each click idles the looper, so the dialogs and popups it opens or closes are in place
        // on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow latestPopup() {
        // The application shadow records the most recently shown PopupWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View content, int id) {
        return ((TextView) content.findViewById(id)).getText().toString();
    }
}
