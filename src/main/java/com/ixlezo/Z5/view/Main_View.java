/*
 * Turns touches on the thermal image into measured shapes. A tool button picks point, line or
 * rectangle; onImageTouch maps the press and the release to frame pixels; place has the camera
 * measure the shape, appends it to its list and submits a copy to that list's adapter. One
 * RecyclerView joins the three adapters, points first, then lines, then rectangles. The consent
 * alarm and the policy popup are shown from here too.
 */
package com.ixlezo.Z5.view;

import android.app.AlertDialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlezo.Z5.MyApp;
import com.ixlezo.Z5.R;
import com.ixlezo.Z5.activity.V1_MainActivity;
import com.ixlezo.Z5.adapter.TempBaseAdapter;
import com.ixlezo.Z5.adapter.TempLineAdapter;
import com.ixlezo.Z5.adapter.TempPointAdapter;
import com.ixlezo.Z5.adapter.TempRectAdapter;
import com.ixlezo.Z5.bean.temp.BaseTemperatureInfo;
import com.ixlezo.Z5.bean.temp.TemperatureLine;
import com.ixlezo.Z5.bean.temp.TemperaturePoint;
import com.ixlezo.Z5.bean.temp.TemperatureRect;
import com.ixlezo.Z5.camera.IRUVC;
import com.ixlezo.Z5.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the thermal image area with the crosshair over it, the tools, the list of
 * measured shapes, the About entry and the privacy popups.
 */
public class Main_View extends LinearLayout {
    private final IRUVC camera;

    private final TempPointAdapter pointAdapter;
    private final TempLineAdapter lineAdapter;
    private final TempRectAdapter rectAdapter;
    /**
     * Each list holds the shapes placed so far, in order, and only this view adds to it.
     */
    private final List<TemperaturePoint> points = new ArrayList<>();
    private final List<TemperatureLine> lines = new ArrayList<>();
    private final List<TemperatureRect> rects = new ArrayList<>();

    private final View btnPoint;
    private final View btnLine;
    /** The picked tool's button; null until one is picked. */
    private View tool;
    private Point touchStart;

    public Main_View(V1_MainActivity activity, IRUVC camera) {
        super(activity);
        this.camera = camera;
        setOrientation(VERTICAL);
        LayoutInflater.from(activity).inflate(R.layout.activity_main, this, true);

        pointAdapter = new TempPointAdapter(activity);
        lineAdapter = new TempLineAdapter(activity);
        rectAdapter = new TempRectAdapter(activity);
        RecyclerView rvTemp = findViewById(R.id.rvTemp);
        rvTemp.setLayoutManager(new LinearLayoutManager(activity));
        rvTemp.setAdapter(new ConcatAdapter(pointAdapter, lineAdapter, rectAdapter));

        btnPoint = findViewById(R.id.btnPoint);
        btnLine = findViewById(R.id.btnLine);
        // Moves the selection to the clicked button; clicking the picked button again leaves it
        // picked, and nothing here returns to no tool.
        View.OnClickListener pick = v -> {
            if (tool != null) tool.setSelected(false);
            tool = v;
            tool.setSelected(true);
        };
        btnPoint.setOnClickListener(pick);
        btnLine.setOnClickListener(pick);
        findViewById(R.id.btnRect).setOnClickListener(pick);

        // CrossView lies over vImage; the touches it refuses come here.
        findViewById(R.id.vImage).setOnTouchListener(this::onImageTouch);
        findViewById(R.id.btnAbout).setOnClickListener(v -> new V1_PopuAbout(activity, this, camera).showheight(this, 0));
    }

    /**
     * Returning true for every event keeps the gesture coming here, since a view that refuses
     * ACTION_DOWN receives no later events of that gesture. With a 1080-pixel-wide view and a
     * 256-pixel frame, x 540 maps to 540 * 256 / 1080 = 128, and x 1130 maps to 267, which is held
     * at 255.
     */
    private boolean onImageTouch(View v, MotionEvent event) {
        // View pixels to frame pixels, kept inside the frame.
        int x = Math.min(camera.getWidth() - 1, Math.max(0, (int) (event.getX() * camera.getWidth() / v.getWidth())));
        int y = Math.min(camera.getHeight() - 1, Math.max(0, (int) (event.getY() * camera.getHeight() / v.getHeight())));
        Point p = new Point(x, y);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStart = p;
        } else if (event.getAction() == MotionEvent.ACTION_UP && tool != null) {
            // The point goes where the finger lifts, so a drag with the point tool places one
            // point at its end.
            if (tool == btnPoint) {
                place(points, new TemperaturePoint(x, y), pointAdapter);
            } else if (touchStart.equals(p)) {
                return true; // a tap draws no line or rectangle
            } else if (tool == btnLine) {
                place(lines, new TemperatureLine(touchStart, p), lineAdapter);
            } else {
                // Corners are sorted so left <= right and top <= bottom, which measure's inclusive
                // loops need: a drag from (30, 40) to (10, 20) gives Rect(10, 20, 30, 40).
                place(rects, new TemperatureRect(new Rect(Math.min(touchStart.x, x), Math.min(touchStart.y, y),
                        Math.max(touchStart.x, x), Math.max(touchStart.y, y))), rectAdapter);
            }
        }
        return true;
    }

    private <T extends BaseTemperatureInfo> void place(List<T> list, T shape, TempBaseAdapter<T> adapter) {
        // Set before the add, so the position equals the shape's index in its list.
        shape.position = list.size();
        camera.measure(shape);
        list.add(shape);
        // A new list each time, since ListAdapter ignores a submit of the list instance it already
        // holds; the diff then runs off the main thread and the rows change later.
        adapter.submitList(new ArrayList<>(list));
    }

    /** The consent alarm: read the policy, or agree to it and never see the alarm again. */
    public void show_privacy_alarm() {
        // Not cancelable, so back or a touch outside can't dismiss it and only its two buttons
        // close it. Agreeing stores privacy_showed, which V1_MainActivity reads at start.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_alarm)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_read, (dialog, which) -> show_privacy_policies(true))
                .setPositiveButton(R.string.privacy_agree,
                        (dialog, which) -> SharedPreferencesUtils.setParam(getContext(), "privacy_showed", true))
                .show();
    }

    /** Shows the policy; with from_alarm, closing it brings the alarm back until agreed. */
    public void show_privacy_policies(boolean from_alarm) {
        // The flag is one static for the whole app, so it follows whichever policy popup was
        // opened last.
        MyApp.privacy_alarm_show = from_alarm;
        new PopPrivacy(getContext(), this).showheight(this, getHeight());
    }
}
