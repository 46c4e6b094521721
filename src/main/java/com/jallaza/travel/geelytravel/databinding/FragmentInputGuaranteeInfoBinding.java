/*
 * Binds a LinearLayout-rooted form of five TextViews and three ClearEditText inputs, exposing each
 * as a public final field. Both inflate overloads inflate R.layout.fragment_certificate_mtp and
 * hand its root to bind. bind checks eight child ids in a fixed sequence and either returns a
 * fully populated binding or throws naming the first id not found. Fields are set once in the
 * private constructor and never reassigned, so a binding always reflects the views under the one
 * root it was built from.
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
import com.jallaza.travel.geelytravel.widget.ClearEditText;

public final class FragmentInputGuaranteeInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the view whose id is textView, not an id matching this field's name.
     */
    @NonNull
    public final TextView commonCustomerTv;

    @NonNull
    public final TextView customerNameTv;

    @NonNull
    public final TextView guaranteePhoneTv;

    /**
     * findChildViewById has a generic return type, so the cast to ClearEditText happens at
     * assignment. A view of another class under that id throws ClassCastException there rather
     * than failing the null check.
     */
    @NonNull
    public final ClearEditText guaranteeReservedNameEt;

    @NonNull
    public final TextView planType;

    @NonNull
    public final ClearEditText reservedPhoneEt;

    @NonNull
    public final ClearEditText senseVechicleNoEt;

    @NonNull
    public final TextView travlCarTypeTv;

    /**
     * Private; instances come only from bind, which guarantees every argument is non-null.
     */
    private FragmentInputGuaranteeInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commonCustomerTv, @NonNull TextView customerNameTv,
            @NonNull TextView guaranteePhoneTv, @NonNull ClearEditText guaranteeReservedNameEt,
            @NonNull TextView planType, @NonNull ClearEditText reservedPhoneEt,
            @NonNull ClearEditText senseVechicleNoEt, @NonNull TextView travlCarTypeTv) {
        this.rootView = rootView;
        this.commonCustomerTv = commonCustomerTv;
        this.customerNameTv = customerNameTv;
        this.guaranteePhoneTv = guaranteePhoneTv;
        this.guaranteeReservedNameEt = guaranteeReservedNameEt;
        this.planType = planType;
        this.reservedPhoneEt = reservedPhoneEt;
        this.senseVechicleNoEt = senseVechicleNoEt;
        this.travlCarTypeTv = travlCarTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputGuaranteeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching; the returned root
        // belongs to no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputGuaranteeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind must
        // receive. Attaching is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_certificate_mtp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputGuaranteeInfoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block so its resource name can be reported.
        int id;
        // Checks run in the order textView, customerNameTv, guaranteePhoneTv, the numeric id,
        // planType, reservedPhoneEt, senseVechicleNoEt, travlCarTypeTv. A break leaves id at the
        // lookup that failed.
        missingId: {
            id = R.id.textView;
            TextView commonCustomerTv = ViewBindings.findChildViewById(rootView, id);
            if (commonCustomerTv == null) {
                break missingId;
            }

            id = R.id.customerNameTv;
            TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
            if (customerNameTv == null) {
                break missingId;
            }

            id = R.id.guaranteePhoneTv;
            TextView guaranteePhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (guaranteePhoneTv == null) {
                break missingId;
            }

            // Looked up by a numeric id rather than an R.id name. If it is absent, the error
            // message still shows whatever name the resources map it to.
            id = 2131296631;
            ClearEditText guaranteeReservedNameEt = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeReservedNameEt == null) {
                break missingId;
            }

            id = R.id.planType;
            TextView planType = ViewBindings.findChildViewById(rootView, id);
            if (planType == null) {
                break missingId;
            }

            id = R.id.reservedPhoneEt;
            ClearEditText reservedPhoneEt = ViewBindings.findChildViewById(rootView, id);
            if (reservedPhoneEt == null) {
                break missingId;
            }

            id = R.id.senseVechicleNoEt;
            ClearEditText senseVechicleNoEt = ViewBindings.findChildViewById(rootView, id);
            if (senseVechicleNoEt == null) {
                break missingId;
            }

            id = R.id.travlCarTypeTv;
            TextView travlCarTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (travlCarTypeTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The cast requires a LinearLayout
            // root, or ClassCastException is thrown.
            return new FragmentInputGuaranteeInfoBinding((LinearLayout) rootView, commonCustomerTv,
                    customerNameTv, guaranteePhoneTv, guaranteeReservedNameEt, planType,
                    reservedPhoneEt, senseVechicleNoEt, travlCarTypeTv);
        }
        // getResourceName gives the full "package:type/entry" form, so if planType is the first
        // absent view the message reads "Missing required view with ID: <package>:id/planType".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
