/*
 * Image span that centres its drawable on the midpoint of the font's ascent and descent instead of
 * the baseline, using the same drawing steps as CenteredDrawableSpan.
 */
package com.jallaza.travel.geelytravel.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        // Average of the ascent and descent lines around baseline y: y=50, ascent=-20 and
        // descent=6 give 43.
        int centerY = (fmPaint.descent + y + y + fmPaint.ascent) / 2;
        // Top offset that puts the drawable's vertical middle on that line, taking its bounds to
        // begin at zero.
        int transY = centerY - (b.getBounds().bottom) / 2;
        // save and restore undo the translation, so later drawing on this canvas keeps its own
        // position.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
