/*
 * Lets five static methods of CustomTrainingSetting be used as raw java.util.function.Consumer
 * callbacks over one stored setting. The constructor's int chooses the method, and accept casts
 * its argument to Kiota's ParseNode before the call.
 */
package com.microsoft.graph.models;

public final class ue implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.CustomTrainingSetting b;

    public ue(final com.microsoft.graph.models.CustomTrainingSetting theSetting, final int theKind) {
        this.a = theKind;
        this.b = theSetting;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Mapping is 0 to c, 1 to f, 2 to g, 3 to d, and every other int to e. For example, a kind
        // of 7 still runs e rather than failing.
        switch (a) {
            case 0:
                com.microsoft.graph.models.CustomTrainingSetting.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.CustomTrainingSetting.f(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.CustomTrainingSetting.g(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.CustomTrainingSetting.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.CustomTrainingSetting.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
