/*
 * Handles the two buttons of the prompt that QueryNFCActivity shows from onResume when the
 * device's NFC adapter is switched off. Each path first logs an analytics event, named by its
 * string resource, under the activity's current screenName, and then finishes the activity. The
 * positive path also opens the system NFC settings screen before finishing, so either choice ends
 * the query screen and the prompt cannot come back on a later resume.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import android.content.Intent;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.ui.ConsumerAppDialog;

class EnableNfcDialogListener implements ConsumerAppDialog.ConsumerAppDialogListener {
	public final QueryNFCActivity activity;
	
	public EnableNfcDialogListener(final QueryNFCActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onNoClicked() {
		final QueryNFCActivity queryNFCActivity = activity;
		final String logAnalyticsEvent = queryNFCActivity.getString(R.string.Cancel_NFC_Btn);
		int index = QueryNFCActivity.defaultIndex;
		final String screenName = queryNFCActivity.screenName;
		queryNFCActivity.logAnalyticsEvent(logAnalyticsEvent, screenName, null);
		final QueryNFCActivity queryNFCActivity3 = activity;
		queryNFCActivity3.finish();
	}
	
	@Override
	public final void onYesClicked() {
		final QueryNFCActivity queryNFCActivity = activity;
		final String logAnalyticsEvent = queryNFCActivity.getString(R.string.Enable_NFC_Btn);
		int index = QueryNFCActivity.defaultIndex;
		final String screenName = queryNFCActivity.screenName;
		queryNFCActivity.logAnalyticsEvent(logAnalyticsEvent, screenName, null);
		final QueryNFCActivity queryNFCActivity3 = activity;
		// This action string opens the platform's NFC settings screen; the finish that follows
		// closes the query screen behind it.
		final Intent intent = new Intent("android.settings.NFC_SETTINGS");
		queryNFCActivity3.startActivity(intent);
		final QueryNFCActivity queryNFCActivity4 = activity;
		queryNFCActivity4.finish();
	}
}
