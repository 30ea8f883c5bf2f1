/*
 * Binds an OutOfOfficeSettings instance to a fixed case index and routes each ParseNode passed to
 * accept into one of three static OutOfOfficeSettings methods.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the OutOfOfficeSettings handler selected by the case index.
final public class OutOfOfficeSettingsConsumer implements java.util.function.Consumer {
    public OutOfOfficeSettingsConsumer(final OutOfOfficeSettings outOfOfficeSettingsIn, int caseIndex) {this.caseIndex = caseIndex; this.outOfOfficeSettings= outOfOfficeSettingsIn;}
    public final int caseIndex;
    final public OutOfOfficeSettings outOfOfficeSettings;
    @Override
    public void accept(Object value) {
        // Index 0 selects b and index 1 selects c. Any other value, for example 2 or -1, goes to a
        // through default.
        switch (caseIndex) {
            default : OutOfOfficeSettings.a(outOfOfficeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: OutOfOfficeSettings.c(outOfOfficeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: OutOfOfficeSettings.b(outOfOfficeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
