/*
 * Observable data-binding holder for the failure layout's visibility, title, message and button
 * text, tied to the results view model it is built with.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public class MTPPaymentFailureLayoutDetails extends BaseObservable {
    public boolean visible;
    public String title;
    public String message;
    public String buttonText;
    /**
     * Set once in the constructor and never reassigned.
     */
    public final MTPPaymentResultsViewModel viewModel;

    public MTPPaymentFailureLayoutDetails(MTPPaymentResultsViewModel viewModel) {

        this.viewModel = viewModel;

    }


    public interface PaymentFailureLayoutListener {

    }
}
