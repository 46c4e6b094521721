/*
 * LinearLayout that caps the height it is measured with. The attribute constructors read two
 * styleable values, a fraction of the screen height and a fixed height. computeMaxHeight then
 * folds them into one cap in maxHeight. onMeasure shrinks the incoming height spec to that cap
 * before normal LinearLayout measuring, and a cap of -1 means no limit.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jallaza.travel.geelytravel.R;

/**
 * 限定最大高度，否则取View自身的高度
 */
public class HeightView extends LinearLayout {

    /**
     * Fraction of the default display height; 0 means unset.
     */
    private float ratio = 0f;

    /**
     * Fixed cap in pixels read as a dimension; 0 means unset.
     */
    private float fixedHeight = 0f;

    /**
     * Holds -1 when neither source is positive, which onMeasure treats as no limit.
     */
    private float maxHeight = 0f;

    public HeightView(Context context) {
        super(context);
        // With no attributes both sources stay 0, so the cap becomes -1 and measuring is left
        // unchanged.
        computeMaxHeight();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeightView);
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            // 1：屏幕高度比例，0：固定最大高度
            if (attr == 1) {
                ratio = a.getFloat(attr, 0.0f);
            } else if (attr == 0) {
                fixedHeight = a.getDimension(attr, 0f);
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Only the size shrinks and the mode is kept: an AT_MOST spec of 2000 px with a cap of
        // 1200 becomes AT_MOST 1200.
        if (maxHeight != -1 && height > maxHeight) {
            height = (int) maxHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public HeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        computeMaxHeight();
    }

    private void computeMaxHeight() {
        // When both sources are set, the larger one wins: fixedHeight 600 and ratio 0.5 on a
        // 1920-px display give max(600, 960) = 960.
        if (fixedHeight <= 0 && ratio <= 0) {
            maxHeight = -1;
        } else if (fixedHeight <= 0 && ratio > 0) {
            maxHeight = ratio * getScreenHeight(getContext());
        } else if (fixedHeight > 0 && ratio <= 0) {
            maxHeight = fixedHeight;
        } else {
            maxHeight = Math.max(fixedHeight, ratio * getScreenHeight(getContext()));
        }
    }

    public HeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        computeMaxHeight();
    }

    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Height in pixels of the default display, queried each time the cap is computed.
        return wm.getDefaultDisplay().getHeight();
    }

}
