/*
 * Holds a TeamsAppInstallation and a field number. Each accept casts the incoming object to a
 * ParseNode and forwards it, with the installation, to one of three static TeamsAppInstallation
 * methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class TeamsAppInstallationFieldSetter implements java.util.function.Consumer {
    public TeamsAppInstallationFieldSetter(final TeamsAppInstallation targetObject, final int selectedField) {
        selector = selectedField;
        installation = targetObject;
    }
    public final int selector;
    public final TeamsAppInstallation installation;
    @Override
    public final void accept(final Object value) {
        // 0 calls e and 1 calls d. Any other selector, such as 2 or -1, calls c.
        switch (selector) {
            case 0: TeamsAppInstallation.e(installation, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: TeamsAppInstallation.d(installation, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: TeamsAppInstallation.c(installation, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
