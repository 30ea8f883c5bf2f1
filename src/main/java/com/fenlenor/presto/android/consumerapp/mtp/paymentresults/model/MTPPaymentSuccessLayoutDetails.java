/*
 * Observable data-binding holder for the success layout: title, subtitle, amount, card number,
 * date, receipt number, a flag for showing the receipt, and button text. All of these are public
 * and mutable, and the holder keeps a fixed reference to the results view model.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.model;

import androidx.databinding.BaseObservable;

import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;

public class MTPPaymentSuccessLayoutDetails extends BaseObservable {

    public String title;
    public String subtitle;
    public String amount;
    public String cardNumber;
    public String date;
    public String receiptNumber;
    public boolean showReceipt;
    public String buttonText;
    public final MTPPaymentResultsViewModel viewModel;

    public MTPPaymentSuccessLayoutDetails(MTPPaymentResultsViewModel viewModel) {

        this.viewModel = viewModel;

    }


    public interface PaymentSuccessLayoutListener {

    }

}
