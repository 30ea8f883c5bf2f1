// Stand-in: firebase-appcheck is not served here.
// Only the members the app's merged lambda classes (app/dispatch/TaggedDelegate,
// androidx/compose/material/ripple/a_2) call. Nothing refreshes tokens here.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    /** On a failed refresh: nothing to retry. */
    public static void a(DefaultTokenRefresher refresher, Exception e) {
    }

    /** The scheduled refresh: nothing to refresh. */
    public static void b(DefaultTokenRefresher refresher) {
    }
}
