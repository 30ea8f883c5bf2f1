package com.fenlenor.presto.android.consumerapp.querycard.ui;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * Stores the travel bus payload on the activity when it is a HashMap; other values are ignored.
 */
class QueryNFCActivity$2 implements Consumer<Object> {
	public final QueryNFCActivity activity;
	
	public QueryNFCActivity$2(final QueryNFCActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void accept(final Object o) {
		if (o instanceof HashMap) {
			final HashMap travelData = (HashMap) o;
			activity.travelData = travelData;
		}
	}
}
