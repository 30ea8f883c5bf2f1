/*
 * Keeps public final references to the views of a screen built around a content card: header and
 * secondary images, several buttons, a terms checkbox, a set of constraint and relative layouts,
 * text inputs, an option switch with its texts, six label texts and a divider. Because the class
 * is abstract, it is created only through a subclass, which finds the views and passes them to the
 * constructor in parameter order. Each of the declared fields is assigned exactly once there and
 * never changes afterwards.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAnonymoussBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final ImageView secondaryImage;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final RelativeLayout contentLayout;
    public final CardView contentCardView;
    /**
     * One of two on/off inputs among these fields; optionSwitch is the other.
     */
    public final CheckBox termsCheckBox;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final Button inputButton;
    public final RelativeLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    /**
     * Typed as the Material TextInputEditText rather than EditText. Code that treats it as an
     * EditText still works, because it extends that class.
     */
    public final TextInputEditText firstInputEdit;
    public final RelativeLayout fifthLayout;
    public final EditText secondInputEdit;
    public final EditText thirdInputEdit;
    public final ConstraintLayout sixthLayout;
    public final TextView firstSwitchText;
    /**
     * An AppCompat SwitchCompat, so checked-state calls go through that class rather than the
     * framework Switch.
     */
    public final SwitchCompat optionSwitch;
    public final TextView firstOptionText;
    public final TextView secondOptionText;
    public final TextView thirdOptionText;
    public final TextView firstLabelText;
    public final TextView secondLabelText;
    public final TextView thirdLabelText;
    public final TextView fourthLabelText;
    public final TextView fifthLabelText;
    public final TextView sixthLabelText;
    public final EditText inputEdit;
    public final Button thirdButton;
    /**
     * Typed only as View, so without a cast just the View methods, such as visibility, are
     * available.
     */
    public final View dividerView;

    /**
     * Views are matched to parameters purely by position, and many neighbouring parameters share a
     * type, such as the run of TextView labels. A caller that swaps two of them still compiles but
     * wires the wrong view to a field.
     */
    public ActivityAnonymoussBinding(DataBindingComponent _bindingComponent, View _root
            , ImageView headerImage, ImageView secondaryImage, Button primaryButton
            , Button secondaryButton, Button tertiaryButton, RelativeLayout contentLayout
            , CardView contentCardView, CheckBox termsCheckBox, ConstraintLayout firstLayout
            , ConstraintLayout secondLayout, Button inputButton, ImageView spareImageTwo
            , RelativeLayout thirdLayout, TextView spareTextThree, LinearLayout spareLayoutTwo
            , ConstraintLayout fourthLayout, RelativeLayout spareLayoutFive, CardView spareCardViewTwo
            , TextInputEditText firstInputEdit, RelativeLayout fifthLayout
            , EditText secondInputEdit, EditText thirdInputEdit, CardView spareCardView
            , ConstraintLayout sixthLayout, TextView firstSwitchText, SwitchCompat optionSwitch
            , LinearLayout spareLayoutOne2, TextView firstOptionText, TextView secondOptionText
            , TextView thirdOptionText, TextView firstLabelText, TextView secondLabelText
            , TextView spareTextFour, TextView spareTextFive, RelativeLayout spareLayoutFour
            , TextView spareTextOne, TextView thirdLabelText, TextView spareTextSix
            , TextView fourthLabelText, TextView fifthLabelText, TextView sixthLabelText
            , EditText inputEdit, Button thirdButton, ImageView spareImageThree
            , RelativeLayout spareLayoutSix, View dividerView, View spareView) {
        // Passes zero as the count of observed fields, so the base binding sets up no field
        // listeners.
        super(_bindingComponent, _root, 0);

        // Each stored reference is taken from the argument with the same name.
        this.headerImage = headerImage;
        this.secondaryImage = secondaryImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentLayout = contentLayout;
        this.contentCardView = contentCardView;
        this.termsCheckBox = termsCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.inputButton = inputButton;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstInputEdit = firstInputEdit;
        this.fifthLayout = fifthLayout;
        this.secondInputEdit = secondInputEdit;
        this.thirdInputEdit = thirdInputEdit;
        this.sixthLayout = sixthLayout;
        this.firstSwitchText = firstSwitchText;
        this.optionSwitch = optionSwitch;
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.thirdOptionText = thirdOptionText;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.fourthLabelText = fourthLabelText;
        this.fifthLabelText = fifthLabelText;
        this.sixthLabelText = sixthLabelText;
        this.inputEdit = inputEdit;
        this.thirdButton = thirdButton;
        this.dividerView = dividerView;
    }
}
