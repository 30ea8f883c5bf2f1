/*
 * Consumer over one AttendeeNotificationInfo that passes each ParseNode to static b for index 0, a
 * for index 1, and c for every other index.
 */
package com.microsoft.graph.models;

public final class o4 implements java.util.function.Consumer {
    public final int a;
    public final AttendeeNotificationInfo b;

    public o4(AttendeeNotificationInfo info, int caseIndex) {
        this.a = caseIndex;
        this.b = info;
    }

    @Override
    public final void accept(Object value) {
        // A value that is not a ParseNode throws ClassCastException at the cast in whichever
        // branch runs.
        switch (a) {
            case 0:
                AttendeeNotificationInfo.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AttendeeNotificationInfo.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            default:
                AttendeeNotificationInfo.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
