// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
// Only the member the app's merged lambda class (app/dispatch/TaggedDelegate) calls.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

public class ProxyAnalyticsConnector {
    /** When analytics becomes available: nothing is forwarded here. */
    public static void a(ProxyAnalyticsConnector connector, Provider<?> provider) {
    }
}
