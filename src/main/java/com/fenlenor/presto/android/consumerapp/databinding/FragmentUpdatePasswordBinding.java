/*
 * Holds typed references to the views of an update-password screen: three password inputs, each
 * with a clear button and an error row, plus step rows, a scroll root and a next button. The
 * constructor receives the mapped views in a fixed positional order and copies the ones it
 * declares into final fields. It passes a local field count of 0, so no observable data is
 * tracked. Callers reach the views only through these fields once the subclass has built the
 * binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {

    /**
     * Confirm-new-password group: the input, its clear button, the error row and the error text
     * inside that row.
     */
    public final TextInputEditText confirmNewPasswordET;
    public final Button confirmNewPasswordETClearButton;
    public final RelativeLayout confirmNewPasswordETErrorLayout;
    public final TextView confirmNewPasswordETErrorTv;
    /**
     * Create-new-password group, arranged the same way as the confirm group above.
     */
    public final TextInputEditText createNewPasswordET;
    public final Button createNewPasswordETClearButton;
    public final RelativeLayout createNewPasswordETErrorLayout;
    public final TextView createNewPasswordETErrorTv;
    /**
     * Current-password group; unlike the other two, it has no error-text field in this class.
     */
    public final TextInputEditText currentPasswordET;
    public final Button currentPasswordETClearButton;
    public final RelativeLayout currentPasswordETErrorLayout;
    /**
     * Both step rows are LinearLayouts, filled by the subclass from slots 5 and 1 respectively.
     */
    public final LinearLayout iconTextView;
    public final LinearLayout iconViewLayout;
    /**
     * The layout root. The subclass clears its tag through this field before tagging the root with
     * the binding.
     */
    public final ScrollView scrollRoot;
    public final TextView stepOneTv;
    /**
     * textInputLay1 and textInputLay2 come from slots 16 and 22, directly ahead of the create-new
     * and confirm inputs in the subclass mapping.
     */
    public final TextInputLayout textInputLay1;
    public final TextInputLayout textInputLay2;
    public final CardView updatePasswordCardView;
    /**
     * Filled from slot 28, the highest slot in the subclass table.
     */
    public final Button updatePasswordNextBtn;

    /**
     * Parameters are positional, so the subclass must pass views in exactly this order. Several
     * neighbouring parameters share a type, such as the three TextInputEditText inputs, so
     * swapping two of them would still compile but wire the wrong views.
     */
    public FragmentUpdatePasswordBinding(DataBindingComponent _bindingComponent, View _root,
            TextInputEditText confirmNewPasswordET, Button confirmNewPasswordETClearButton,
            RelativeLayout confirmNewPasswordETErrorLayout, TextView confirmNewPasswordETErrorTv,
            TextInputEditText createNewPasswordET, Button createNewPasswordETClearButton,
            RelativeLayout createNewPasswordETErrorLayout, TextView createNewPasswordETErrorTv,
            TextInputEditText currentPasswordET, Button currentPasswordETClearButton,
            RelativeLayout currentPasswordETErrorLayout, TextView currentPasswordETErrorTv,
            LinearLayout iconTextView,
            LinearLayout iconViewLayout, ScrollView scrollRoot, ImageView stepOnecircleFill,
            View stepOneLabelLine, ImageView stepTwoCircleColor, TextView stepOneTv,
            TextView stepTwoTv, TextInputLayout textInputLay1,
            TextInputLayout textInputLay2, TextInputLayout textInputLay3,
            CardView updatePasswordCardView, Button updatePasswordNextBtn,
            TextView updateTxtMsg) {
        // A local field count of 0 means no observable fields, so onFieldChange in the subclass
        // never triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.confirmNewPasswordET = confirmNewPasswordET;
        this.confirmNewPasswordETClearButton = confirmNewPasswordETClearButton;
        this.confirmNewPasswordETErrorLayout = confirmNewPasswordETErrorLayout;
        this.confirmNewPasswordETErrorTv = confirmNewPasswordETErrorTv;
        this.createNewPasswordET = createNewPasswordET;
        this.createNewPasswordETClearButton = createNewPasswordETClearButton;
        this.createNewPasswordETErrorLayout = createNewPasswordETErrorLayout;
        this.createNewPasswordETErrorTv = createNewPasswordETErrorTv;
        this.currentPasswordET = currentPasswordET;
        this.currentPasswordETClearButton = currentPasswordETClearButton;
        this.currentPasswordETErrorLayout = currentPasswordETErrorLayout;
        this.iconTextView = iconTextView;
        this.iconViewLayout = iconViewLayout;
        this.scrollRoot = scrollRoot;
        this.stepOneTv = stepOneTv;
        this.textInputLay1 = textInputLay1;
        this.textInputLay2 = textInputLay2;
        this.updatePasswordCardView = updatePasswordCardView;
        this.updatePasswordNextBtn = updatePasswordNextBtn;
    }
}
