// Stand-in for the maker's base SDK (stark.common), not served by any registry: a real SeekBar laid
// out upright: the bottom is the minimum, the top the maximum, dragging up raises the value.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(@NonNull Context context) {
        super(context);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setPressed(true);
                trackTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event);
                return true;
            case MotionEvent.ACTION_UP:
                trackTo(event);
                setPressed(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }

    private void trackTo(MotionEvent event) {
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        if (available <= 0) return;
        float fromBottom = getHeight() - getPaddingBottom() - event.getY();
        float ratio = Math.max(0f, Math.min(1f, fromBottom / available));
        int value = getMin() + Math.round(ratio * (getMax() - getMin()));
        if (value != getProgress()) {
            super.setProgress(value);
            onSizeChanged(getWidth(), getHeight(), 0, 0);
            // SeekBar reports only its own touch changes as fromUser; this one is the user's.
            if (listener != null) listener.onProgressChanged(this, value, true);
        }
    }
}
