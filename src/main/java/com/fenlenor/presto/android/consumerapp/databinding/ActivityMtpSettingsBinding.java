package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsViewModel;

/**
 * Holds the settings screen's views as fields that are fixed once constructed. The view model is
 * applied through setViewModel, which concrete subclasses implement.
 */
public abstract class ActivityMtpSettingsBinding extends ViewDataBinding {

    public final TextView firstItemLabel;

    public final TextView firstItemValue;

    public final ImageView firstSectionIcon;

    public final ConstraintLayout firstSection;

    public final TextView firstSectionTitle;

    public final TextView footerText;

    public final ConstraintLayout fourthSection;

    public final View divider;

    public final ConstraintLayout fifthSection;

    public final TextView secondItemLabel;

    public final TextView secondItemValue;

    public final TextView secondSectionTitle;

    public final ImageView secondSectionIcon;

    public final ConstraintLayout secondSection;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout sixthSection;

    public final TextView sixthSectionValue;

    public final TextView sixthSectionTitle;

    public final TextView titleText;

    public final ConstraintLayout toggleRow;

    public final TextView toggleLabel;

    public final Switch toggleSwitch;

    public final ConstraintLayout thirdSection;

    public final TextView thirdSectionTitle;

    public MTPSettingsViewModel viewModel;

    /**
     * Arguments arrive in this order, which differs from the field declaration order. A subclass
     * must pass each view in the matching position.
     */
    public ActivityMtpSettingsBinding(DataBindingComponent bindingComponent, View root
                                         , ConstraintLayout firstSection, TextView firstItemLabel, View divider, ConstraintLayout fourthSection
                                         , TextView firstItemValue, ConstraintLayout fifthSection, TextView firstSectionTitle, ImageView firstSectionIcon
                                         , ImageView secondSectionIcon, TextView footerText, TextView secondItemLabel, TextView secondItemValue
                                         , TextView secondSectionTitle, Switch toggleSwitch, ConstraintLayout secondSection, TextView sixthSectionValue
                                         , ConstraintLayout rootLayout, TextView sixthSectionTitle, ConstraintLayout sixthSection, ConstraintLayout toggleRow
                                         , ConstraintLayout thirdSection, TextView titleText, TextView toggleLabel, TextView thirdSectionTitle) {
        // The 1 is the number of local observable field slots this binding reserves.
        super(bindingComponent, root, 1);
        this.firstSection = firstSection;
        this.firstItemLabel = firstItemLabel;
        this.divider = divider;
        this.fourthSection = fourthSection;
        this.firstItemValue = firstItemValue;
        this.fifthSection = fifthSection;
        this.firstSectionTitle = firstSectionTitle;
        this.firstSectionIcon = firstSectionIcon;
        this.secondSectionIcon = secondSectionIcon;
        this.footerText = footerText;
        this.secondItemLabel = secondItemLabel;
        this.secondItemValue = secondItemValue;
        this.secondSectionTitle = secondSectionTitle;
        this.toggleSwitch = toggleSwitch;
        this.secondSection = secondSection;
        this.sixthSectionValue = sixthSectionValue;
        this.rootLayout = rootLayout;
        this.sixthSectionTitle = sixthSectionTitle;
        this.sixthSection = sixthSection;
        this.toggleRow = toggleRow;
        this.thirdSection = thirdSection;
        this.titleText = titleText;
        this.toggleLabel = toggleLabel;
        this.thirdSectionTitle = thirdSectionTitle;
    }

    /**
     * The viewModel field is not final, so it can hold a different view model after construction.
     */
    public abstract void setViewModel(MTPSettingsViewModel viewModel);
}
