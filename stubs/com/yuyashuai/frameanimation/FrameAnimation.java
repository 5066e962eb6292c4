/*
 * Stand-in for the frame animation library, which no registry serves: the types that
 * FrameAnimationSurfaceView plays with. Written from this app's calls, not from the library.
 */
package com.yuyashuai.frameanimation;

public class FrameAnimation {

    /** One frame: an image file, by its path inside the assets. */
    public static class PathData {
        public final String path;

        public PathData(String path) {
            this.path = path;
        }
    }

    /** ONCE: the animation stops after its last frame. */
    public enum RepeatMode {
        ONCE
    }

    public interface FrameAnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onProgress(float progress, int frame, int total);
    }
}
