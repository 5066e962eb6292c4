/*
 * Builds the full-screen About popup. ButterKnife binds its views from v1_pop_about_view, and
 * device details are read through the activity's command object when a serial number is known.
 * Click handlers toggle those details, open the privacy policy through Main_View, or show a
 * latest-version toast. onTapBack and dismiss close the popup, and showheight shows it, keeping
 * the container it was shown in.
 */
package com.ixlezo.Z5.view;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlezo.Z5.MyApp;
import com.ixlezo.Z5.R;
import com.ixlezo.Z5.activity.V1_MainActivity;
import com.ixlezo.Z5.camera.IRUVC;
import com.ixlezo.Z5.net.VersionUtils;
import com.infisense.iruvc.utils.CommonParams;

public class V1_PopuAbout {

    private Main_View main_view;

    private PopupWindow popupWindow;

    @BindView(R.id.about_header)
    RelativeLayout about_header;
    @BindView(R.id.device_infos_crl)
    RelativeLayout device_infos_crl;
    @BindView(R.id.firmware_tv)
    TextView firmware_tv;
    @BindView(R.id.sn_tv)
    TextView sn_tv;
    @BindView(R.id.resolution_tv)
    TextView resolution_tv;

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.privacy_crl)
    LinearLayout privacy_crl;

    @BindView(R.id.llProduct)
    LinearLayout llProduct;

    @BindView(R.id.version_check_ctv)
    LinearLayout version_check_ctv;

    ViewGroup linearLayout;

    public V1_PopuAbout(V1_MainActivity context, Main_View main_view, IRUVC camera) {
        this.main_view = main_view;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.v1_pop_about_view, null);
        // Must run before anything below touches a @BindView field, since those fields are null
        // until the binding fills them.
        ButterKnife.bind(this, contentView);

        about_header.setVisibility(View.VISIBLE);

        // Device details are read only when a serial number is set; otherwise the serial text is
        // cleared and the details block hidden.
        if(MyApp.series_number != null){

            byte[] PROJECT_INFO = context.getIrcmd().getDeviceInfo(CommonParams.DeviceInfoType.DEV_INFO_PROJECT_INFO);

            // Prints bytes 3, 2, 1 and 0 in that order as two-digit decimals joined by dots, so
            // the returned array must hold at least four bytes.
            String firmware_version = String.format("%02d.%02d.%02d.%02d", PROJECT_INFO[3] & 0xff,PROJECT_INFO[2] & 0xff,PROJECT_INFO[1] & 0xff,PROJECT_INFO[0] & 0xff);

            firmware_tv.setText(firmware_version);
            sn_tv.setText(MyApp.series_number);
            device_infos_crl.setVisibility(View.VISIBLE);
        }else{
            sn_tv.setText("");
            device_infos_crl.setVisibility(View.GONE);
        }

        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.mainViewTranslation);
        contentView.measure(0, 0);

        llProduct.setOnClickListener(v -> {
            // Without a serial number the details stay hidden; with one, each tap flips them
            // between visible and gone.
            if(MyApp.series_number == null) return;
            int vi = device_infos_crl.getVisibility();
            int new_vi = vi == View.VISIBLE ? View.GONE : View.VISIBLE;
            device_infos_crl.setVisibility(new_vi);
        });

        privacy_crl.setOnClickListener(v -> {
            main_view.show_privacy_policies(false);
        });

        version_check_ctv.setOnClickListener(v -> {
            new VersionUtils();
            Toast.makeText(context, context.getResources().getString(R.string.latest_version), Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * The title back icon and back_iv both route here through the binding class.
     */
    @OnClick({R.id.back_iv_title,R.id.back_iv})
    public void onTapBack(View view) {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Here the argument is used as the y offset from the top, not as a height; the popup keeps its
     * match-parent height.
     */
    public void showheight(ViewGroup linearLayout, int popupheight) {
        this.linearLayout = linearLayout;
        popupWindow.showAtLocation(linearLayout, Gravity.TOP, 0, popupheight);
    }

}
