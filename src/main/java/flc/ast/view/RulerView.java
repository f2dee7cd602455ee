/*
 * Draws a screen ruler with an inch scale on the left edge, a centimetre scale on the right and
 * two draggable horizontal markers. Pixels per unit come from the display's xdpi. Touch events
 * move whichever marker was grabbed, and each redraw reports the gap between the markers in inches
 * and centimetres to measureListener. onSizeChanged places the markers at one and two thirds of
 * the height only while upperMarkerY still holds -1.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import listener.OnMeasureListener;

public class RulerView extends View {
    public final Paint rulerPaint;
    public final Paint markerPaint;
    /**
     * -1 means not yet placed; onSizeChanged checks for it.
     */
    public float upperMarkerY = -1;
    public float lowerMarkerY = -1;
    public float lastTouchY;
    /**
     * -1 means no marker is held, 0 the upper marker and 1 the lower.
     */
    public int draggedMarker = -1;

    // dpi相关变量
    public final float pixelsPerCm;

    public final float dpiX;
    public OnMeasureListener measureListener;

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 获取屏幕dpi
        dpiX = getResources().getDisplayMetrics().xdpi;
        // There are 2.54 cm per inch, so for example an xdpi of 400 gives about 157.5 px per cm.
        pixelsPerCm = dpiX / 2.54f;

        // 初始化画笔
        rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulerPaint.setColor(Color.BLACK);
        rulerPaint.setStrokeWidth(2);
        rulerPaint.setTextSize(35);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(Color.BLUE);
        markerPaint.setStrokeWidth(4);

        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.parseColor("#3275F7"));
        labelPaint.setTextSize(40);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void drawScale(Canvas canvas, boolean isLeft) {
        float xPos = isLeft ? 0 : getWidth();
        // The left scale uses one inch (dpiX px) per major tick; the right scale uses one
        // centimetre.
        float baseUnit = isLeft ? dpiX : pixelsPerCm;  // 根据左右刻度使用不同的基准单位

        canvas.drawLine(xPos, 0, xPos, getHeight(), rulerPaint);

        Paint.Align originalAlign = null;
        // Right-edge labels are right-aligned so they sit to the left of their ticks. The
        // alignment is restored afterwards so the shared paint is unchanged for the left scale on
        // the next draw.
        if (!isLeft) {
            originalAlign = rulerPaint.getTextAlign();
            rulerPaint.setTextAlign(Paint.Align.RIGHT);
        }

        int count = 0;
        // One extra major tick is drawn so the last partial unit gets a label. For example, a
        // height of 1000 at 157.5 px/cm gives ticks 0 to 7.
        while (count < getHeight() / baseUnit + 1) {
            float y = count * baseUnit;
            canvas.drawLine(xPos, y, xPos + (isLeft ? 45 : -45), y, rulerPaint);
            // Adding a third of the text size lowers the digit so it sits roughly centred on its
            // tick line.
            canvas.drawText(String.valueOf(count), xPos + (isLeft ? 55 : -55),
                    y + rulerPaint.getTextSize()/3, rulerPaint);

            // 绘制小刻度
            for (int i = 1; i < 10; i++) {
                // Nine minor ticks split each unit into tenths, and any that fall past the bottom
                // edge are skipped.
                float minorY = y + (baseUnit / 10) * i;
                if (minorY < getHeight()) {
                    canvas.drawLine(xPos, minorY, xPos + (isLeft ? 25 : -25), minorY, rulerPaint);
                }
            }

            count++;
        }

        if (!isLeft && originalAlign != null) {
            rulerPaint.setTextAlign(originalAlign);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制左右刻度尺
        drawScale(canvas, true);
        drawScale(canvas, false);

        // 绘制标记线
        canvas.drawLine(0, upperMarkerY, getWidth(), upperMarkerY, markerPaint);
        canvas.drawLine(0, lowerMarkerY, getWidth(), lowerMarkerY, markerPaint);

        // 绘制标记点
        canvas.drawCircle(getWidth() / 2f, upperMarkerY, 20, markerPaint);
        canvas.drawCircle(getWidth() / 2f, lowerMarkerY, 20, markerPaint);

        // 回调测量值
        if (measureListener != null) {
            // For example, markers 315 px apart at an xdpi of 400 give 0.7875 in and 2.0 cm.
            float pixelDiff = Math.abs(lowerMarkerY - upperMarkerY);
            float inchDiff = pixelDiff / dpiX;
            float cmDiff = pixelDiff / pixelsPerCm;

            measureListener.onMeasure(inchDiff, cmDiff);

        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (upperMarkerY == -1) {
            upperMarkerY = h / 3f;
            lowerMarkerY = 2 * h / 3f;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // The upper marker is checked first, so it wins when both lie within 60 px of the
                // touch. A touch farther than 60 px from both leaves draggedMarker at -1, and
                // nothing moves.
                if (Math.abs(lastTouchY - upperMarkerY) < 60) {
                    draggedMarker = 0; // 上标记
                } else if (Math.abs(lastTouchY - lowerMarkerY) < 60) {
                    draggedMarker = 1; // 下标记
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggedMarker != -1) {
                    float newY = event.getY();
                    // The marker moves by the change since the last event rather than jumping to
                    // the finger, so the offset between finger and marker is kept.
                    float dy = newY - lastTouchY;
                    if (draggedMarker == 0) {
                        upperMarkerY += dy;
                    } else {
                        lowerMarkerY += dy;
                    }
                    lastTouchY = newY;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggedMarker = -1;
                break;
        }
        // Returning true for every event keeps the move and up events of each gesture coming to
        // this view.
        return true;
    }

    public void setOnMeasureListener(OnMeasureListener listener) {
        this.measureListener = listener;
    }


}
