/*
 * A confirmation dialog with a message, yes and no buttons, and an optional extra button. Callers
 * fill the text fields before the first show, and onCreate copies them into the inflated layout.
 * onClick routes the btnDialogYes and btnDialogNo ids to the listener and then dismisses the
 * dialog.
 */
package com.fenlenor.presto.android.consumerapp.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppDialogBinding;

public class ConsumerAppDialog extends CommonDialog implements View.OnClickListener {
	public interface ConsumerAppDialogListener {
		void onNoClicked();

		void onYesClicked();
	}

	public LayoutConsumerAppDialogBinding binding;

	public TextView yesButton, messageView, noButton, extraButton;
	public String messageText = "";
	public String yesText = "";
	public String noText = "";
	public String extraText = "";
	/**
	 * This is a boxed Boolean, so setting it to null makes the check in onCreate throw a
	 * NullPointerException when it unboxes.
	 */
	public Boolean useSpannedYes = false;
	/**
	 * Used in place of yesText when useSpannedYes is true, so that styling spans in the
	 * CharSequence survive.
	 */
	public CharSequence spannedYesText = "";

	public final ConsumerAppDialogListener listener;

	public ConsumerAppDialog(Context context, ConsumerAppDialogListener listener) {
		super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
		this.listener = listener;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_consumer_app_dialog
				, null, false, null);
		setContentView(binding.getRoot());
		extraButton = binding.tvDialogNegBttn;
		noButton = binding.tvDialogPosBttn;
		messageView = binding.tvDialogAuth;
		yesButton = binding.tvDialogAuthMsg;

		extraButton.setOnClickListener(this);
		noButton.setOnClickListener(this);

		if (useSpannedYes) {
			yesButton.setText(spannedYesText);
		} else {
			yesButton.setText(yesText);
		}

		messageView.setText(messageText);
		noButton.setText(noText);

		// A null or empty extraText hides the extra button with GONE, so it takes up no space.
		// Otherwise the button shows the text and also uses it as its accessibility description.
		if (extraText != null && extraText.length() > 0) {
			extraButton.setVisibility(View.VISIBLE);
			extraButton.setText(extraText);
			extraButton.setContentDescription(extraText);
		} else {
			extraButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnDialogYes:
				// The listener may be null, in which case the click only dismisses. When it is
				// present, it runs before dismiss.
				if (listener != null) {
					listener.onYesClicked();
				}
				dismiss();
				break;
			case R.id.btnDialogNo:
				if (listener != null) {
					listener.onNoClicked();
				}
				dismiss();
				break;

		}
	}

}
