/*
 * Dialog that shows one cancellation message in either of two text views and reports the Done tap
 * through an optional listener. setMessage must run before the dialog is first created, because
 * onCreate reads message and showAlternateText once to choose the visible view.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.CommonDialog;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutContractCancellationDialogBinding;

public class ConsumerAppCancellationContractDialog extends CommonDialog implements View.OnClickListener  {
    public LayoutContractCancellationDialogBinding binding;
    public String message = "";
    public boolean showAlternateText = false;
    public ConsumerAppCancellationContractDialogListener listener;

    public ConsumerAppCancellationContractDialog(Context context) {
        super(context, R.style.NoActionAppTheme);
        context.getString(R.string.screen_cancellation_confirmation);
    }

    /**
     * A null message is ignored entirely, so both the previous message and the previous flag stay
     * in place.
     */
    public void setMessage(String message, boolean showAlternateText) {
        if (message != null) {
            this.showAlternateText = showAlternateText;
            this.message = message;
        }
    }

    @Override
    public void onClick(View v) {
        // Only btnDone is handled. The listener is notified before dismissing, and the dialog
        // closes even when no listener is set.
        if (v.getId() == R.id.btnDone) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_contract_cancellation_dialog, null, false, null);
        setContentView(binding.getRoot());
        // Only one of the two message views is shown and given the text; the other is hidden with
        // GONE so it takes no space.
        if (showAlternateText) {
            binding.tvCancellationContractMsg.setVisibility(View.GONE);
            binding.tvCancellationContractMsg1.setVisibility(View.VISIBLE);
            binding.tvCancellationContractMsg1.setText(message);
        } else {
            binding.tvCancellationContractMsg1.setVisibility(View.GONE);
            binding.tvCancellationContractMsg.setVisibility(View.VISIBLE);
            binding.tvCancellationContractMsg.setText(message);
        }
        binding.btnDone.setOnClickListener(this);
    }


    public interface ConsumerAppCancellationContractDialogListener {
        void onConfirm();
    }
}
