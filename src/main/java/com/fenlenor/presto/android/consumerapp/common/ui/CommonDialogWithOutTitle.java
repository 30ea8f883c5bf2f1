/*
 * A single-button message dialog. Callers set message and yesText before the first show, and
 * onCreate then inflates dialog_layout, copies the texts into the views and wires the button
 * click. A click on the view with id btnDialogYes dismisses the dialog.
 */
package com.fenlenor.presto.android.consumerapp.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.DialogLayoutBinding;

public class CommonDialogWithOutTitle extends CommonDialog implements View.OnClickListener {

    public DialogLayoutBinding binding;
    public TextView yesButton, messageView;
    /**
     * These must be set before the dialog is first shown, because onCreate copies them into the
     * views only once, so later changes are not displayed.
     */
    public String yesText, message;

    public ConsumerAppDialogListener listener;

    public interface ConsumerAppDialogListener {
        void callBack(String buttonClick);
    }


    public CommonDialogWithOutTitle(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_layout
                , null, false, null);
        setContentView(binding.getRoot());
        messageView = binding.titleTextView;
        yesButton = binding.yesButtonTextView;


        yesButton.setOnClickListener(this);
        messageView.setText(message);
        yesButton.setText(yesText);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only this id dismisses the dialog; clicks from any other view are ignored.
            case R.id.btnDialogYes:
                dismiss();
                break;

        }
    }

}
