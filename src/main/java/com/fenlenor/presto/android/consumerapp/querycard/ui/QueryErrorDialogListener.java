/*
 * Button handler for the query-error dialog built in showErrorDialog, which turns tag discovery
 * off before showing it. Only the positive button acts: it allows tag reads again, re-enables
 * discovery and logs an analytics event for the close button.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class QueryErrorDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
	public final QueryNFCActivity activity;
	
	public QueryErrorDialogListener(final QueryNFCActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onNoClicked() {
	}
	
	@Override
	public final void onYesClicked() {
		final QueryNFCActivity queryNFCActivity = activity;
		queryNFCActivity.tagReadAllowed = true;
		final QueryNFCActivity queryNFCActivity2 = activity;
		queryNFCActivity2.nfcDiscovery.enabled = true;
		final QueryNFCActivity queryNFCActivity3 = activity;
		final String logAnalyticsEvent = queryNFCActivity3.getString(R.string.Close_NFCquery_Error_Btn);
		final String screenName = queryNFCActivity3.screenName;
		queryNFCActivity3.logAnalyticsEvent(logAnalyticsEvent, screenName, null);
	}
}
