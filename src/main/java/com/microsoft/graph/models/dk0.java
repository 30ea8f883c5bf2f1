/*
 * Passes a ParseNode and a fixed UserTrainingEventInfo to one of six static methods of that class,
 * selected by the final int a set at construction; each accept call makes exactly one such call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dk0 implements Consumer {
    public final int a;
    public final UserTrainingEventInfo b;
    public dk0(UserTrainingEventInfo target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                UserTrainingEventInfo.d(b, (ParseNode) n);
                break;
            case 1:
                UserTrainingEventInfo.f(b, (ParseNode) n);
                break;
            case 2:
                UserTrainingEventInfo.b(b, (ParseNode) n);
                break;
            case 3:
                UserTrainingEventInfo.a(b, (ParseNode) n);
                break;
            case 4:
                UserTrainingEventInfo.e(b, (ParseNode) n);
                break;
            // Any selector not in 0 to 4 reaches c; index 5 is one example.
            default:
                UserTrainingEventInfo.c(b, (ParseNode) n);
                break;
        }
    }
}
