/*
 * Binds an EducationSpeakerCoachAudienceEngagementSettings object to a field number. On accept, it
 * casts the argument to a ParseNode and calls one of two static methods of that class with both.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class SpeakerCoachAudienceEngagementFieldSetter implements java.util.function.Consumer {
    public SpeakerCoachAudienceEngagementFieldSetter(final EducationSpeakerCoachAudienceEngagementSettings targetObject, final int selectedField) {
        selector = selectedField;
        settings = targetObject;
    }
    public final int selector;
    public final EducationSpeakerCoachAudienceEngagementSettings settings;
    @Override
    public final void accept(final Object value) {
        // Selector 0 is the only explicit case, so every nonzero value, positive or negative,
        // calls b.
        switch (selector) {
            case 0: EducationSpeakerCoachAudienceEngagementSettings.a(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: EducationSpeakerCoachAudienceEngagementSettings.b(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
