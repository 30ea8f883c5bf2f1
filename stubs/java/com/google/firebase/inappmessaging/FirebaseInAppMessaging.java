// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
// Only the member the app's merged lambda class (app/dispatch/TaggedDelegate) calls.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

public class FirebaseInAppMessaging {
    /** Would display a triggered message: there is no display here. */
    public static void a(FirebaseInAppMessaging inAppMessaging, TriggeredInAppMessage message) {
    }
}
