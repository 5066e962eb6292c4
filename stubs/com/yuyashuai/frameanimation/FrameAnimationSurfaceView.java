/*
 * Stand-in for the frame animation library, which no registry serves: a SurfaceView that plays
 * asset frames one after another at the frame interval and tells the listener. Written from this
 * app's calls, not from the library.
 */
package com.yuyashuai.frameanimation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FrameAnimationSurfaceView extends SurfaceView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int frameInterval = 42;
    private FrameAnimation.FrameAnimationListener listener;
    private List<FrameAnimation.PathData> frames;
    private int frame;
    private boolean paused;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (frame == frames.size()) {
                frames = null;
                if (listener != null) listener.onAnimationEnd();
                return;
            }
            draw(frames.get(frame));
            frame++;
            if (listener != null) listener.onProgress(frame / (float) frames.size(), frame, frames.size());
            handler.postDelayed(this, frameInterval);
        }
    };

    public FrameAnimationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    /** ONCE, the only mode, is how this view always plays. */
    public void setRepeatMode(FrameAnimation.RepeatMode repeatMode) {
    }

    public void setAnimationListener(FrameAnimation.FrameAnimationListener listener) {
        this.listener = listener;
    }

    public void playAnimation(List<FrameAnimation.PathData> frames) {
        handler.removeCallbacks(nextFrame);
        this.frames = frames;
        frame = 0;
        // Posted, so that a listener set right after this call hears the start too.
        handler.post(() -> {
            if (listener != null) listener.onAnimationStart();
        });
        if (!paused) handler.post(nextFrame);
    }

    public void onResume() {
        if (paused && frames != null) handler.post(nextFrame);
        paused = false;
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(nextFrame);
    }

    private void draw(FrameAnimation.PathData data) {
        if (!getHolder().getSurface().isValid()) return;
        try (InputStream in = getContext().getAssets().open(data.path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            Canvas canvas = getHolder().lockCanvas();
            if (canvas == null) return;
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
            getHolder().unlockCanvasAndPost(canvas);
        } catch (IOException e) {
            // a frame that can't be read is skipped
        }
    }
}
