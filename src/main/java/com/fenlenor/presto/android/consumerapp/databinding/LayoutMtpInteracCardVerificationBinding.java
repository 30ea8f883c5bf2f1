/*
 * Declares the interac card-verification layout's views, an icon and title, description and
 * learn-how-to-verify TextViews, as final fields, together with the bindable
 * InteractCardVerificationLytDetails. The implementation provides setDetails and fills the views
 * from that object.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.InteractCardVerificationLytDetails;

abstract public class LayoutMtpInteracCardVerificationBinding extends ViewDataBinding {
    /**
     * Set by setDetails in the implementation and read when the views are bound.
     */
    @Bindable
    public InteractCardVerificationLytDetails mDetails;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView learnHowToVerifyView;
    @NonNull
    public final TextView descriptionView;
    public LayoutMtpInteracCardVerificationBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView iconView, TextView titleView, TextView learnHowToVerifyView, TextView descriptionView) {
        // One observable field slot is reserved for the details object.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.learnHowToVerifyView = learnHowToVerifyView;
        this.descriptionView = descriptionView;
    }
    public abstract void setDetails(@Nullable InteractCardVerificationLytDetails details);
}
