/*
 * Declares typed references for the views of a transfer-info screen: one button, two card views
 * and seven text views, which the subclass takes from its mapped view array. The constructor only
 * stores the references it is given. It passes a local field count of 0 to ViewDataBinding, so no
 * observable data is tracked and the references stay fixed for the life of the binding.
 */
package com.fenlenor.presto.android.consumerapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferInfoBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, in the same order as its parameters;
     * the subclass decides which mapped slot fills each one.
     */
    public final Button btnTransferGooglePay;
    public final CardView gpayInfoCardView;
    public final CardView purchaseFlowInfoView;
    public final TextView txtTransferGpayDescr1;
    public final TextView txtTransferGpayDescr11;
    public final TextView txtTransferGpayDescr2;
    public final TextView txtTransferGpayDescr21;
    public final TextView txtTransferGpayDescr3;
    public final TextView txtTransferGpayDescr31;
    public final TextView txtTransferGpayTitle1;

    public FragmentTransferInfoBinding(DataBindingComponent _bindingComponent, View _root,
            Button btnTransferGooglePay, CardView gpayInfoCardView,
            CardView purchaseFlowInfoView, TextView txtTransferGpayDescr1,
            TextView txtTransferGpayDescr11, TextView txtTransferGpayDescr2,
            TextView txtTransferGpayDescr21, TextView txtTransferGpayDescr3,
            TextView txtTransferGpayDescr31, TextView txtTransferGpayTitle1) {
        // With zero observable local fields, the layout binds no data, which matches onFieldChange
        // in the subclass returning false.
        super(_bindingComponent, _root, 0);
        this.btnTransferGooglePay = btnTransferGooglePay;
        this.gpayInfoCardView = gpayInfoCardView;
        this.purchaseFlowInfoView = purchaseFlowInfoView;
        this.txtTransferGpayDescr1 = txtTransferGpayDescr1;
        this.txtTransferGpayDescr11 = txtTransferGpayDescr11;
        this.txtTransferGpayDescr2 = txtTransferGpayDescr2;
        this.txtTransferGpayDescr21 = txtTransferGpayDescr21;
        this.txtTransferGpayDescr3 = txtTransferGpayDescr3;
        this.txtTransferGpayDescr31 = txtTransferGpayDescr31;
        this.txtTransferGpayTitle1 = txtTransferGpayTitle1;
    }
}
