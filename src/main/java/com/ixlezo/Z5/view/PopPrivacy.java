/*
 * Shows the pop_privacy layout in a focusable popup anchored at the top of a parent, closed by its
 * back icon or by hidePop. Whichever way it is dismissed, the dismiss listener may hand off to
 * Main_View to show the privacy alarm, depending on MyApp.privacy_alarm_show and the stored
 * "privacy_showed" preference.
 */
package com.ixlezo.Z5.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixlezo.Z5.MyApp;
import com.ixlezo.Z5.R;
import com.ixlezo.Z5.utils.SharedPreferencesUtils;

public class PopPrivacy {

    Context context;

    public PopupWindow popupWindow;

    public Main_View main_view;

    public PopPrivacy(Context context, Main_View main_view) {
        this.context = context;
        this.main_view = main_view;
        // The layout is inflated without a parent, so the popup sets its own width and height
        // below.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_privacy, null);
        RelativeLayout infos_rl = contentView.findViewById(R.id.infos_rl);
        infos_rl.setVisibility(View.VISIBLE);

        popupWindow = new PopupWindow(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.contextMenuAnim);
        contentView.measure(0, 0);

        ImageView back_iv = contentView.findViewById(R.id.back_iv);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The alarm follows only while the app flag is on and the "privacy_showed"
                // preference, which defaults to false, is still false.
                if(MyApp.privacy_alarm_show){
                    boolean privacy_showed = (boolean) SharedPreferencesUtils.getParam(context, "privacy_showed",false);
                    if(!privacy_showed)
                        main_view.show_privacy_alarm();
                }
            }
        });
    }

    /**
     * Replaces the wrap-content height with the given pixel height before showing the popup at the
     * top of parent's window.
     */
    public void showheight(View parent, int popupheight) {
        popupWindow.setHeight(popupheight);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void hidePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
