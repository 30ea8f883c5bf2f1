/*
 * Holds final references to the views of an address form binding. There are four text inputs
 * (street, apartment or suite, city, postal code), each grouped with a clear button, an error
 * layout and an error text view. Alongside them sit a province spinner with its error layout, a
 * heading, a card, a next button and the scrolling root. The constructor only stores what it is
 * given and reports zero local fields to ViewDataBinding, so nothing is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public abstract class FragmentAddressBinding extends ViewDataBinding {
    public final Button addressNextButton;
    public final TextView addressTextView;
    public final CardView addressCardView;
    /**
     * Each input's four views sit in the constructor as one run (edit text, clear button, error
     * layout, error text), except street, whose run comes after scrollView and puts the clear
     * button last.
     */
    public final ScrollableHintEditText aptBuildingSuitEditText;
    public final Button aptBuildingSuitClearButton;
    public final RelativeLayout aptBuildingSuitErrorLayout;
    public final TextView aptBuildingSuitErrorText;
    public final ScrollableHintEditText cityEditText;
    public final Button cityClearButton;
    public final RelativeLayout cityErrorLayout;
    public final TextView cityErrorText;
    public final ScrollableHintEditText postalCodeEditText;
    public final Button postalCodeClearButton;
    public final RelativeLayout postalCodeErrorLayout;
    public final TextView postalCodeErrorText;
    /**
     * Province has no error TextView field, unlike the four text inputs; the subclass locates
     * province_error_tv but does not pass it on.
     */
    public final RelativeLayout provinceErrorLayout;
    public final Spinner provinceSpinner;
    /**
     * The subclass passes the root view (slot 0) here, so this field and getRoot() refer to the
     * same ScrollView.
     */
    public final ScrollView scrollView;
    public final ScrollableHintEditText streetAddressEditText;
    public final RelativeLayout streetAddressErrorLayout;
    public final TextView streetAddressErrorText;
    public final Button streetClearButton;

    // iconTextViewLL and iconViewLL are accepted but not stored.
    public FragmentAddressBinding(DataBindingComponent _bindingComponent, View _root
            , Button addressNextButton
        , TextView addressTextView
        , CardView addressCardView
        , ScrollableHintEditText aptBuildingSuitEditText
        , Button aptBuildingSuitClearButton
        , RelativeLayout aptBuildingSuitErrorLayout
        , TextView aptBuildingSuitErrorText
        , ScrollableHintEditText cityEditText
        , Button cityClearButton
        , RelativeLayout cityErrorLayout
        , TextView cityErrorText
        , LinearLayout iconTextViewLL
        , LinearLayout iconViewLL
        , ScrollableHintEditText postalCodeEditText
        , Button postalCodeClearButton
        , RelativeLayout postalCodeErrorLayout
        , TextView postalCodeErrorText
        , RelativeLayout provinceErrorLayout
        , Spinner provinceSpinner
        , ScrollView scrollView
        , ScrollableHintEditText streetAddressEditText
        , RelativeLayout streetAddressErrorLayout
        , TextView streetAddressErrorText
        , Button streetClearButton
    ) {
        // Parameters bind by position, and five Buttons, five TextViews, five RelativeLayouts and
        // four ScrollableHintEditTexts share types, so a reordered caller compiles but cross-wires
        // fields. The two LinearLayouts between cityErrorText and postalCodeEditText must still be
        // supplied in place even though they are discarded. Zero local fields registers nothing
        // for change tracking.
        super(_bindingComponent, _root, 0);
        this.addressNextButton = addressNextButton;
        this.addressTextView = addressTextView;
        this.addressCardView = addressCardView;
        this.aptBuildingSuitEditText = aptBuildingSuitEditText;
        this.aptBuildingSuitClearButton = aptBuildingSuitClearButton;
        this.aptBuildingSuitErrorLayout = aptBuildingSuitErrorLayout;
        this.aptBuildingSuitErrorText = aptBuildingSuitErrorText;
        this.cityEditText = cityEditText;
        this.cityClearButton = cityClearButton;
        this.cityErrorLayout = cityErrorLayout;
        this.cityErrorText = cityErrorText;
        this.postalCodeEditText = postalCodeEditText;
        this.postalCodeClearButton = postalCodeClearButton;
        this.postalCodeErrorLayout = postalCodeErrorLayout;
        this.postalCodeErrorText = postalCodeErrorText;
        this.provinceErrorLayout = provinceErrorLayout;
        this.provinceSpinner = provinceSpinner;
        this.scrollView = scrollView;
        this.streetAddressEditText = streetAddressEditText;
        this.streetAddressErrorLayout = streetAddressErrorLayout;
        this.streetAddressErrorText = streetAddressErrorText;
        this.streetClearButton = streetClearButton;
    }
}
