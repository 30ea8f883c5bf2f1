/*
 * Holds a DetectedApp and an index, and on each accept sends that app plus the incoming node to
 * one of seven static DetectedApp methods chosen by the index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the DetectedApp deserializer selected by a.
public final class tf implements java.util.function.Consumer {
    public final DetectedApp b;
    /**
     * Set once by the constructor; the same instance therefore calls the same DetectedApp method
     * on every accept.
     */
    public final int a;
    public tf(DetectedApp app, int index) {
        this.a = index;
        this.b = app;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // Example: a of 4 runs DetectedApp.e; a of 6, 100 or -5 all fall through to the default
        // and run DetectedApp.i.
        switch(a) {
            case 0:
                DetectedApp.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 1:
                DetectedApp.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 2:
                DetectedApp.h(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 3:
                DetectedApp.g(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 4:
                DetectedApp.e(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            case 5:
                DetectedApp.f(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                DetectedApp.i(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
