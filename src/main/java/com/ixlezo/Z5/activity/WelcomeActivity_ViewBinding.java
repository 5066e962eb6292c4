/*
 * Wires WelcomeActivity's three view fields to views from its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup fails with
 * an exception if the id is missing or the view has another type.
 */
package com.ixlezo.Z5.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlezo.Z5.R;
import com.yuyashuai.frameanimation.FrameAnimationSurfaceView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.faSlogan = Utils.findRequiredViewAsType(source, R.id.faSlogan, "field 'faSlogan'", FrameAnimationSurfaceView.class);
    target.ivSlogan = Utils.findRequiredViewAsType(source, R.id.ivSlogan, "field 'ivSlogan'", ImageView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.llWarning, "field 'llWarning'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call hit the exception above.
    this.target = null;

    target.faSlogan = null;
    target.ivSlogan = null;
    target.llWarning = null;
  }
}
