// A small stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), written from the app's calls only.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items: the item in the middle band is the selected one. Dragging or
 * flinging turns the wheel; when it comes to rest on an item the OnItemSelectedListener is told.
 * With cyclic on, the items repeat endlessly.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP }

    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private String label;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private int textXOffset;

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The item the wheel rests on, and how far (px) it is turned from there. */
    private int selected;
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub passes attrs only to View and reads none of the wheel's own XML attributes, so
        // every wheel starts at 20 sp with the fixed default colours. The library's WheelView
        // reads its text size, colours, gravity and similar settings from its styled attributes.
        setTextSize(20f);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        applyColors();
    }

    private void applyColors() {
        outPaint.setColor(textColorOut);
        centerPaint.setColor(textColorCenter);
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // The size is taken as sp here, so it follows the user's font scale. The library's
        // WheelView multiplies the number by the screen density instead, so the same call can give
        // a different pixel size in this stub.
        if (size <= 0) return;
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        offset = 0;
        selected = clampIndex(selected);
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The selected item (the one in the middle band). */
    public final int getCurrentItem() {
        return clampIndex(selected);
    }

    public final void setCurrentItem(int currentItem) {
        if (settle != null) settle.cancel();
        selected = clampIndex(currentItem);
        offset = 0;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Shows the label beside the selected item only (true) or beside every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        applyColors();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        applyColors();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        applyColors();
    }

    private int clampIndex(int index) {
        int count = getItemsCount();
        if (count == 0) return 0;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private String textAt(int index, boolean center) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (label != null && (center || !centerLabel)) text += label;
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2;
        float bottom = centerY + h / 2;
        float cx = getWidth() / 2f + textXOffset;
        if (dividerType == DividerType.FILL) {
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        } else {
            float w = centerPaint.measureText(getItemsCount() > 0 ? textAt(getCurrentItem(), true) : "") + 20;
            canvas.drawLine(cx - w / 2, top, cx + w / 2, top, dividerPaint);
            canvas.drawLine(cx - w / 2, bottom, cx + w / 2, bottom, dividerPaint);
        }
        int count = getItemsCount();
        if (count == 0) return;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (cyclic) index = clampIndex(index);
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * h - offset;
            boolean center = Math.abs(y - centerY) < h / 2;
            canvas.drawText(textAt(index, center), cx, y + baselineShift, center ? centerPaint : outPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settle != null) settle.cancel();
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // a fling turns on by about a third of a second's travel
                settleTo(offset - velocity / 3f);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Turns the wheel by dy px (positive: later items move up), keeping a non-cyclic wheel in range. */
    private void scrollBy(float dy) {
        float h = itemHeight();
        offset += dy;
        while (offset >= h / 2) {
            offset -= h;
            selected++;
        }
        while (offset < -h / 2) {
            offset += h;
            selected--;
        }
        if (cyclic) {
            selected = clampIndex(selected);
        } else {
            int count = getItemsCount();
            if (selected < 0 || (selected == 0 && offset < 0)) {
                selected = 0;
                offset = 0;
            } else if (selected > count - 1 || (selected == count - 1 && offset > 0)) {
                selected = count - 1;
                offset = 0;
            }
        }
        invalidate();
    }

    private void settleTo(float targetOffset) {
        float h = itemHeight();
        float target = Math.round(targetOffset / h) * h;
        if (settle != null) settle.cancel();
        final float[] last = {offset};
        settle = ValueAnimator.ofFloat(offset, target);
        settle.setDuration(Math.min(600, 150 + (long) Math.abs(target - offset) / 4));
        settle.setInterpolator(new DecelerateInterpolator());
        settle.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            scrollBy(value - last[0]);
            last[0] = value;
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                offset = 0;
                invalidate();
                // The listener is called at once, in the same frame in which the settle animation
                // ends. The library's WheelView posts this callback to run after a short delay.
                if (listener != null) listener.onItemSelected(getCurrentItem());
            }
        });
        settle.start();
    }
}
