/*
 * Shows a splash screen, either a static slogan image or a frame-by-frame slogan animation, then a
 * warning panel, and finally opens V1_MainActivity and finishes itself. onCreate picks the path,
 * and both paths end in a delayed handler post that starts the main screen. Every delayed step
 * goes through one Handler so onDestroy can cancel them. The resume and pause calls are forwarded
 * to the animation surface.
 */
package com.ixlezo.Z5.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlezo.Z5.R;
import com.yuyashuai.frameanimation.FrameAnimation;
import com.yuyashuai.frameanimation.FrameAnimationSurfaceView;
import com.yuyashuai.frameanimation.FrameAnimationUtil;

import java.util.List;

public class WelcomeActivity extends Activity {
    @BindView(R.id.faSlogan)
    FrameAnimationSurfaceView faSlogan;
    @BindView(R.id.ivSlogan)
    ImageView ivSlogan;
    @BindView(R.id.llWarning)
    LinearLayout llWarning;

    /**
     * Frame list for the animation. It is filled by sloganAnim and read by showFaSlogan, so
     * sloganAnim must run first.
     */
    List<FrameAnimation.PathData> assetsPath;
    // Posts the splash steps, so that leaving the splash can drop the ones still pending.
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draw behind a transparent status bar
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // Without this flag the status bar colour set below is not applied.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_welcome);
        // Must follow setContentView, because the binding looks the views up in the inflated
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);

        boolean showAnim = false;
        if (showAnim) {
            faSlogan.setVisibility(View.VISIBLE);
            showFaSlogan();
        } else {
            ivSlogan.setVisibility(View.VISIBLE);
            // In this branch the slogan shows for 2000 ms, then the warning panel replaces it
            // until the 3500 ms post opens the main screen, so the warning is visible for 1500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivSlogan.setVisibility(View.GONE);
                    llWarning.setVisibility(View.VISIBLE);
                }
            }, 2000);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelcomeActivity.this, V1_MainActivity.class);
                    startActivity(intent);
                    // finish takes the splash off the back stack, so pressing Back on the main
                    // screen does not return here.
                    finish();
                }
            }, 3500);
        }
    }

    private void showFaSlogan() {
        sloganAnim();

        faSlogan.playAnimation(assetsPath);

        faSlogan.setAnimationListener(new FrameAnimation.FrameAnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                faSlogan.setVisibility(View.GONE);
                llWarning.setVisibility(View.VISIBLE);
                // Keeps the warning up for 1500 ms, as the static path does, before moving on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(WelcomeActivity.this, V1_MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onProgress(float progress, int frame, int total) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        faSlogan.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        faSlogan.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every pending callback and message, so both the 2000 ms and 3500 ms
        // posts are dropped and no main screen opens once the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void sloganAnim() {
        faSlogan.setFrameInterval(30);
        faSlogan.setRepeatMode(FrameAnimation.RepeatMode.ONCE);
        assetsPath = FrameAnimationUtil.getPathList(this, "launch");
    }
}
