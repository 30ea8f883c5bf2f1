/*
 * A dialog that shows a network error message with a refresh button and an optional offline
 * button. Callers set message, showOffline and listener before the first show, because onCreate
 * reads them only once. Clicks are forwarded to the listener, and the dialog is never dismissed
 * here, so it stays open until the caller closes it.
 */
package com.fenlenor.presto.android.consumerapp.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutConsumerAppNetworkErrorBinding;

public class ConsumerAppNetworkErrorDialog extends CommonDialog implements View.OnClickListener {

	public interface ConsumerNetworkErrorAppDialogListener {
		void onRefreshClicked();

		void onOfflineTicketClicked();
	}

	public LayoutConsumerAppNetworkErrorBinding binding;

	public TextView messageView;

	public Button offlineButton;
	public String message = "";
	public boolean showOffline = false;
	public ConsumerNetworkErrorAppDialogListener listener;

	public ConsumerAppNetworkErrorDialog(Activity activity) {
		super(activity, R.style.NoActionAppTheme);
		context.getString(R.string.screen_nework);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_consumer_app_network_error
				, null, false, null);
		setContentView(binding.getRoot());
		messageView = binding.tvNetworkErrorMsg;
		View refreshPageButton = binding.btnNeworkErrorRefreshPage;
		offlineButton = binding.btnOfflineEticket;

		refreshPageButton.setOnClickListener(this);
		offlineButton.setOnClickListener(this);

		messageView.setText(message);

		// When showOffline is false, the offline button is hidden with GONE and leaves no gap in
		// the layout.
		if(showOffline) {
			offlineButton.setVisibility(View.VISIBLE);
			offlineButton.setOnClickListener(this);
		}else{
			offlineButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Neither case dismisses the dialog, and a null listener makes a click do nothing.
		switch (view.getId()) {
			case R.id.btnNeworkErrorRefreshPage:
				if (listener != null) {
					listener.onRefreshClicked();
				}
				break;
			case R.id.btnOfflineEticket:
				if (listener != null) {
					listener.onOfflineTicketClicked();
				}
				break;
			default:
				break;
		}
	}
}
