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

/**
 * Exposes the user-details form: a switch, a save button and three input rows, each with a hint
 * field, a layout, a title and an action button.
 */
public abstract class FragmentUserDetailsBinding extends ViewDataBinding {

    public final AccessibleSwitchCompat accessibleSwitch;
    public final Button saveButton;
    public final ScrollableHintEditText hintEditText;
    public final RelativeLayout inputLayout;
    public final TextView titleTv;
    public final Button actionButton;
    public final ScrollableHintEditText hintEditText2;
    public final RelativeLayout inputLayout2;
    public final TextView titleTv2;
    public final Button actionButton2;
    public final ScrollableHintEditText hintEditText3;
    public final TextView titleTv3;
    public final RelativeLayout inputLayout3;
    public final ScrollView scrollRoot;
    public final CardView cardView;
    public final Button actionButton3;
    public final TextView titleTv4;

    /**
     * Callers must keep exactly this parameter order. Many neighbours share a type (Button,
     * TextView, RelativeLayout, ScrollableHintEditText), so a swap compiles but binds the wrong
     * view.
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
        // The local field count is 0, so this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.accessibleSwitch = accessibleSwitch;
        this.saveButton = saveButton;
        this.hintEditText = hintEditText;
        this.inputLayout = inputLayout;
        this.titleTv = titleTv;
        this.actionButton = actionButton;
        this.hintEditText2 = hintEditText2;
        this.inputLayout2 = inputLayout2;
        this.titleTv2 = titleTv2;
        this.actionButton2 = actionButton2;
        this.hintEditText3 = hintEditText3;
        this.titleTv3 = titleTv3;
        this.inputLayout3 = inputLayout3;
        this.scrollRoot = scrollRoot;
        this.cardView = cardView;
        this.actionButton3 = actionButton3;
        this.titleTv4 = titleTv4;
    }
}
