/*
 * Declares the settings-screen binding: public final references to the screen's views, a view
 * model reference, and an abstract setter for a subclass to implement. The constructor only stores
 * the views it receives, so those fields are fixed once built, and the view model is the one part
 * that can be set later.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.settings.MTPSettingsViewModel;

public abstract class ActivityMtpSettingsBinding extends ViewDataBinding {

    public final TextView contactUsText;

    public final TextView faqText;

    public final ImageView backButton;

    public final ConstraintLayout contactUsLayout;

    public final TextView goDefaultTripText;

    public final TextView languageText;

    public final ConstraintLayout faqLayout;

    public final View languageDivider;

    public final ConstraintLayout goDefaultTripLayout;

    public final TextView signOutText;

    public final TextView englishLabel;

    public final TextView frenchLabel;

    public final ImageView languageIv;

    public final ConstraintLayout openSourceLayout;

    public final ConstraintLayout privacyPolicyLayout;

    public final ConstraintLayout signOutLayout;

    public final TextView openSourceText;

    public final TextView privacyPolicyText;

    public final TextView takeSurveyText;

    public final ConstraintLayout switchlayout;

    public final TextView settingsTitle;

    public final Switch languageSwitch;

    public final ConstraintLayout takeSurveyLayout;

    public final TextView versionText;

    /**
     * This field is not final and is not assigned in this class, so it is null after construction.
     */
    public MTPSettingsViewModel viewModel;

    /**
     * Parameters are stored by position, not by name, and the names do not match the fields they
     * fill. For example, footerText becomes languageText and toggleSwitch becomes languageSwitch,
     * so callers must pass the views in exactly this order.
     */
    public ActivityMtpSettingsBinding(DataBindingComponent bindingComponent, View root
                                         , ConstraintLayout firstSection, TextView firstItemLabel, View divider, ConstraintLayout fourthSection
                                         , TextView firstItemValue, ConstraintLayout fifthSection, TextView firstSectionTitle, ImageView firstSectionIcon
                                         , ImageView secondSectionIcon, TextView footerText, TextView secondItemLabel, TextView secondItemValue
                                         , TextView secondSectionTitle, Switch toggleSwitch, ConstraintLayout secondSection, TextView sixthSectionValue
                                         , ConstraintLayout rootLayout, TextView sixthSectionTitle, ConstraintLayout sixthSection, ConstraintLayout toggleRow
                                         , ConstraintLayout thirdSection, TextView titleText, TextView toggleLabel, TextView thirdSectionTitle) {
        // The 1 tells the base class how many local observable fields this binding tracks.
        super(bindingComponent, root, 1);
        this.contactUsLayout = firstSection;
        this.contactUsText = firstItemLabel;
        this.languageDivider = divider;
        this.faqLayout = fourthSection;
        this.faqText = firstItemValue;
        this.goDefaultTripLayout = fifthSection;
        this.goDefaultTripText = firstSectionTitle;
        this.backButton = firstSectionIcon;
        this.languageIv = secondSectionIcon;
        this.languageText = footerText;
        this.signOutText = secondItemLabel;
        this.englishLabel = secondItemValue;
        this.frenchLabel = secondSectionTitle;
        this.languageSwitch = toggleSwitch;
        this.openSourceLayout = secondSection;
        this.openSourceText = sixthSectionValue;
        // The rootLayout parameter is stored as privacyPolicyLayout; the screen's root view goes
        // to super instead.
        this.privacyPolicyLayout = rootLayout;
        this.privacyPolicyText = sixthSectionTitle;
        this.signOutLayout = sixthSection;
        this.switchlayout = toggleRow;
        this.takeSurveyLayout = thirdSection;
        this.takeSurveyText = titleText;
        this.settingsTitle = toggleLabel;
        this.versionText = thirdSectionTitle;
    }

    /**
     * This is abstract, so the extending class decides how a new view model is stored and when the
     * views refresh.
     */
    public abstract void setViewModel(MTPSettingsViewModel viewModel);
}
