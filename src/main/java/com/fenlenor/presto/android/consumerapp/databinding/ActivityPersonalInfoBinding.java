/*
 * Holds the views of a profile display: label and value TextViews for first name, last name,
 * street address, apartment, city, country, province, postal code, phone and email, plus a banner
 * layout with an icon, a title and a message. A subclass locates every view and passes them all to
 * the one constructor. That constructor copies each argument into the public final field of the
 * same name. Nothing is bound or observed, so the base class receives 0 local fields.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView aptBuildingLabel;
    /**
     * Filled from the Impl's slot for R.id.blockedMediaTransferLyt; blockedIcon, blockedTitle and
     * blockedMessage come from the ivBlockedMediaTransferSign, tvBlockedMediaTransferSignTitle and
     * tvBlockedMediaTransferSignMsg slots.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockedBanner;
    /**
     * For the street, apartment, city, country, province and email rows, the label field takes the
     * id ending in TextView and the value field takes the tv-prefixed id, for example cityLabel
     * from R.id.cityTextView and cityTextView2 from R.id.tvCity.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView cityLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView countryLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView emailLabel;
    @androidx.annotation.NonNull
    public final android.widget.ImageView blockedIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView provinceLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView streetAddressLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView aptBuildingTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView blockedMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView blockedTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView cityTextView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView countryTextView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView emailTextView;
    /**
     * The name, postal code and phone labels come from the short ids tvFN, tvLN, tvPC and tvPN,
     * and their value fields from tvFirstName, tvLastName, tvPostalCode and tvPhoneNumber.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView firstNameLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstNameTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastNameLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastNameTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView postalCodeLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView phoneNumberLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView phoneNumberTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView postalCodeTextView;
    @androidx.annotation.NonNull
    public final android.widget.TextView provinceTextView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView streetAddressTextView2;

    /**
     * Arguments are matched by position only. Most are TextViews, so swapping two of them, such as
     * firstNameLabel and firstNameTextView, still compiles but fills the wrong fields.
     */
    public ActivityPersonalInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , android.widget.TextView aptBuildingLabel
        , androidx.constraintlayout.widget.ConstraintLayout blockedBanner
        , android.widget.TextView cityLabel
        , android.widget.TextView countryLabel
        , android.widget.TextView emailLabel
        , android.widget.ImageView blockedIcon
        , android.widget.TextView provinceLabel
        , android.widget.TextView streetAddressLabel
        , android.widget.TextView aptBuildingTextView
        , android.widget.TextView blockedMessage
        , android.widget.TextView blockedTitle
        , android.widget.TextView cityTextView2
        , android.widget.TextView countryTextView2
        , android.widget.TextView emailTextView
        , android.widget.TextView firstNameLabel
        , android.widget.TextView firstNameTextView
        , android.widget.TextView lastNameLabel
        , android.widget.TextView lastNameTextView
        , android.widget.TextView postalCodeLabel
        , android.widget.TextView phoneNumberLabel
        , android.widget.TextView phoneNumberTextView
        , android.widget.TextView postalCodeTextView
        , android.widget.TextView provinceTextView2
        , android.widget.TextView streetAddressTextView2
    ) {
        // 0 tells ViewDataBinding there are no observable local fields to track, which matches the
        // Impl's onFieldChange returning false for every id.
        super(_bindingComponent, _root, 0);
        // Each argument is stored unchanged in the field with its own name; no null check is made,
        // so the @NonNull marks depend on what the caller passes.
        this.aptBuildingLabel = aptBuildingLabel;
        this.blockedBanner = blockedBanner;
        this.cityLabel = cityLabel;
        this.countryLabel = countryLabel;
        this.emailLabel = emailLabel;
        this.blockedIcon = blockedIcon;
        this.provinceLabel = provinceLabel;
        this.streetAddressLabel = streetAddressLabel;
        this.aptBuildingTextView = aptBuildingTextView;
        this.blockedMessage = blockedMessage;
        this.blockedTitle = blockedTitle;
        this.cityTextView2 = cityTextView2;
        this.countryTextView2 = countryTextView2;
        this.emailTextView = emailTextView;
        this.firstNameLabel = firstNameLabel;
        this.firstNameTextView = firstNameTextView;
        this.lastNameLabel = lastNameLabel;
        this.lastNameTextView = lastNameTextView;
        this.postalCodeLabel = postalCodeLabel;
        this.phoneNumberLabel = phoneNumberLabel;
        this.phoneNumberTextView = phoneNumberTextView;
        this.postalCodeTextView = postalCodeTextView;
        this.provinceTextView2 = provinceTextView2;
        this.streetAddressTextView2 = streetAddressTextView2;
    }
}
