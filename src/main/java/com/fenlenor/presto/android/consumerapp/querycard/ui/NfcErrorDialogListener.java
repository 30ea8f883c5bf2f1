/*
 * Button handler for the NFC read-error dialog that showNfcError opens. The positive button undoes
 * what showNfcError switched off, so onNewIntent passes tags to discovery again, and it logs the
 * matching analytics event.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class NfcErrorDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
	public final QueryNFCActivity activity;
	
	public NfcErrorDialogListener(final QueryNFCActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onNoClicked() {
	}
	
	@Override
	public final void onYesClicked() {
		final QueryNFCActivity queryNFCActivity = activity;
		queryNFCActivity.nfcDiscovery.enabled = true;
		final QueryNFCActivity queryNFCActivity2 = activity;
		queryNFCActivity2.tagReadAllowed = true;
		final QueryNFCActivity queryNFCActivity3 = activity;
		final String logAnalyticsEvent = queryNFCActivity3.getString(R.string.MediaRemoved_NFC_Error_Btn);
		final String screenName = queryNFCActivity3.screenName;
		queryNFCActivity3.logAnalyticsEvent(logAnalyticsEvent, screenName, null);
	}
}
