// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
package com.google.firebase.inappmessaging.internal;

public class ForegroundNotifier {
    /** When the app comes to the foreground: no campaign to trigger. */
    public static void a(ForegroundNotifier notifier) {
    }
}
