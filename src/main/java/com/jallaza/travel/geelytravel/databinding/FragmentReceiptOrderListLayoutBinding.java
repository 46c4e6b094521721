/*
 * Gives typed access to the views of fragment_receipt_order_list_layout. Both inflate overloads
 * build the tree and pass its root to bind, which finds every required child by id and returns a
 * holder, or throws naming the first id it could not find. The empty-list include is wrapped in
 * its own binding, so its children are checked too. Callers show getRoot and work through the
 * public final fields.
 */
package com.jallaza.travel.geelytravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaza.travel.geelytravel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiptOrderListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by calling the include's own bind on the found view, so the include's children are
     * reached through this field.
     */
    @NonNull
    public final IncludeNoInvoiceListDataLayoutBinding includeNoInvoiceList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentReceiptOrderListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeNoInvoiceListDataLayoutBinding includeNoInvoiceList, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeNoInvoiceList = includeNoInvoiceList;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReceiptOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiptOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root, not parent; parent
        // is still passed so the root receives layout params for it. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_receipt_order_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiptOrderListLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.includeNoInvoiceList;
            View includeNoInvoiceList = ViewBindings.findChildViewById(rootView, id);
            if (includeNoInvoiceList == null) {
                break missingId;
            }
            // A missing child inside the include makes this nested bind throw before recycler_view
            // is looked up.
            IncludeNoInvoiceListDataLayoutBinding binding_includeNoInvoiceList = IncludeNoInvoiceListDataLayoutBinding.bind(includeNoInvoiceList);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentReceiptOrderListLayoutBinding((ConstraintLayout) rootView, binding_includeNoInvoiceList,
                    recyclerView, refreshLayout);
        }
        // id keeps the value of the failed lookup: if only refresh_layout is absent, id equals
        // R.id.refresh_layout and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
