/*
 * Keeps a shared static history of click and NFC events and reports its outcome to Firebase
 * Analytics. Each call may append the event, then compares the history with the expected
 * seven-step path. An exact match logs success. A history made only of known events keeps waiting.
 * Any other history logs an unsuccessful or no-action event, chosen by its length, and is then
 * cleared.
 */
package com.fenlenor.presto.android.consumerapp.localnotification;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class LocalNotificationTracker {
    /**
     * Shared by all callers. It changes only in logClickEvent and is emptied after each reported
     * outcome.
     */
    public static final ArrayList<String> clickHistory = new ArrayList<>();
    public static final String deviceId = Util.getAndroidId();

    public static final ArrayList<String> knownEvents = new ArrayList<>(
            Arrays.asList(
                    "LockedLocalNotification_Clicked",
                    "Home",
                    "Unlock Card Now_Btn",
                    "NFC_CARD_DETECTED",
                    "NFC_Unlock_Occurrence",
                    "Close_NFCquery_Error_Btn",
                    "MediaRemoved_NFC_Error_Btn"
            ));

    public static void logClickEvent(String event, Bundle params, FirebaseAnalytics firebaseAnalytics) {
        // An event is appended only to a non-empty history, and NFC_Unlock_Occurrence is not
        // appended right after itself, so an empty history is never started here.
        if (Objects.nonNull(clickHistory)
                && clickHistory.size() > 0
                && !(clickHistory.get(clickHistory.size() - 1).equals("NFC_Unlock_Occurrence")
                        && "NFC_Unlock_Occurrence".equals(event))
        ) {
            // event does not repeat the NFC unlock, so record this event.
            clickHistory.add(event);
        }
        // Every call tags params with the device id, whether or not an event is logged.
        params.putString("DEVICE_ID", deviceId);
        if (Objects.nonNull(knownEvents) && Objects.nonNull(clickHistory)) {
            // ArrayList equality checks order and duplicates, so success needs exactly the seven
            // events in the listed order.
            if (knownEvents.equals(clickHistory)) {
                firebaseAnalytics.logEvent("LockedLocalNotification_Clicked_SuccessUnlock", params);
                clickHistory.clear();
            } else {
                // containsAll ignores order and repeats, so a history such as Home, Home still
                // waits.
                if (knownEvents.containsAll(clickHistory) || knownEvents.equals(clickHistory))  {
                    // do nothing until whole history is saved in array
                } else {
                    // Example: eight entries that include an unknown event log Unsuccess, while
                    // three such entries log NoAction.
                    if (clickHistory.size() > 5) {
                        firebaseAnalytics.logEvent("LockedLocalNotification_Clicked_Unsuccess", params);
                    } else if (clickHistory.size() > 0) {
                        firebaseAnalytics.logEvent("LockedLocalNotification_Clicked_NoAction", params);
                    }
                    clickHistory.clear();
                }
            }
        }
    }
}
