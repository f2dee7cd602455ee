/*
 * Draws a level indicator: a white disc at the view centre and a blue dot centred on centerX and
 * centerY. onSizeChanged resets the dot to the middle of the view. Both radii are scaled by screen
 * density so they keep the same physical size across displays.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class LevelerView extends View {
    public final float outerRadius;
    public final float innerRadius;
    public final Paint dotPaint;
    public final Paint backgroundPaint;
    public float centerX;
    public float centerY;
    public float ringRadius;

    public LevelerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 获取屏幕密度并计算适配尺寸
        float density = getResources().getDisplayMetrics().density;

        // 初始化画笔
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(Color.parseColor("#32A8F7"));
        Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.BLACK);
        ringPaint.setStrokeWidth(5f);

        // 背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
        backgroundPaint.setStyle(Paint.Style.FILL);

        // 设置半径(适配屏幕密度)
        innerRadius = 65.5f * density;
        outerRadius = 90f * density;    // 外环半径
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制外环背景
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, outerRadius, backgroundPaint);


        // 绘制中心圆形 - 使用实际计算的中心点
        canvas.drawCircle(centerX, centerY, innerRadius, dotPaint);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 初始化中心点位置
        centerX = w / 2f;
        centerY = h / 2f;
        // 计算外环半径
        ringRadius = Math.min(w, h) / 2f - innerRadius/2;
    }

}
