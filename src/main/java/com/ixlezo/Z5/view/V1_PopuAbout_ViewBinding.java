/*
 * Connects a V1_PopuAbout to its views. The constructor looks up each required view in source by
 * id and stores it in the target's fields. It also routes clicks on both back_iv and back_iv_title
 * to onTapBack. unbind reverses this by clearing those fields and both listeners, and it may run
 * only once per binding.
 */
package com.ixlezo.Z5.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlezo.Z5.R;

public class V1_PopuAbout_ViewBinding implements Unbinder {
  private V1_PopuAbout target;

  private View viewBackIv;

  private View viewBackIvTitle;

  public V1_PopuAbout_ViewBinding(final V1_PopuAbout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all of these.
    target.about_header = Utils.findRequiredViewAsType(source, R.id.about_header, "field 'about_header'", RelativeLayout.class);
    target.device_infos_crl = Utils.findRequiredViewAsType(source, R.id.device_infos_crl, "field 'device_infos_crl'", RelativeLayout.class);
    target.firmware_tv = Utils.findRequiredViewAsType(source, R.id.firmware_tv, "field 'firmware_tv'", TextView.class);
    target.sn_tv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'sn_tv'", TextView.class);
    target.resolution_tv = Utils.findRequiredViewAsType(source, R.id.resolution_tv, "field 'resolution_tv'", TextView.class);
    // back_iv is both a field and a click target, so it is looked up once, then cast, and the raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onTapBack'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    viewBackIv = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not call onTapBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapBack(p0);
      }
    });
    target.privacy_crl = Utils.findRequiredViewAsType(source, R.id.privacy_crl, "field 'privacy_crl'", LinearLayout.class);
    target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
    target.version_check_ctv = Utils.findRequiredViewAsType(source, R.id.version_check_ctv, "field 'version_check_ctv'", LinearLayout.class);
    // back_iv_title has no field on the target; its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv_title, "method 'onTapBack'");
    viewBackIvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    V1_PopuAbout target = this.target;
    // Because target is set to null below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.about_header = null;
    target.device_infos_crl = null;
    target.firmware_tv = null;
    target.sn_tv = null;
    target.resolution_tv = null;
    target.back_iv = null;
    target.privacy_crl = null;
    target.llProduct = null;
    target.version_check_ctv = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep it reachable.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewBackIvTitle.setOnClickListener(null);
    viewBackIvTitle = null;
  }
}
