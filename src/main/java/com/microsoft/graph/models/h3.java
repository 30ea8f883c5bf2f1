/*
 * Holds an ApplePushNotificationCertificate and an int selector, both final, and routes each
 * argument passed to accept, cast to ParseNode, into one of eight static certificate methods
 * chosen by that selector. Because the selector never changes, one instance always calls the same
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h3 implements Consumer {
    public final int a;
    public final ApplePushNotificationCertificate b;
    

    public h3(ApplePushNotificationCertificate certificateArg, int selector) {
        this.a = selector;
        this.b = certificateArg;
    }

    /**
     * The cast throws ClassCastException when the argument is not a ParseNode; a null argument
     * passes the cast unchanged.
     */
    @Override
    public final void accept(Object defaultValue) {
        
        // The order is not alphabetical: 3 maps to i and 6 to j, while 7 or any unmatched value
        // reaches g.
        switch (this.a) {
            case 0:
                ApplePushNotificationCertificate.c(b, (ParseNode) defaultValue);
                break;
            case 1:
                ApplePushNotificationCertificate.d(b, (ParseNode) defaultValue);
                break;
            case 2:
                ApplePushNotificationCertificate.e(b, (ParseNode) defaultValue);
                break;
            case 3:
                ApplePushNotificationCertificate.i(b, (ParseNode) defaultValue);
                break;
            case 4:
                ApplePushNotificationCertificate.f(b, (ParseNode) defaultValue);
                break;
            case 5:
                ApplePushNotificationCertificate.h(b, (ParseNode) defaultValue);
                break;
            case 6:
                ApplePushNotificationCertificate.j(b, (ParseNode) defaultValue);
                break;
            default:
                ApplePushNotificationCertificate.g(b, (ParseNode) defaultValue);
        }
    }
}
