/*
 * Pairs a SimulationReportOverview with a final selector. accept casts its argument to ParseNode
 * and forwards it, with the overview, to one of five static SimulationReportOverview methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hb0 implements Consumer {
    public final int a;
    public final SimulationReportOverview b;
    

    public hb0(SimulationReportOverview overviewArg, int selector) {
        this.a = selector;
        this.b = overviewArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 calls e and 2 calls b; 4 or any other unmatched value calls a, so a negative
        // selector also lands there.
        switch (this.a) {
            case 0:
                SimulationReportOverview.e(b, (ParseNode) defaultValue);
                break;
            case 1:
                SimulationReportOverview.c(b, (ParseNode) defaultValue);
                break;
            case 2:
                SimulationReportOverview.b(b, (ParseNode) defaultValue);
                break;
            case 3:
                SimulationReportOverview.d(b, (ParseNode) defaultValue);
                break;
            default:
                SimulationReportOverview.a(b, (ParseNode) defaultValue);
        }
    }
}
