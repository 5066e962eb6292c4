/*
 * Drives V1_MainActivity through touches on the image area and reads back the rows of the
 * temperature list. touchFrame aims the touches at the centres of frame pixels, and rows waits for
 * a given row count before reading the visible text cells.
 */
package com.ixlezo.Z5.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlezo.Z5.R;
import com.ixlezo.Z5.activity.V1_MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The stand-in camera's frame is 256 x 192 pixels at 20 + 0.1 x + 0.2 y degrees. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private V1_MainActivity activity;
    private ViewGroup image;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(V1_MainActivity.class).setup().get();
        image = activity.findViewById(R.id.flImage);
    }

    @Test
    public void tapsAndDragsListTheTemperaturesWhereTheyWerePlaced() {
        activity.findViewById(R.id.btnPoint).performClick();
        touchFrame(5, 10, 5, 10);
        // P1 at (5, 10) reads 20 + 0.5 + 2 = 22.5; P2 at (100, 150) reads 60.0.
        touchFrame(100, 150, 100, 150);
        activity.findViewById(R.id.btnLine).performClick();
        // With the line tool a tap places nothing, so the next drag becomes L1: from 23.0 at x 10
        // to 25.0 at x 30 along row 10.
        touchFrame(40, 40, 40, 40);
        touchFrame(10, 10, 30, 10);
        activity.findViewById(R.id.btnRect).performClick();
        // ends beyond the image area, so the corner is the frame's last pixel
        touch(fromFrameX(201), fromFrameY(151), image.getWidth() + 50, image.getHeight() + 50);

        // R1 spans (201, 151) to (255, 191): 70.3 at the first corner, 83.7 at the last and 77.0
        // on average. The rows come points first, then lines, then rectangles.
        assertEquals(List.of("P1 22.5 °C", "P2 60.0 °C", "L1 Min 23.0 °C Max 25.0 °C Avg 24.0 °C",
                "R1 Min 70.3 °C Max 83.7 °C Avg 77.0 °C"), rows(4));
    }

    @Test
    public void dragAtTheCrosshairArmsMovesThemAndOtherTouchesPlaceShapes() throws Exception {
        CrossView cross = activity.findViewById(R.id.crossView);
        Field armsY = CrossView.class.getDeclaredField("touchDestY");
        armsY.setAccessible(true);
        int centre = cross.getHeight() / 2;
        activity.findViewById(R.id.btnPoint).performClick();

        // A drag starting ten pixels below the crosshair's vertical centre moves its arms to the
        // release height and places no point, even with the point tool picked.
        touch(50, centre + 10, 50, centre + 40);
        assertEquals(centre + 40, armsY.getInt(cross));
        assertEquals(List.of(), rows(0));

        // A touch away from the arms places the point and leaves the arms where they were.
        touchFrame(5, 10, 5, 10);
        assertEquals(centre + 40, armsY.getInt(cross));
        assertEquals(List.of("P1 22.5 °C"), rows(1));
    }

    private void touchFrame(int x1, int y1, int x2, int y2) {
        touch(fromFrameX(x1), fromFrameY(y1), fromFrameX(x2), fromFrameY(y2));
    }

    private float fromFrameX(int x) {
        // Half a pixel in, so Main_View's truncating scale maps back to x: (x + 0.5) * w / 256 *
        // 256 / w = x + 0.5.
        return (x + 0.5f) * image.getWidth() / 256;
    }

    private float fromFrameY(int y) {
        return (y + 0.5f) * image.getHeight() / 192;
    }

    private void touch(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2, y2, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** The list's rows once it shows count of them; the diffs run on a background thread. */
    private List<String> rows(int count) {
        RecyclerView list = activity.findViewById(R.id.rvTemp);
        // Up to 200 rounds of 10 ms give the background diff about two seconds to post its result
        // to the main looper.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != count; i++) {
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once the count matches, 100 more ms let the RecyclerView lay out the new rows before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : new int[]{R.id.tvName, R.id.tvMin, R.id.tvMax, R.id.tvAvg}) {
                TextView cell = list.getChildAt(i).findViewById(id);
                // Hidden cells are skipped, so each row reads as only the texts it shows.
                if (cell.getVisibility() == View.VISIBLE) row.append(row.length() > 0 ? " " : "").append(cell.getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
