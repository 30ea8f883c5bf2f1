// Stand-in: firebase-inappmessaging is not served here. No in-app message is ever shown.
// Only the member the app's merged lambda class (consumerapp/autoload/ui/CallbackDispatcher) calls.
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.android.datatransport.Transport;

public class TransportClientModule {
    /** Would send engagement metrics: nothing is sent here. */
    public static void a(Transport<byte[]> transport, byte[] bytes) {
    }
}
