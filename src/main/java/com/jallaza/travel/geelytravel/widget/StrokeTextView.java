/*
 * Draws outlined text by pairing this view with a second TextView whose paint strokes the same
 * text in white. Each measure pass copies the current text into that view and measures it with the
 * same specs, and each layout gives it the same bounds. onDraw paints it first so the normal fill
 * lands on top, leaving the stroke visible only around the glyphs. The code here never adds the
 * second view to a parent; it is drawn only through this view's canvas.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边字体
 **/
class StrokeTextView extends AppCompatTextView {

    /**
     * Built with the same attributes as this view, so its text size, font and padding match.
     */
    private TextView strokeView = null;

    public StrokeTextView(Context context) {
        super(context);
        strokeView = new TextView(context);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeView = new TextView(context, attrs);
        initStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        strokeView = new TextView(context, attrs, defStyle);
        initStroke();
    }

    /**
     * 初始化 描边画笔
     */
    public void initStroke() {
        TextPaint tp = strokeView.getPaint();
        // A 10-px stroke is centred on the glyph edges, so about 5 px shows outside the fill.
        tp.setStrokeWidth(10);
        tp.setStyle(Paint.Style.STROKE);
        strokeView.setTextColor(android.graphics.Color.WHITE);
        // Gravity is copied once here, so a later setGravity on this view does not reach the
        // stroke view.
        strokeView.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is drawn first and the fill second; the other way round, the white stroke
        // would cover the glyphs.
        strokeView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gives the stroke view the same size as this view, so both lay out the text in the same
        // width.
        strokeView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence contentText = strokeView.getText();
        // Copies the text only when it differs, and postInvalidate asks for a redraw with the new
        // stroke.
        if (contentText == null || (!contentText.equals(getText()))) {
            strokeView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measured with the same specs as this view, so both break lines in the same places.
        strokeView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeView.setLayoutParams(params);
    }
}
