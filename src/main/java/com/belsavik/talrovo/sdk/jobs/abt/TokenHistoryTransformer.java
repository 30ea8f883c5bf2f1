/*
 * Reshapes a raw history search response into an events object. Each hit's doc is tagged with its
 * type and given a single timestamp field, and only known event types are kept. The kept events
 * are sorted newest first, and the page cursor is copied across. The docs are modified in place
 * and reused, so the input JSON changes too.
 */
package com.belsavik.talrovo.sdk.jobs.abt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenHistoryTransformer {

    public static int compareEventsNewestFirst(@Nonnull final JSONObject jsonObject1,
                                               @Nonnull final JSONObject jsonObject2) {
        return compareEventTimestamps(jsonObject1, jsonObject2);
    }

    /**
     * Compares the second event's timestamp to the first, which gives descending order; for
     * example, timestamps 9 and 5 put 9 first. optLong yields 0 when the field is missing, so such
     * events sort last.
     */
    private static int compareEventTimestamps(@Nonnull final JSONObject event1, @Nonnull final JSONObject event2) {
        return Long.compare(event2.optLong("timestamp"), event1.optLong("timestamp"));
    }

    @Nonnull
    public JSONObject toEventHistory(@Nonnull final JSONObject json) throws JSONException {
        final List<String> eventTypes = Arrays.asList(
                "abt.token_events",
                "retail.account_actions",
                "abt.trip_events");

        final JSONArray hitArray;
        // A response without hits gives an empty events array rather than an error.
        if (json.has("hits")) {
            hitArray = json.getJSONArray("hits");
        } else {
            hitArray = new JSONArray();
        }
        final List<JSONObject> events = new ArrayList<>();

        for (int i = 0; i < hitArray.length(); i++) {
            final JSONObject hit = hitArray.getJSONObject(i);
            // getString and getJSONObject throw JSONException when type or doc is absent, which
            // fails the whole page.
            final String historyEventType = hit.getString("type");
            final JSONObject doc = hit.getJSONObject("doc");
            doc.put("type", historyEventType);

            // Trip taps take their time from tripStart and are relabelled as abt.trip_events.
            // Listed types take it from serverTimestamp, and all other types are dropped.
            if (historyEventType.equals("view.account_history_single_tap_trip")) {
                doc.put("timestamp", doc.getLong("tripStart"));
                doc.remove("tripStart");
                doc.remove("serverTimestamp");
                doc.put("type", "abt.trip_events");
                events.add(doc);
            } else if (eventTypes.contains(historyEventType)) {
                doc.put("timestamp", doc.getLong("serverTimestamp"));
                doc.remove("serverTimestamp");
                events.add(doc);
            }
        }

        Collections.sort(events, TokenHistoryTransformer::compareEventsNewestFirst);
        final JSONObject eventHistory = new JSONObject();
        eventHistory.put("events", new JSONArray(events));
        if (json.has("nextPageId")) {
            eventHistory.put("nextPageId", json.getString("nextPageId"));
        }
        return eventHistory;
    }
}
