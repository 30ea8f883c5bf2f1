/*
 * Abstract binding for a settings navigation layout. It keeps references to rows, icons, labels,
 * arrows, a divider and one Switch as public final fields set once from the constructor. It holds
 * the same MTPLandingPageViewModel type as the landing page binding in a mutable field. Storing
 * that model and binding it to the views is left to a concrete subclass through setViewModel.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.landingpage.viewmodel.MTPLandingPageViewModel;

public abstract class MtpSettingsNavigationLayoutBinding extends ViewDataBinding {
    /**
     * A blank final assigned 0 in the static block. Because it is not assigned in its declaration,
     * it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    /**
     * It is neither final nor assigned by the constructor, so it is null until a subclass or
     * caller sets it.
     */
    public MTPLandingPageViewModel mViewModel;
    public final ImageView ivSettingsIcon1;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View settingsDivider;
    public final ImageView ivSettingsIcon2;
    public final ConstraintLayout settingsRowOne;
    public final ImageView ivSettingsIcon3;
    public final TextView tvSettingsLabel1;
    public final ImageView ivSettingsIcon4;
    public final ConstraintLayout settingsRowTwo;
    public final ImageView ivSettingsIcon5;
    public final TextView tvSettingsLabel2;
    public final ImageView rightArrow1;
    public final ImageView rightArrow2;
    public final TextView tvSettingsLabel3;
    public final TextView tvSettingsLabel4;
    public final TextView tvSettingsLabel5;
    public final TextView tvSettingsLabel6;
    /**
     * The only Switch among the fields, and this class never reads or changes its checked state.
     */
    public final Switch switchButton;
    public final ConstraintLayout settingsRowThree;
    public final TextView tvSettingsLabel7;
    public final ConstraintLayout settingsRowFour;
    public final ImageView ivSettingsIcon6;
    public final ImageView ivSettingsIcon7;
    public final TextView tvSettingsLabel8;
    public final ConstraintLayout settingsRowFive;
    public final ImageView ivSettingsIcon8;
    public final ConstraintLayout settingsRowSix;
    public final ConstraintLayout settingsRowSeven;
    public final TextView tvSettingsLabel9;
    public final TextView tvSettingsLabel10;
    public final ConstraintLayout settingsRowEight;
    public final ImageView ivSettingsIcon9;
    public final TextView tvSettingsLabel11;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional, and each is stored in the field of the same name. A subclass must
     * pass the views in exactly this order, and nothing is checked for null.
     */
    public MtpSettingsNavigationLayoutBinding(DataBindingComponent bindingComponent, View root,
        ImageView ivSettingsIcon1, View settingsDivider, ImageView ivSettingsIcon2, ConstraintLayout settingsRowOne,
        ImageView ivSettingsIcon3, TextView tvSettingsLabel1, ImageView ivSettingsIcon4,
        ConstraintLayout settingsRowTwo, ImageView ivSettingsIcon5, TextView tvSettingsLabel2, ImageView rightArrow1,
        ImageView rightArrow2, TextView tvSettingsLabel3, TextView tvSettingsLabel4, TextView tvSettingsLabel5,
        TextView tvSettingsLabel6, Switch switchButton, ConstraintLayout settingsRowThree, TextView tvSettingsLabel7,
        ConstraintLayout settingsRowFour, ImageView ivSettingsIcon6, ImageView ivSettingsIcon7,
        TextView tvSettingsLabel8, ConstraintLayout settingsRowFive, ImageView ivSettingsIcon8,
        ConstraintLayout settingsRowSix, ConstraintLayout settingsRowSeven, TextView tvSettingsLabel9,
        TextView tvSettingsLabel10, ConstraintLayout settingsRowEight, ImageView ivSettingsIcon9,
        TextView tvSettingsLabel11) {
        // The 1 tells the base binding it can observe one local field. Handling changes to that
        // field is left to the subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.ivSettingsIcon1 = ivSettingsIcon1;
        this.settingsDivider = settingsDivider;
        this.ivSettingsIcon2 = ivSettingsIcon2;
        this.settingsRowOne = settingsRowOne;
        this.ivSettingsIcon3 = ivSettingsIcon3;
        this.tvSettingsLabel1 = tvSettingsLabel1;
        this.ivSettingsIcon4 = ivSettingsIcon4;
        this.settingsRowTwo = settingsRowTwo;
        this.ivSettingsIcon5 = ivSettingsIcon5;
        this.tvSettingsLabel2 = tvSettingsLabel2;
        this.rightArrow1 = rightArrow1;
        this.rightArrow2 = rightArrow2;
        this.tvSettingsLabel3 = tvSettingsLabel3;
        this.tvSettingsLabel4 = tvSettingsLabel4;
        this.tvSettingsLabel5 = tvSettingsLabel5;
        this.tvSettingsLabel6 = tvSettingsLabel6;
        this.switchButton = switchButton;
        this.settingsRowThree = settingsRowThree;
        this.tvSettingsLabel7 = tvSettingsLabel7;
        this.settingsRowFour = settingsRowFour;
        this.ivSettingsIcon6 = ivSettingsIcon6;
        this.ivSettingsIcon7 = ivSettingsIcon7;
        this.tvSettingsLabel8 = tvSettingsLabel8;
        this.settingsRowFive = settingsRowFive;
        this.ivSettingsIcon8 = ivSettingsIcon8;
        this.settingsRowSix = settingsRowSix;
        this.settingsRowSeven = settingsRowSeven;
        this.tvSettingsLabel9 = tvSettingsLabel9;
        this.tvSettingsLabel10 = tvSettingsLabel10;
        this.settingsRowEight = settingsRowEight;
        this.ivSettingsIcon9 = ivSettingsIcon9;
        this.tvSettingsLabel11 = tvSettingsLabel11;
    }
    /**
     * Abstract, so each concrete subclass decides how the model is stored and which dirty bit it
     * sets.
     */
    public abstract void setViewModel(MTPLandingPageViewModel viewModel);
}
