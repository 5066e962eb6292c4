/*
 * Draws a red figure with a small cross at the centre and four arms, each an edge bar followed by
 * a chain of tick nodes running toward the centre. onMeasure stores the padded size and centre,
 * and it resets the horizontal arms to the centre height. onTouchEvent lets a drag that starts
 * near those arms move them up or down, then requests a redraw. onDraw paints everything through
 * drawAll. The vertical arms and the centre cross always stay at the measured centre, while the
 * left and right arms follow touchDestY.
 */
package com.ixlezo.Z5.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CrossView extends View {
    private Paint mPaint;

    /**
     * Thickness of the edge bars and length of a node's wide cross-bar; half of it (16) is also
     * the touch margin at the top and bottom.
     */
    private int offset = 32;
    /**
     * Length of each edge bar, measured inward from its edge.
     */
    private int rectWidth = 100;
    /**
     * Length of each half of a horizontal node, so one node spans 120 px.
     */
    private int longLineWidthX = 60;
    /**
     * Length of each half of a vertical node, so one node spans 130 px.
     */
    private int longLineWidthY = 65;
    private int strokeWidth = 6;

    private float touchX;
    private float touchY;

    private int initialWidth;
    private int initialHeight;

    private int centX;
    private int centY;

    /**
     * Y position of the left and right arms; every measure resets it to centY, and accepted
     * touches move it.
     */
    private int touchDestY;

    public CrossView(Context context) {
        super(context);
        init(context, null);
    }

    public CrossView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CrossView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(Color.RED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽 - 父容器为其设置的尺寸
        this.initialWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高 - 父容器为其设置的尺寸
        this.initialHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 处理padding
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Padding is subtracted here, so a 1080 spec with 20 px padding on each side gives
        // initialWidth 1040 and centX 520.
        this.initialWidth = this.initialWidth - (paddingLeft + paddingRight);
        this.initialHeight = this.initialHeight - (paddingTop + paddingBottom);

        this.centX = this.initialWidth / 2;
        this.centY = this.initialHeight / 2;

        // Re-measuring snaps the arms back to the centre and discards any earlier drag.
        this.touchDestY = this.centY;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAll(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.touchX = event.getX();
        this.touchY = event.getY();

        // A touch must land within 50 px of the current arm line. With the line at 960, y=1000
        // passes (40) but y=1010 fails (50). Returning false on ACTION_DOWN makes Android send no
        // further events for that gesture, so a drag can only begin on the arms.
        if(Math.abs(this.touchY - touchDestY) >= 50){
            return false;
        }

        // Keeps the line more than 16 px (offset/2) below the top so the edge bars stay fully
        // drawn.
        if(this.touchY <= offset / 2f){
            return false;
        }

        // Same 16 px margin at the bottom, measured against the padded height.
        if(initialHeight - this.touchY <= offset / 2f){
            return false;
        }

        this.touchDestY = (int) this.touchY;

        invalidate();
        return true;
    }

    private void drawAll(Canvas canvas) {
        // 画十字居中
        drawCrossCenter(canvas);

        // 画左侧x边
        drawLeft(canvas, touchDestY);
        // 画右侧边
        drawRight(canvas, touchDestY);
        // 画上侧边
        drawTop(canvas);
        // 画下侧边
        drawBottom(canvas);
    }

    private void drawCrossCenter(Canvas canvas) {
        // 画点
        canvas.drawCircle(this.centX, this.centY, 2, mPaint);

        // 画左侧
        canvas.drawLine(this.centX - offset / 2f, this.centY, this.centX, this.centY, mPaint);

        // 画右侧
        canvas.drawLine(this.centX + offset / 2f, this.centY, this.centX, this.centY, mPaint);

        // 画下侧
        canvas.drawLine(this.centX, this.centY + offset / 2f, this.centX, this.centY, mPaint);

        // 画上侧
        canvas.drawLine(this.centX, this.centY - offset / 2f, this.centX, this.centY, mPaint);
    }

    /**
     * Draws the left edge bar centred on initY, then chains nodes to the right, each starting
     * where the previous one ended.
     */
    private void drawLeft(Canvas canvas, int initY) {
        // 画边长
        canvas.drawRect(new Rect(0, initY - offset/2, rectWidth, initY + offset/2), mPaint);

        int startX = rectWidth;
        // One node is always drawn here, so the loop below adds nodeNum - 1 more; when nodeNum is
        // 0 or 1 the loop body never runs.
        startX = nodeX(canvas, 0, startX, initY, this.longLineWidthX);
        int len = this.centX - rectWidth;

        // Each node spans 2 * longLineWidthX = 120 px, but the divisor adds the stroke width to
        // each half, making 132. With a width of 1080, centX is 540, len is 440 and nodeNum is 3,
        // so nodes end at 220, 340 and 460.
        int nodeNum = len / ((longLineWidthX + strokeWidth) * 2);

        for(int i=0; i<nodeNum - 1; i++){
            startX = nodeX(canvas, 0, startX, initY, this.longLineWidthX);
        }
    }

    /**
     * Mirror of drawLeft: direction 1 makes nodeX step leftward, starting from initialWidth -
     * rectWidth.
     */
    private void drawRight(Canvas canvas, int initY) {
        // 画边长
        canvas.drawRect(new Rect(this.initialWidth, initY - offset/2, this.initialWidth - rectWidth, initY + offset/2), mPaint);

        int startX = this.initialWidth - rectWidth;
        startX = nodeX(canvas, 1, startX, initY, this.longLineWidthX);
        int len = this.centX - rectWidth;

        int nodeNum = len / ((longLineWidthX + strokeWidth) * 2);

        for(int i=0; i<nodeNum - 1; i++){
            startX = nodeX(canvas, 1, startX, initY, this.longLineWidthX);
        }
    }

    /**
     * The vertical arms always use centX and ignore touch.
     */
    private void drawTop(Canvas canvas) {
        // 画边长
        canvas.drawRect(new Rect(this.centX - offset/2, 0, this.centX + offset/2, rectWidth), mPaint);

        int startY = rectWidth;
        startY = nodeY(canvas, 0, this.centX, startY);
        int len = this.centY - rectWidth;

        // With a height of 1920, centY is 960, len is 860, the divisor is (65+6)*2 = 142 and
        // nodeNum is 6, so nodes end at 230, 360, 490, 620, 750 and 880.
        int nodeNum = len / ((longLineWidthY + strokeWidth) * 2);

        for(int i=0; i<nodeNum - 1; i++){
            startY = nodeY(canvas, 0, this.centX, startY);
        }
    }

    /**
     * Mirror of drawTop, running upward from the bottom edge; with a height of 1920 the nodes end
     * at 1690, 1560, 1430, 1300, 1170 and 1040.
     */
    private void drawBottom(Canvas canvas) {
        // 画边长
        canvas.drawRect(new Rect(this.centX - offset/2, this.initialHeight, this.centX + offset/2, this.initialHeight - rectWidth), mPaint);

        int startY = this.initialHeight - rectWidth;
        startY = nodeY(canvas, 1, this.centX, startY);
        int len = this.centY - rectWidth;

        int nodeNum = len / ((longLineWidthY + strokeWidth) * 2);

        for(int i=0; i<nodeNum - 1; i++){
            startY = nodeY(canvas, 1, this.centX, startY);
        }
    }

    /**
     * Draws one node: a stem, a bar offset wide at its end, a second stem, then a bar half as wide
     * at the tip. It returns the tip Y for the next call. The bars and second stem use centX, not
     * the startX argument.
     */
    private int nodeY(Canvas canvas, int direction, int startX, int startY){
        // 画线 主干
        int targetY = startY + longLineWidthY;
        if(direction == 1){
            targetY = startY - longLineWidthY;
        }
        canvas.drawLine(startX, startY, startX, targetY, mPaint);

        // 画线 小伞公主头
        canvas.drawLine(this.centX - offset/2, targetY, this.centX + offset/2, targetY, mPaint);

        startY = targetY;
        targetY = startY + longLineWidthY;
        if(direction == 1){
            targetY = startY - longLineWidthY;
        }
        // 画线 小伞公主头中心线
        canvas.drawLine(this.centX, startY, this.centX, targetY , mPaint);

        startY = targetY;
        // 画线 小伞公主头尖
        canvas.drawLine(this.centX - offset/4, startY, this.centX + offset/4, startY, mPaint);

        return startY;
    }

    /**
     * Horizontal counterpart of nodeY. The first stem uses startY, but the bars and second stem
     * use touchDestY, so callers pass touchDestY to keep them aligned. With startX 100 and
     * direction 0 it draws 100→160, a bar at 160, 160→220 and a 16 px tip bar, then returns 220.
     */
    private int nodeX(Canvas canvas, int direction, int startX, int startY, int longX){
        // 画线 主干
        int targetX = startX + longX;
        if(direction == 1){
            targetX = startX - longX;
        }
        canvas.drawLine(startX, startY, targetX, startY, mPaint);

        // 画线 小伞公主头
        canvas.drawLine(targetX, this.touchDestY - offset/2, targetX, this.touchDestY + offset/2, mPaint);

        startX = targetX;
        targetX = startX + longX;
        if(direction == 1){
            targetX = startX - longX;
        }
        // 画线 小伞公主头中心线
        canvas.drawLine(startX, this.touchDestY, targetX, this.touchDestY , mPaint);

        startX = targetX;
        // 画线 小伞公主头尖
        canvas.drawLine(startX, this.touchDestY - offset/4, startX, this.touchDestY + offset/4, mPaint);

        return targetX;
    }

}
