package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the personal info views. Each one is assigned exactly once, in the
 * constructor.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView aptBuildingSuitTextView;
    /**
     * This is the only layout-typed field. The rest are TextViews, apart from the one ImageView.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockedMediaTransferHeaderLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView cityTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countryTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView emailAddressTextView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBlockedMediaTransferSign;
    @androidx.annotation.NonNull
    public final android.widget.TextView provinceTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView streetAddressTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAptBuilding;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBlockedMediaTransferSignMsg;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBlockedMediaTransferSignTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCity;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCountry;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmail;
    /**
     * The NonNull annotations are a promise that the layout contains every one of these views. If
     * a view is dropped from the layout, its field is left null despite the annotation.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFN;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvFirstName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLN;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLastName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPC;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPN;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPhoneNumber;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPostalCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvProvince;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStreetaddress;

    /**
     * Arguments are matched by position only. Most are TextViews, so swapping two of them, such as
     * tvFN and tvFirstName, still compiles but fills the wrong fields.
     */
    public ActivityPersonalInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.TextView aptBuildingSuitTextView
        , androidx.constraintlayout.widget.ConstraintLayout blockedMediaTransferHeaderLayout
        , android.widget.TextView cityTextView
        , android.widget.TextView countryTextView
        , android.widget.TextView emailAddressTextView
        , android.widget.ImageView ivBlockedMediaTransferSign
        , android.widget.TextView provinceTextView
        , android.widget.TextView streetAddressTextView
        , android.widget.TextView tvAptBuilding
        , android.widget.TextView tvBlockedMediaTransferSignMsg
        , android.widget.TextView tvBlockedMediaTransferSignTitle
        , android.widget.TextView tvCity
        , android.widget.TextView tvCountry
        , android.widget.TextView tvEmail
        , android.widget.TextView tvFN
        , android.widget.TextView tvFirstName
        , android.widget.TextView tvLN
        , android.widget.TextView tvLastName
        , android.widget.TextView tvPC
        , android.widget.TextView tvPN
        , android.widget.TextView tvPhoneNumber
        , android.widget.TextView tvPostalCode
        , android.widget.TextView tvProvince
        , android.widget.TextView tvStreetaddress
    ) {
        // Passing 0 tells the base class there are no tracked local fields.
        super(_bindingComponent, _root, 0);
        this.aptBuildingSuitTextView = aptBuildingSuitTextView;
        this.blockedMediaTransferHeaderLayout = blockedMediaTransferHeaderLayout;
        this.cityTextView = cityTextView;
        this.countryTextView = countryTextView;
        this.emailAddressTextView = emailAddressTextView;
        this.ivBlockedMediaTransferSign = ivBlockedMediaTransferSign;
        this.provinceTextView = provinceTextView;
        this.streetAddressTextView = streetAddressTextView;
        this.tvAptBuilding = tvAptBuilding;
        this.tvBlockedMediaTransferSignMsg = tvBlockedMediaTransferSignMsg;
        this.tvBlockedMediaTransferSignTitle = tvBlockedMediaTransferSignTitle;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvEmail = tvEmail;
        this.tvFN = tvFN;
        this.tvFirstName = tvFirstName;
        this.tvLN = tvLN;
        this.tvLastName = tvLastName;
        this.tvPC = tvPC;
        this.tvPN = tvPN;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPostalCode = tvPostalCode;
        this.tvProvince = tvProvince;
        this.tvStreetaddress = tvStreetaddress;
    }
}
