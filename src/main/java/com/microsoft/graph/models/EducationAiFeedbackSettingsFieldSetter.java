/*
 * Keeps an EducationAiFeedbackSettings object and a field number. When used as a Consumer, it
 * casts each argument to a ParseNode and forwards it, with that object, to one of four static
 * methods of the settings class.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class EducationAiFeedbackSettingsFieldSetter implements java.util.function.Consumer {
    public EducationAiFeedbackSettingsFieldSetter(final EducationAiFeedbackSettings targetObject, final int selectedField) {
        selector = selectedField;
        settings = targetObject;
    }
    public final int selector;
    public final EducationAiFeedbackSettings settings;
    @Override
    public final void accept(final Object value) {
        // Only selectors 0 to 2 are matched explicitly. Every remaining int, negative or large,
        // runs b.
        switch (selector) {
            case 0: EducationAiFeedbackSettings.c(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: EducationAiFeedbackSettings.d(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: EducationAiFeedbackSettings.a(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: EducationAiFeedbackSettings.b(settings, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
