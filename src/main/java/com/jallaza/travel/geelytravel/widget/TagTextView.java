/*
 * TextView that mixes plain text with image spans. appendTag inflates a small tag layout, styles
 * it, renders it to a bitmap and places that bitmap as a vertically centred span after the
 * content. setIconPrefix puts a 12-dp drawable in front of the text. Both calls replace the whole
 * text rather than adding to what is shown.
 */
package com.jallaza.travel.geelytravel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.extend.DensityUtils;

/**
 * <p>
 * 自定义带标签的Textview
 **/
public class TagTextView extends AppCompatTextView {

    private Context context;
    private TextView tagView;

    /**
     * Colour for tag text, read once in the constructor.
     */
    private int tagColor;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        tagColor = ContextCompat.getColor(context,R.color.color8f);
    }

    /**
     * 拼接标签
     */
    public void appendTag(String tag,String content) {
        StringBuffer sb = new StringBuffer(content);
        // The tag takes the range from start up to end right after the content: content "Hotel"
        // with tag "Paid" gives 5 to 9, and those characters are drawn as the picture.
        int start = sb.length();
        sb.append(tag);
        int end = sb.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(sb);
        // Inflated with no parent; the layout is only measured and drawn into a bitmap and is
        // never added to the view tree.
        View tagLayout = LayoutInflater.from(context).inflate(R.layout.tag_view, null);
        tagView = tagLayout.findViewById(R.id.tag_tv);
        tagView.setText(tag);
        styleTag(tagView);
        Bitmap bitmap = viewToBitmap(tagLayout);
        BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
        // The span size comes from the inner TextView's measured size, which viewToBitmap has just
        // computed.
        bd.setBounds(0, 0, tagView.getMeasuredWidth(), tagView.getMeasuredHeight());
        // Centring keeps the tag picture on the line's vertical middle instead of its baseline.
        ImageSpan span = new CenteredDrawableSpan(bd);
        builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setText(builder);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 行首加入图标标签
     */
    public void setIconPrefix(String text,int iconRes){
        // Two leading spaces: the first is covered by the icon and the second leaves a gap before
        // the text.
        String real = "  " + text;
        SpannableString spannableString = new SpannableString(real);
        Drawable drawable = getResources().getDrawable(iconRes);
        drawable.setBounds(0, 0, DensityUtils.dpToPx(context, 12.0), DensityUtils.dpToPx(context, 12.0));
        CenteredImageSpan span = new CenteredImageSpan(drawable);
        // The span covers only index 0, the first added space.
        spannableString.setSpan(span,0,1, 1);
        setLineSpacing(12f,1.0f);
        setText(spannableString);
    }

    private Bitmap viewToBitmap(View view) {
        // UNSPECIFIED specs let the tag take its natural size, text plus padding, with no limit
        // from this view.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Measure and layout must come first so the drawing cache has a size to render into.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    private void styleTag(TextView tagView){
        tagView.setTextColor(tagColor);
        // Styled before measuring, so the background's padding counts in the bitmap size.
        tagView.setBackgroundResource(R.drawable.bg_tag_status);
    }
}
