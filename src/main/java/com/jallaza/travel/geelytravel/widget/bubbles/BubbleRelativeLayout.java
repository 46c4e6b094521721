/*
 * Draws a rounded-rectangle bubble with a triangular leg behind its child views. applyAttributes
 * reads optional sizes and sets up two paints: a fill paint in the shadow colour with a drop
 * shadow, and a border paint in the fill colour. It also builds the leg once and pads the layout
 * by arrowWidth so children clear the leg. setLegOrientation stores where the leg goes. onDraw
 * rebuilds the bubble path on every pass, places the leg with computeLegMatrix, and paints the
 * fill and then a slightly shrunken border.
 */
package com.jallaza.travel.geelytravel.widget.bubbles;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.jallaza.travel.geelytravel.R;

public class BubbleRelativeLayout extends RelativeLayout {

    /**
     * 气泡箭头的方向
     */
    public enum BubbleLegOrientation {TOP, LEFT, RIGHT, BOTTOM, NONE}

    /**
     * These sizes are static, so values read from attributes in applyAttributes apply to every
     * instance drawn afterwards.
     */
    public static int arrowWidth = 30;

    public static int arrowInset = 30;

    public static float strokeWidth = 1f;

    public static float cornerRadius = 50F;

    public static int shadowColor = Color.argb(0, 0, 0, 0);

    /**
     * Computed once at class load from the two defaults (30 + 30 = 60); applyAttributes recomputes
     * it only when attributes are given.
     */
    public static float legMargin = arrowWidth + arrowInset;

    private int fillColor;
    private Paint borderPaint;
    private final Path bubblePath = new Path();
    private final Path legPath = new Path();
    private final Paint fillPaint = new Paint(Paint.DITHER_FLAG);

    /**
     * 气泡箭头的位置
     */
    private float legPosition = 0.75f;
    private BubbleLegOrientation legOrientation = BubbleLegOrientation.LEFT;

    public BubbleRelativeLayout(Context context, @ColorRes int fillColor) {
        this(context, null, fillColor);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, @ColorRes int fillColor) {
        this(context, attrs, 0, fillColor);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int styleAttr, @ColorRes int fillColor) {
        super(context, attrs, styleAttr, fillColor);

        applyAttributes(context, attrs, fillColor);
    }

    private void applyAttributes(Context context, AttributeSet attrs,
                                 int fillColor) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.bubble);

            try {
                arrowWidth = typedArray.getDimensionPixelSize(
                        2, arrowWidth);
                shadowColor = typedArray.getInt(R.styleable.bubble_bubbleShadowColor,
                        shadowColor);
                arrowInset = typedArray.getDimensionPixelSize(
                        1, arrowInset);
                legMargin = arrowWidth + arrowInset;
                strokeWidth = typedArray.getFloat(R.styleable.bubble_bubbleStrokeWidth,
                        strokeWidth);
                cornerRadius = typedArray.getFloat(R.styleable.bubble_bubbleCornerRadius,
                        cornerRadius);
            } finally {
                if (typedArray != null) typedArray.recycle();
            }
        }

        // fillColor arrives as a colour resource id and is resolved here to an ARGB value.
        this.fillColor = ContextCompat.getColor(context, fillColor);

        // The default shadowColor has zero alpha, which makes the fill paint fully transparent;
        // the visible body then comes from borderPaint.
        fillPaint.setColor(shadowColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeJoin(Paint.Join.MITER);
        fillPaint.setPathEffect(new CornerPathEffect(cornerRadius));

        setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

        // Copied before setShadowLayer below, so the border paint carries no shadow. Both gradient
        // ends use fillColor, so the shader paints one solid colour.
        borderPaint = new Paint(fillPaint);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setShader(new LinearGradient(100, 0, 100, 200, this.fillColor, this.fillColor, Shader.TileMode.CLAMP));
        // Each setLayerType call replaces the previous layer paint, so borderPaint is the one
        // kept. Software rendering lets the shadow layer on fillPaint be applied to the path.
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);

        fillPaint.setShadowLayer(2, 2, 5, shadowColor);

        buildLegPath();

        // The padding equals the inset of the bubble rectangle in onDraw, which keeps children
        // inside the body and off the leg band.
        setPadding(arrowWidth, arrowWidth, arrowWidth, arrowWidth);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float width = canvas.getWidth();
        final float height = canvas.getHeight();

        // Rewinding clears the previous pass, so the rectangle and the leg are rebuilt on every
        // draw and follow size and leg changes.
        bubblePath.rewind();
        bubblePath.addRoundRect(new RectF(arrowWidth, arrowWidth, width - arrowWidth, height
                - arrowWidth), cornerRadius, cornerRadius, Path.Direction.CW);

        final Matrix legMatrix = computeLegMatrix(width, height);
        // The leg joins the same path, so the fill and the shadow cover bubble and leg as one
        // shape.
        bubblePath.addPath(legPath, legMatrix);

        canvas.drawPath(bubblePath, fillPaint);
        // Shrinks the border path about the centre by one stroke width. For example, a width of
        // 200 with strokeWidth 1 scales by 199/200 = 0.995, so the second path sits just inside
        // the first.
        canvas.scale((width - strokeWidth) / width, (height - strokeWidth) / height, width / 2, height / 2);
        canvas.drawPath(bubblePath, borderPaint);
    }

    private void buildLegPath() {
        // Builds a triangle whose tip is at the origin, pointing left, with its base 1.5 ×
        // arrowWidth to the right. With arrowWidth 30 the base is at x = 45 and spans y = -20 to
        // 20, so it overlaps the body, which starts at x = 30.
        legPath.moveTo(0, 0);
        legPath.lineTo(1.5f * arrowWidth, -arrowWidth / 1.5f);
        legPath.lineTo(1.5f * arrowWidth, arrowWidth / 1.5f);
        legPath.close();
    }

    /**
     * set the orientation and the position of the bubble's leg
     *
     * @param legOrientation BubbleLegOrientation
     * @param position       offset of the leg along its edge
     */
    public void setLegOrientation(BubbleLegOrientation legOrientation, float position) {
        this.legPosition = position;
        this.legOrientation = legOrientation;
    }

    /**
     * 计算气泡箭头的变换矩阵
     *
     * @param width  float
     * @param height float
     * @return Matrix
     */
    private Matrix computeLegMatrix(float width, float height) {
        // Keeps the leg at least legMargin from the start of its edge, and also from the far end
        // of that edge, so the default legPosition 0.75 becomes 60. Example: a TOP leg on a 300 px
        // wide layout with position 150 keeps offsetX at 150, inside the range [60, 240].
        float offsetY = 0f;
        float offsetX = 0f;
        float positionX = Math.max(legPosition, legMargin);
        float positionY = Math.max(legPosition, legMargin);
        positionY = Math.min(positionY, height - legMargin);
        final Matrix legMatrix = new Matrix();
        switch (legOrientation) {
            case RIGHT:
            case LEFT:
            // NONE falls through with LEFT, so it is drawn as a left leg at offsetX 0.
            case NONE:
                offsetY = positionY;
                break;
            case BOTTOM:
            case TOP:
                offsetX = positionX;
                offsetX = Math.min(offsetX, width - legMargin);
                break;
        }

        switch (legOrientation) {
            case TOP:
                // Each rotation turns the triangle about its tip, which stays on the edge. 90°
                // points it up from y = 0, 180° points it right at x = width, and 270° points it
                // down at y = height.
                legMatrix.postRotate(90);
                break;
            case RIGHT:
                offsetX = width;
                legMatrix.postRotate(180);
                break;
            case LEFT:
                offsetX = 0;
                break;
            case BOTTOM:
                offsetY = height;
                legMatrix.postRotate(270);
                break;
        }

        // The translation comes after the rotation so that turning happens about the tip at the
        // origin.
        legMatrix.postTranslate(offsetX, offsetY);
        return legMatrix;
    }


}
