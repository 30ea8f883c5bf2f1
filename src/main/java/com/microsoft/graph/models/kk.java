/*
 * Stores an EducationSpeakerCoachContentSettings object and an index. On accept it casts the node
 * and calls one of three static methods of that class: c for 0, b for 1 and a otherwise.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the EducationSpeakerCoachContentSettings field deserializer selected by index
public final class kk implements java.util.function.Consumer<Object> {
    public final int a;
    public final EducationSpeakerCoachContentSettings b;
    
    public kk(EducationSpeakerCoachContentSettings target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                EducationSpeakerCoachContentSettings.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                EducationSpeakerCoachContentSettings.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Reached for index 2 and also for any out-of-range value, since the constructor does
            // not check the index.
            default:
                EducationSpeakerCoachContentSettings.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
