/*
 * Holds final, typed references to the views of one screen, so callers reach them as fields
 * instead of through id lookups. The views include container layouts, icon and chevron image
 * views, label and value text views, two switches and two buttons. A concrete subclass finds the
 * views and passes them to the constructor, which stores each one unchanged in its field. Unlike
 * the other bindings shown, this one asks the base class for three observed local fields, so its
 * subclass can listen to data objects for changes.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.accessibility.AccessibleSwitchCompat;

/**
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the change callbacks to
 * a subclass; this class only declares and stores the views.
 */
public abstract class ActivityLoginAndSecurityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout securityOptionsLayout;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView emailValueTextView;
    @NonNull
    public final RelativeLayout touchIdLayout;
    @NonNull
    public final TextView securityQuestionTextView;
    @NonNull
    public final ImageView securityQuestionIconImageView;
    @NonNull
    public final RelativeLayout pinLayout;
    @NonNull
    public final ImageView touchIdIconImageView;
    @NonNull
    public final TextView phoneValueTextView;
    @NonNull
    public final TextView copyrightTextView;
    @NonNull
    public final Button changePasswordButton;
    @NonNull
    public final TextView pinTextView;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final ImageView emailIconImageView;
    @NonNull
    public final TextView pinValueTextView;
    @NonNull
    public final TextView biometricTextView;
    @NonNull
    public final TextView touchIdTextView;
    @NonNull
    public final RelativeLayout securityQuestionLayout;
    /**
     * One of six numbered chevron image views. The constructor fills each chevronImageViewN from
     * the argument with the same number, regardless of the order in which the fields are declared
     * here.
     */
    @NonNull
    public final ImageView chevronImageView3;
    @NonNull
    public final ImageView chevronImageView2;
    @NonNull
    public final ImageView chevronImageView1;
    @NonNull
    public final ImageView passwordIconImageView;
    /**
     * A plain SwitchCompat, while touchIdSwitch further down is typed as AccessibleSwitchCompat,
     * so code that handles both switches must not assume they share a class.
     */
    @NonNull
    public final SwitchCompat notificationSwitch;
    @NonNull
    public final RelativeLayout notificationLayout;
    @NonNull
    public final RelativeLayout faceIdLayout;
    @NonNull
    public final TextView versionTextView;
    @NonNull
    public final TextView faceIdValueTextView;
    @NonNull
    public final TextView faceIdTextView;
    @NonNull
    public final ImageView notificationIconImageView;
    @NonNull
    public final ImageView chevronImageView5;
    /**
     * Filled from the constructor's notificationValueTextView argument, so that is the view this
     * field holds.
     */
    @NonNull
    public final TextView noticationValueTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Button signOutButton;
    @NonNull
    public final TextView passwordValueTextView;
    @NonNull
    public final TextView footerTextView;
    /**
     * Filled from the constructor's notificationTextView argument.
     */
    @NonNull
    public final TextView notificationtextView;
    @NonNull
    public final TextView footerLinkTextView;
    @NonNull
    public final RelativeLayout biometricLayout;
    /**
     * Passed in separately from the root View the constructor receives. Nothing here checks that
     * the two are the same view, so code should not rely on that.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView phoneTextView;
    /**
     * Typed as AccessibleSwitchCompat, so callers can use that class's own methods on it without a
     * cast.
     */
    @NonNull
    public final AccessibleSwitchCompat touchIdSwitch;
    @NonNull
    public final ImageView phoneIconImageView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final ImageView addressIconImageView;
    @NonNull
    public final TextView securityQuestionValueTextView;
    @NonNull
    public final ImageView faceIdIconImageView;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final ImageView profileIconImageView;
    @NonNull
    public final ImageView chevronImageView4;
    @NonNull
    public final TextView passwordTextView;
    @NonNull
    public final ImageView chevronImageView6;
    @NonNull
    public final TextView descriptionTextView;

    /**
     * Arguments are matched by position, and the parameters are grouped by view type rather than
     * following the field order above. Two views of the same type swapped by mistake still
     * compile, and each field then silently holds the wrong view. A subclass must pass the views
     * in exactly this order.
     */
    public ActivityLoginAndSecurityBinding(DataBindingComponent _bindingComponent, View _root,
                                           ConstraintLayout rootLayout, Button changePasswordButton,
                                           Button signOutButton, LinearLayout securityOptionsLayout,
                                           ImageView securityQuestionIconImageView, ImageView touchIdIconImageView,
                                           ImageView emailIconImageView, ImageView chevronImageView3,
                                           ImageView chevronImageView2, ImageView chevronImageView1,
                                           ImageView passwordIconImageView, ImageView notificationIconImageView,
                                           ImageView chevronImageView5, ImageView phoneIconImageView,
                                           ImageView addressIconImageView, ImageView faceIdIconImageView,
                                           ImageView profileIconImageView, ImageView chevronImageView4,
                                           ImageView chevronImageView6, RelativeLayout touchIdLayout,
                                           LinearLayout phoneLayout, RelativeLayout pinLayout,
                                           RelativeLayout emailLayout, RelativeLayout securityQuestionLayout,
                                           RelativeLayout notificationLayout, RelativeLayout faceIdLayout,
                                           RelativeLayout biometricLayout, RelativeLayout passwordLayout,
                                           SwitchCompat notificationSwitch, AccessibleSwitchCompat touchIdSwitch,
                                           TextView emailValueTextView, TextView securityQuestionTextView,
                                           TextView phoneValueTextView, TextView copyrightTextView,
                                           TextView pinTextView, TextView pinValueTextView,
                                           TextView biometricTextView, TextView touchIdTextView,
                                           TextView versionTextView, TextView faceIdValueTextView,
                                           TextView faceIdTextView, TextView notificationValueTextView,
                                           TextView titleTextView, TextView passwordValueTextView,
                                           TextView footerTextView, TextView notificationTextView,
                                           TextView footerLinkTextView, TextView phoneTextView,
                                           TextView subtitleTextView, TextView emailTextView,
                                           TextView securityQuestionValueTextView, TextView passwordTextView,
                                           TextView descriptionTextView) {
        // The 3 reserves three local-field slots, indexed 0 to 2, in the array that
        // ViewDataBinding sizes from this count. A subclass uses them to register observable data
        // objects, and an index of 3 or more falls outside that array.
        super(_bindingComponent, _root, 3);
        // The assignments run only after the base constructor returns, so every field is still
        // null while ViewDataBinding's constructor runs.
        this.rootLayout = rootLayout;
        this.changePasswordButton = changePasswordButton;
        this.signOutButton = signOutButton;
        this.securityOptionsLayout = securityOptionsLayout;
        this.securityQuestionIconImageView = securityQuestionIconImageView;
        this.touchIdIconImageView = touchIdIconImageView;
        this.emailIconImageView = emailIconImageView;
        this.chevronImageView3 = chevronImageView3;
        this.chevronImageView2 = chevronImageView2;
        this.chevronImageView1 = chevronImageView1;
        this.passwordIconImageView = passwordIconImageView;
        this.notificationIconImageView = notificationIconImageView;
        this.chevronImageView5 = chevronImageView5;
        this.phoneIconImageView = phoneIconImageView;
        this.addressIconImageView = addressIconImageView;
        this.faceIdIconImageView = faceIdIconImageView;
        this.profileIconImageView = profileIconImageView;
        this.chevronImageView4 = chevronImageView4;
        this.chevronImageView6 = chevronImageView6;
        this.touchIdLayout = touchIdLayout;
        this.phoneLayout = phoneLayout;
        this.pinLayout = pinLayout;
        this.emailLayout = emailLayout;
        this.securityQuestionLayout = securityQuestionLayout;
        this.notificationLayout = notificationLayout;
        this.faceIdLayout = faceIdLayout;
        this.biometricLayout = biometricLayout;
        this.passwordLayout = passwordLayout;
        this.notificationSwitch = notificationSwitch;
        this.touchIdSwitch = touchIdSwitch;
        this.emailValueTextView = emailValueTextView;
        this.securityQuestionTextView = securityQuestionTextView;
        this.phoneValueTextView = phoneValueTextView;
        this.copyrightTextView = copyrightTextView;
        this.pinTextView = pinTextView;
        this.pinValueTextView = pinValueTextView;
        this.biometricTextView = biometricTextView;
        this.touchIdTextView = touchIdTextView;
        this.versionTextView = versionTextView;
        this.faceIdValueTextView = faceIdValueTextView;
        this.faceIdTextView = faceIdTextView;
        this.noticationValueTextView = notificationValueTextView;
        this.titleTextView = titleTextView;
        this.passwordValueTextView = passwordValueTextView;
        this.footerTextView = footerTextView;
        this.notificationtextView = notificationTextView;
        this.footerLinkTextView = footerLinkTextView;
        this.phoneTextView = phoneTextView;
        this.subtitleTextView = subtitleTextView;
        this.emailTextView = emailTextView;
        this.securityQuestionValueTextView = securityQuestionValueTextView;
        this.passwordTextView = passwordTextView;
        // Each final field has to be assigned exactly once here or the class will not compile, so
        // adding a view field also means adding a constructor parameter and an assignment.
        this.descriptionTextView = descriptionTextView;
    }

}
