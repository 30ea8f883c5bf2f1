/*
 * Dialog that shows a success message. When Done is tapped, it logs an analytics event and starts
 * a silent sign-in through the payment page that paymentCallback points to. message must be set
 * before the dialog is created, because onCreate copies it into the text view once.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.common.ui.CommonDialog;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutSuccessConfirmationDialogBinding;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentPageActivity;
import com.fenlenor.presto.android.consumerapp.savedpayment.ui.PaymentRegisterCallback;

public class ConsumerAppSuccessConfirmationDialog extends CommonDialog implements View.OnClickListener  {
    public LayoutSuccessConfirmationDialogBinding binding;
    public PaymentRegisterCallback paymentCallback;
    public String message;

    public ConsumerAppSuccessConfirmationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDone) {
            // Without a paymentCallback, Done only dismisses. With one, its activity field must be
            // non-null, because it is used directly.
            if (paymentCallback != null) {
                PaymentPageActivity activity = paymentCallback.activity;
                activity.logAnalyticsEvent(activity.getString(R.string.Done_SetupPaymentMethod_SPM_Btn), activity.screenName, null);
                // A new PaymentRegisterCallback built on the same activity handles the sign-in
                // result; the callback held by this dialog supplies only the activity.
                activity.signInSilently("12343", "", new PaymentRegisterCallback(activity), false, UserInfoCallType.Button_Click);
            }
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_success_confirmation_dialog, null, false, null);
        setContentView(binding.getRoot());
        binding.tvSuccessMsg.setText(message);
        binding.btnDone.setOnClickListener(this);
    }


    public interface ConsumerAppSuccessConfirmationDialogListener {
    }
}
