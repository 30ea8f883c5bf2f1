/*
 * Passes each node given to accept, along with the stored EducationSpeakerCoachSettings instance,
 * to one of four static methods on that class. The choice rests only on the selector set once in
 * the constructor.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mk implements Consumer<Object> {
    public final EducationSpeakerCoachSettings b;
    public final int a;
    public mk(EducationSpeakerCoachSettings settings, int selector) {
        this.a = selector;
        this.b = settings;
    }
    @Override
    public final void accept(final Object arg) {
        // 0 picks a, 1 picks c, 2 picks d, and any other value, negatives included, picks b. A
        // non-ParseNode argument fails at the cast with ClassCastException.
        switch(a){
            case 0 -> {
                EducationSpeakerCoachSettings.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                EducationSpeakerCoachSettings.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                EducationSpeakerCoachSettings.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                EducationSpeakerCoachSettings.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
