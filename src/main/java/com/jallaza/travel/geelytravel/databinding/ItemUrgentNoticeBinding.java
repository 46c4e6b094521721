/*
 * Binds item_urgent_notice: a bold title, a time TextView and a VivoWebView for content, under a
 * LinearLayout root. inflate creates the tree and defers to bind. bind resolves the three children
 * in order and throws on the first that is missing.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.jallaza.travel.geelytravel.widget.MediumBoldTextView;
import com.jallaza.travel.geelytravel.widget.VivoWebView;

public final class ItemUrgentNoticeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MediumBoldTextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final VivoWebView contentWebView;

    private ItemUrgentNoticeBinding(@NonNull LinearLayout rootView,
            @NonNull MediumBoldTextView titleText, @NonNull TextView timeText,
            @NonNull VivoWebView contentWebView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentWebView = contentWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUrgentNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. The tree is added to it afterwards only when
        // requested, and a null parent with attachToParent true cannot be added to.
        View root = inflater.inflate(R.layout.item_urgent_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUrgentNoticeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is then reported.
        int id;
        // The title field is bound from the id notice_title_text. A web view whose id is not
        // content_webview will not be found, so the check reaches that id only if the first two
        // lookups succeed.
        missingId: {
            id = R.id.notice_title_text;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.content_webview;
            VivoWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            return new ItemUrgentNoticeBinding((LinearLayout) rootView, titleText, timeText,
                    contentWebView);
        }
        // id still holds whichever of the three lookups returned null, so the message names that
        // view's resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
