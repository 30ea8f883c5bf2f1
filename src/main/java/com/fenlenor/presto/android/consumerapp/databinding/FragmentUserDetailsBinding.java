/*
 * Holds typed references to the views of a user-details form: first-name, last-name and
 * primary-phone inputs, each with a clear button and an error row with its text, plus a switch, a
 * scroll root, an error card, a next button and a help text. The constructor's parameters have
 * generic names, and each is copied into the field chosen by its position. A local field count of
 * 0 is passed, so no data is observed.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;
import com.fenlenor.presto.android.consumerapp.accessibility.ScrollableHintEditText;

public abstract class FragmentUserDetailsBinding extends ViewDataBinding {

    /**
     * The inputs use the app's ScrollableHintEditText and the switch uses its
     * AccessibleSwitchCompat, so the subclass must cast the mapped views to these types.
     */
    public final AccessibleSwitchCompat caslSwitch;
    public final Button firstNameBtnClear;
    public final ScrollableHintEditText firstNameET;
    public final RelativeLayout firstNameErrorLayout;
    public final TextView firstNameErrorText;
    public final Button lastNameBtnClear;
    public final ScrollableHintEditText lastNameET;
    public final RelativeLayout lastNameErrorLayout;
    public final TextView lastNameErrorText;
    public final Button primaryPhoneNumberBtnClear;
    public final ScrollableHintEditText primaryPhoneNumberET;
    public final TextView phoneNumberErrorText;
    public final RelativeLayout phoneNumberErrorLayout;
    public final ScrollView scrollView;
    public final CardView errorCard;
    public final Button userdetailsNextBtn;
    public final TextView helpText;

    /**
     * Parameter names do not describe the fields they fill; the assignments below show where each
     * argument lands, and only the argument order matters to callers.
     */
    public FragmentUserDetailsBinding(DataBindingComponent _bindingComponent, View _root,
            TextView titleTv1, AccessibleSwitchCompat accessibleSwitch,
            Button saveButton, ScrollableHintEditText hintEditText,
            RelativeLayout inputLayout,
            TextView titleTv, LinearLayout contentLayout,
            Button actionButton, ScrollableHintEditText hintEditText2,
            RelativeLayout inputLayout2, TextView titleTv2,
            Button actionButton2, ScrollableHintEditText hintEditText3,
            TextView titleTv3,
            RelativeLayout inputLayout3,
            ScrollView scrollRoot, CardView cardView,
            Button actionButton3, TextView titleTv4) {
        // A local field count of 0 means no observable data.
        super(_bindingComponent, _root, 0);
        // The first-name group comes from view arguments 3 to 6, in the order clear button, input,
        // error row, error text.
        this.caslSwitch = accessibleSwitch;
        this.firstNameBtnClear = saveButton;
        this.firstNameET = hintEditText;
        this.firstNameErrorLayout = inputLayout;
        this.firstNameErrorText = titleTv;
        // The last-name group comes from view arguments 8 to 11, in the same order as the
        // first-name group.
        this.lastNameBtnClear = actionButton;
        this.lastNameET = hintEditText2;
        this.lastNameErrorLayout = inputLayout2;
        this.lastNameErrorText = titleTv2;
        // The phone group comes from arguments 12 to 15, but here the error text (titleTv3) comes
        // before the error row (inputLayout3).
        this.primaryPhoneNumberBtnClear = actionButton2;
        this.primaryPhoneNumberET = hintEditText3;
        this.phoneNumberErrorText = titleTv3;
        this.phoneNumberErrorLayout = inputLayout3;
        // The remaining arguments, 16 to 19, fill the scroll view, error card, next button and
        // help text.
        this.scrollView = scrollRoot;
        this.errorCard = cardView;
        this.userdetailsNextBtn = actionButton3;
        this.helpText = titleTv4;
    }
}
