/*
 * Replaces a range of text with a fixed-size box that holds that text centred inside it. getSize
 * reports the box width plus the left and right margins to the layout. draw then paints the box
 * through drawBackground, either as a drawable resource or as a stroked rounded rectangle, and
 * writes the text inside it with a separate TextPaint. The chained setters only store values, so
 * draw and getSize use whatever values are set when the layout measures and draws.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * 带圆角的文字
 **/
public class RoundRectTextSpan extends ReplacementSpan {

    /**
     * 宽
     */
    private int width;
    /**
     *  高
     */
    private int height;
    /**
     * 圆角
     */
    private float radius = 0;
    /**
     * 图片背景
     */
    @DrawableRes
    private int backgroundRes = 0;
    /**
     * 边框颜色
     */
    private int fillColor;

    /**
     * 描边宽度
     */
    private float strokeWidth;
    /**
     * 文字画笔
      */
    private TextPaint textPaint;
    /**
     * Used only to load the background drawable resource.
     */
    private Context context;
    /**
     * 左边间隔
     */
    private int leftMargin;
    /**
     * 右边间隔
     */
    private int rightMargin;

    public RoundRectTextSpan(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        // A separate paint keeps the text size and colour set here from changing the host text's
        // paint; centre alignment makes drawText's x the middle of the box.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public RoundRectTextSpan setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public RoundRectTextSpan setStrokeWidth(float strokeWidth){
        this.strokeWidth = strokeWidth;
        return this;
    }

    public RoundRectTextSpan setFillColor(@ColorInt int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public RoundRectTextSpan setTextColor(@ColorInt int textColor){
        textPaint.setColor(textColor);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        canvas.save();
        //画背景
        Rect rect = drawBackground(canvas, x, y, paint);
        //画文字
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Horizontal centre of the box: span start plus left margin plus half the width, which
        // matches Align.CENTER.
        float xPos = x + leftMargin + width / 2;
        // 计算出所需的背景高度和文字居中位置
        float yPos = height / 2 + (Math.abs(fm.ascent) - fm.descent) / 2 + rect.top;
        // Draws only the replaced range, not the rest of the text.
        String subText = text.subSequence(start, end).toString();
        canvas.drawText(subText, xPos, yPos, textPaint);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Reserved width depends only on the configured box width and margins, not on the text; fm
        // is left unchanged, so line height comes from the surrounding text.
        return width + leftMargin + rightMargin;
    }

    /**
     * 设置左边间隔
     */
    public RoundRectTextSpan setLeftMargin(int leftMargin){
        this.leftMargin = leftMargin;
        return this;
    }

    /**
     *  设置右边间隔
     */
    public RoundRectTextSpan setRightMargin(int rightMargin){
        this.rightMargin = rightMargin;
        return this;
    }

    /**
     * 设置字体大小
     * @param textSize 文字大小
     */
    public RoundRectTextSpan setTextSize(float textSize){
        textPaint.setTextSize(textSize);
        return this;
    }

    /**
     * 画出背景
     */
    private Rect drawBackground(Canvas canvas, float x, int y, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 计算出所需的背景高度和文字基线位置(文字基线位置经换算后就是基准点)
        int tmpY = y + fm.ascent + (fm.descent - fm.ascent - height) / 2;
        // 画矩形
        Rect rect = new Rect((int) x + leftMargin, tmpY, (int) (x + leftMargin + width), tmpY + height);
        // A nonzero drawable resource takes precedence over the outlined rectangle.
        if (backgroundRes != 0) {
            Drawable drawable = context.getResources().getDrawable(backgroundRes);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        } else {
            // Outline mode uses fillColor as the stroke colour and only outlines the rounded
            // rectangle, with corner radius radius on both axes.
            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAntiAlias(true);
            RectF oval = new RectF(rect);
            canvas.drawRoundRect(oval, radius, radius, paint);
        }
        return rect;
    }
}
