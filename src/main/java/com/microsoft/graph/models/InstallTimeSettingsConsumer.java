/*
 * Binds a MobileAppInstallTimeSettings instance to a fixed case index. Each ParseNode given to
 * accept is passed, with that instance, to one of four static methods of the model.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the MobileAppInstallTimeSettings handler selected by the case index.
final public class InstallTimeSettingsConsumer implements java.util.function.Consumer {
    public InstallTimeSettingsConsumer(final MobileAppInstallTimeSettings mobileAppInstallTimeSettingsIn, int caseIndex) {this.caseIndex = caseIndex; this.mobileAppInstallTimeSettings= mobileAppInstallTimeSettingsIn;}
    public final int caseIndex;
    final public MobileAppInstallTimeSettings mobileAppInstallTimeSettings;
    @Override
    public void accept(Object value) {
        // Indexes 0, 1 and 2 select a, b and d, and any other value, such as 3 or -5, reaches c
        // through default. A null value passes the ParseNode cast and reaches the method as null.
        switch (caseIndex) {
            case 0: MobileAppInstallTimeSettings.a(mobileAppInstallTimeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: MobileAppInstallTimeSettings.b(mobileAppInstallTimeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: MobileAppInstallTimeSettings.d(mobileAppInstallTimeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            default : MobileAppInstallTimeSettings.c(mobileAppInstallTimeSettings, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
