/*
 * Binds the views of the order-detail change-status item layout. inflate turns the layout resource
 * into a view tree, and bind looks up three required children under its root in a fixed order.
 * bind then wraps them and the root in one holder whose fields are final and set once. Callers
 * fill the icon, text and content container through the public fields and place the item with
 * getRoot. bind can also be used alone on a view inflated elsewhere, provided its root is a
 * LinearLayout holding all three ids.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;

public final class ItemAirticketOrderDetailChangeStatusLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView statusText;

    /**
     * Private, so instances only come from bind, which has already checked every child for null.
     */
    private ItemAirticketOrderDetailChangeStatusLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView statusIcon, @NonNull LinearLayout contentLayout,
            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.statusText = statusText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ItemAirticketOrderDetailChangeStatusLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container until some caller
        // adds it to one.
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemAirticketOrderDetailChangeStatusLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent supply the root's
        // layout params, while the add happens only when asked. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_airticket_order_detail_change_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ItemAirticketOrderDetailChangeStatusLayoutBinding bind(
            @NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Each break leaves the block with id still set to the lookup that failed. If the icon is
        // found but the content layout is not, id is 2131297507 when control reaches the throw.
        missingId: {
            id = 2131297240;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = 2131297507;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131298702;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new ItemAirticketOrderDetailChangeStatusLayoutBinding((LinearLayout) rootView,
                    statusIcon, contentLayout, statusText);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException instead if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
