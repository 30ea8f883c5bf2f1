/*
 * Reshapes a raw account-history JSON response into an object holding an "events" array and, when
 * present, "nextPageId". transformAccountHistory takes each hit's "doc", copies the hit's "type"
 * into it and picks a per-type transform. Each transform moves a source time field into a common
 * "timestamp" plus an ISO 8601 string. Hits whose type is not listed are dropped, and the rest are
 * sorted newest first. Docs are changed in place, so the caller's response object is modified too.
 * A missing "type", "doc" or required time field throws JSONException.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.platform.time.TimestampConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountHistoryTransformer {
    private final TimestampConverter timestampConverter;

	public AccountHistoryTransformer(final TimestampConverter timestampConverter) {
		this.timestampConverter = timestampConverter;
	}

	// Newest events first.
	private static int compareTimestamps(final JSONObject a, final JSONObject b) {
		// optLong yields 0 for a missing timestamp, so such events sort last; comparing b before a
		// gives descending order, e.g. 2000 before 1000.
		return Long.compare(b.optLong("timestamp"), a.optLong("timestamp"));
	}

	/**
	 * tripStart becomes the timestamp, and the type is rewritten to "abt.trip_events" so these
	 * docs carry that type in the output.
	 */
	private void transformTripEvent(final JSONObject event) throws JSONException {
		final long tripStart = event.getLong("tripStart");
		event.put("timestamp", tripStart);
		event.put("timestampISO8601", timestampConverter.formatTimestamp(tripStart));
		event.remove("tripStart");
		event.remove("serverTimestamp");
		event.put("type", "abt.trip_events");
	}

	/**
	 * createdAt is required and throws if absent; lastChargedAt, updatedAt and deactivatedAt only
	 * gain ISO copies when present. The raw values are kept alongside.
	 */
	private void transformAccountEvent(final JSONObject event) throws JSONException {
		final long serverTimestamp = event.getLong("serverTimestamp");
		event.put("timestamp", serverTimestamp);
		event.put("timestampISO8601", timestampConverter.formatTimestamp(serverTimestamp));
		event.remove("serverTimestamp");
		final long createdAt = event.getLong("createdAt");
		event.put("createdAtISO8601", timestampConverter.formatTimestamp(createdAt));
		if (event.has("lastChargedAt")) {
			final long lastChargedAt = event.getLong("lastChargedAt");
			event.put("lastChargedAtISO8601", timestampConverter.formatTimestamp(lastChargedAt));
		}
		if (event.has("updatedAt")) {
			final long updatedAt = event.getLong("updatedAt");
			event.put("updatedAtISO8601", timestampConverter.formatTimestamp(updatedAt));
		}
		if (event.has("deactivatedAt")) {
			final long deactivatedAt = event.getLong("deactivatedAt");
			event.put("deactivatedAtISO8601", timestampConverter.formatTimestamp(deactivatedAt));
		}
	}

	/**
	 * Used for every listed type that has no special transform; requires serverTimestamp.
	 */
	private void transformServerEvent(final JSONObject event) throws JSONException {
		final long serverTimestamp = event.getLong("serverTimestamp");
		event.put("timestamp", serverTimestamp);
		event.put("timestampISO8601", timestampConverter.formatTimestamp(serverTimestamp));
		event.remove("serverTimestamp");
	}

	public JSONObject transformAccountHistory(final JSONObject response) throws JSONException {
		final List<String> types = Arrays.asList(
				"abt.token_events",
				"retail.account_actions",
				"sva.ledger",
				"sva.top_ups",
				"abt.trip_events",
				"sva.autoloads",
				"view.account_history_single_tap_trip"
		);
		// A response without "hits" yields an empty "events" array rather than an error.
		final JSONArray hits;
		if (response.has("hits")) {
			hits = response.getJSONArray("hits");
		} else {
			hits = new JSONArray();
		}
		final List<JSONObject> events = new ArrayList<>();
		for (int i = 0; i < hits.length(); i++) {
			final JSONObject hit = hits.getJSONObject(i);
			final String type = hit.getString("type");
			final JSONObject doc = hit.getJSONObject("doc");
			doc.put("type", type);
			// Listed types handled by the default branch, including "abt.trip_events" hits, use
			// serverTimestamp rather than tripStart.
			switch (type) {
				case "sva.autoloads":
					transformAccountEvent(doc);
					events.add(doc);
					break;
				case "view.account_history_single_tap_trip":
					transformTripEvent(doc);
					events.add(doc);
					break;
				default:
					if (types.contains(type)) {
						transformServerEvent(doc);
						events.add(doc);
					}
					break;
			}
		}
		// Collections.sort is stable, so events with equal timestamps keep their response order.
		Collections.sort(events, (a,b) -> compareTimestamps(a,b));
		final JSONObject output = new JSONObject();
		output.put("events", new JSONArray(events));
		if (response.has("nextPageId")) {
			output.put("nextPageId", response.getString("nextPageId"));
		}
		return output;
	}
}
