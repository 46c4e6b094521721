/*
 * Draws an image span vertically centred on the text line rather than resting on the baseline. It
 * shifts the canvas so the middle of the drawable sits on the midpoint of the font's ascent and
 * descent.
 */
package com.jallaza.travel.geelytravel.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * <p>
 *  Drawable Span 垂直居中
 **/
public class CenteredDrawableSpan extends ImageSpan {

    public CenteredDrawableSpan(Drawable drawable){
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

        // Midpoint of the ascent and descent lines, where ascent is negative: with y=100,
        // ascent=-30 and descent=8 this gives (8+200-30)/2 = 89.
        int centerY = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
        // Takes the drawable bounds as starting at zero, so bottom/2 is half its height: a 20-px
        // drawable is drawn from 89-10 = 79.
        int transY = centerY - (b.getBounds().bottom) / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
