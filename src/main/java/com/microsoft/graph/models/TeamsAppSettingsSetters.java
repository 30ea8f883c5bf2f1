/*
 * Holds a TeamsAppSettings and a selector. Accept forwards the settings and the node to d when the
 * selector is 0, or to c for any other value.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the settings' field deserializers, chosen by caseSelector.
public final class TeamsAppSettingsSetters
    implements
        Consumer {
    public final TeamsAppSettings teamsAppSettings;
    public final int caseSelector;

    public TeamsAppSettingsSetters(final TeamsAppSettings teamsAppSettings,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.teamsAppSettings = teamsAppSettings;
    }

    @Override
    public final void accept(Object parseNode) {
        // Only zero is singled out, so 1, -1 or any large value all call c.
        switch (caseSelector) {
            case 0:
                TeamsAppSettings.d(teamsAppSettings, (ParseNode) parseNode);
                break;
            default:
                TeamsAppSettings.c(teamsAppSettings, (ParseNode) parseNode);
        }
    }
}
