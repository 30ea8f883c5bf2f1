/*
 * Receives values from the subscription bus that QueryNFCActivity subscribes to and keeps any
 * HashMap as the activity's subscriptionData, overwriting the previous map; other values are
 * dropped.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

class SubscriptionDataConsumer implements Consumer<Object> {
	public final QueryNFCActivity activity;
	
	public SubscriptionDataConsumer(final QueryNFCActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(final Object o) {
		if (o instanceof HashMap) {
			final HashMap subscriptionData = (HashMap) o;
			activity.subscriptionData = subscriptionData;
		}
	}
}
