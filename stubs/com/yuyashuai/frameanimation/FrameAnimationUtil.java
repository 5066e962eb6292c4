/*
 * Stand-in for the frame animation library, which no registry serves: lists the frames of an
 * assets folder. Written from this app's calls, not from the library.
 */
package com.yuyashuai.frameanimation;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrameAnimationUtil {

    /** The folder's files in name order; none when the folder is missing. */
    public static List<FrameAnimation.PathData> getPathList(Context context, String assetsFolder) {
        List<FrameAnimation.PathData> frames = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(assetsFolder);
            Arrays.sort(names);
            for (String name : names) {
                frames.add(new FrameAnimation.PathData(assetsFolder + "/" + name));
            }
        } catch (IOException e) {
            // no such folder: no frames
        }
        return frames;
    }
}
