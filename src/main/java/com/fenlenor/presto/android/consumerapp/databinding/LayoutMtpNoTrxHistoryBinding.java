/*
 * Declares the empty-history layout's views, an action button, a title and a message, as final
 * fields, together with the bindable NoTrxLytDetails, and leaves setDetails to an implementation.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlenor.presto.android.consumerapp.mtp.uimodel.NoTrxLytDetails;

abstract public class LayoutMtpNoTrxHistoryBinding extends ViewDataBinding {
    /**
     * The implementation's setDetails is expected to store the object here for binding.
     */
    @Bindable
    public NoTrxLytDetails mDetails;
    @NonNull
    public final Button actionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    public LayoutMtpNoTrxHistoryBinding(DataBindingComponent _bindingComponent, View _root
        , Button actionView, TextView titleView, TextView messageView) {
        // One observable field slot is reserved for the details object.
        super(_bindingComponent, _root, 1);
        this.actionView = actionView;
        this.titleView = titleView;
        this.messageView = messageView;
    }
    public abstract void setDetails(@Nullable NoTrxLytDetails details);
}
