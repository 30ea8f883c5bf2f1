/*
 * Wraps a ManagedDeviceMobileAppConfigurationDeviceSummary and an integer index as a raw Consumer,
 * so one class can stand in for seven distinct static calls on that model class. When accept runs,
 * it casts the node to ParseNode and hands it, with the stored model, to the static method the
 * index picks.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class bu implements Consumer {

    /**
     * Fixed at construction. Indices 0 to 5 reach h, g, f, c, i and d in that order, and any other
     * int, negatives included, reaches e.
     */
    public final int a;
    public final ManagedDeviceMobileAppConfigurationDeviceSummary b;

    public bu(ManagedDeviceMobileAppConfigurationDeviceSummary deviceSummary, int index) {
        this.a = index;
        this.b = deviceSummary;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // With a of 4, for example, cases 0 to 3 are skipped and i is called. The break then stops
        // it falling through into case 5.
        switch (a) {
            case 0:
                ManagedDeviceMobileAppConfigurationDeviceSummary.h(this.b, (ParseNode)node);
                break;
            case 1:
                ManagedDeviceMobileAppConfigurationDeviceSummary.g(this.b, (ParseNode)node);
                break;
            case 2:
                ManagedDeviceMobileAppConfigurationDeviceSummary.f(this.b, (ParseNode)node);
                break;
            case 3:
                ManagedDeviceMobileAppConfigurationDeviceSummary.c(this.b, (ParseNode)node);
                break;
            case 4:
                ManagedDeviceMobileAppConfigurationDeviceSummary.i(this.b, (ParseNode)node);
                break;
            case 5:
                ManagedDeviceMobileAppConfigurationDeviceSummary.d(this.b, (ParseNode)node);
                break;
            default:
                ManagedDeviceMobileAppConfigurationDeviceSummary.e(this.b, (ParseNode)node);
                break;
        }
    }

}
