/*
 * Stores each HashMap emitted on the travel-data bus into the activity's travelData, replacing the
 * prior value; anything else leaves the field unchanged.
 */
package com.fenlenor.presto.android.consumerapp.querycard.ui;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

class TravelDataConsumer implements Consumer<Object> {
	public final QueryNFCActivity activity;
	
	public TravelDataConsumer(final QueryNFCActivity activity) {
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
