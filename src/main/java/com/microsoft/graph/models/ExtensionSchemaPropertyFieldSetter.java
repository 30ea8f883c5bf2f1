/*
 * Holds an ExtensionSchemaProperty and a field number. Each accept call casts the argument to a
 * ParseNode and forwards it, with the property, to one of three static methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class ExtensionSchemaPropertyFieldSetter implements java.util.function.Consumer {
    public ExtensionSchemaPropertyFieldSetter(final ExtensionSchemaProperty targetObject, final int selectedField) {
        selector = selectedField;
        property = targetObject;
    }
    public final int selector;
    public final ExtensionSchemaProperty property;
    @Override
    public final void accept(final Object value) {
        // 0 calls b and 1 calls c. Every other selector, including 2 and negatives, calls a.
        switch (selector) {
            case 0: ExtensionSchemaProperty.b(property, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: ExtensionSchemaProperty.c(property, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: ExtensionSchemaProperty.a(property, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
