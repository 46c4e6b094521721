// A small stand-in for RangeSeekBar (com.jaygoo.widget), written from the app's calls only.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that pick a range [left, right] within [min, max] (0 to 100 unless the
 * layout sets app:rsb_min / app:rsb_max, or setRange is called). Every change, by touch or by
 * setProgress, is reported to the OnRangeChangedListener.
 */
public class RangeSeekBar extends View {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float min = 0f;
    private float max = 100f;
    private float left;
    private float right;
    private OnRangeChangedListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    /** 1 when the left thumb is dragged, 2 for the right one, 0 for none. */
    private int dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 11 * density;
        trackHeight = 2 * density;
        if (attrs != null) {
            min = attrs.getAttributeFloatValue(APP_NS, "rsb_min", min);
            max = attrs.getAttributeFloatValue(APP_NS, "rsb_max", max);
        }
        left = min;
        right = max;
        // Colours and sizes are fixed in this stub and two thumbs are always shown; the library
        // reads styling and mode attributes such as rsb_progress_color and rsb_mode, which are
        // ignored here.
        trackPaint.setColor(0xFFD7D7D7);
        rangePaint.setColor(0xFF4A90E2);
        thumbPaint.setColor(Color.WHITE);
        thumbBorderPaint.setColor(0xFFD7D7D7);
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        if (max <= min) throw new IllegalArgumentException("setRange() max must be greater than min");
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    /** Moves both thumbs (values are kept within the range and in order) and reports the change. */
    public void setProgress(float leftValue, float rightValue) {
        // Values outside [min, max] are clamped in this stub, whereas the library throws
        // IllegalArgumentException for them.
        float l = clamp(Math.min(leftValue, rightValue));
        float r = clamp(Math.max(leftValue, rightValue));
        left = l;
        right = r;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom() + 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        return trackStart() + (value - min) / (max - min) * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) return min;
        return clamp(min + (x - trackStart()) / width * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawRect(trackStart(), cy - trackHeight / 2, trackEnd(), cy + trackHeight / 2, trackPaint);
        float lx = xOf(left);
        float rx = xOf(right);
        canvas.drawRect(lx, cy - trackHeight / 2, rx, cy + trackHeight / 2, rangePaint);
        for (float x : new float[]{lx, rx}) {
            canvas.drawCircle(x, cy, thumbRadius - 1, thumbPaint);
            canvas.drawCircle(x, cy, thumbRadius - 1, thumbBorderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dl = Math.abs(x - xOf(left));
                float dr = Math.abs(x - xOf(right));
                if (Math.min(dl, dr) > thumbRadius * 2) return false;
                // on a tie (thumbs together) move the one that can go that way
                dragging = dl < dr || (dl == dr && x < xOf(left)) ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragging == 1);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return false;
                moveThumb(valueAt(x));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 0) return false;
                moveThumb(valueAt(x));
                if (listener != null) listener.onStopTrackingTouch(this, dragging == 1);
                dragging = 0;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (dragging == 1) {
            left = Math.min(value, right);
        } else {
            right = Math.max(value, left);
        }
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, true);
    }
}
