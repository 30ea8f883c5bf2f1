/*
 * Hands a parse node and the stored SimulationReport to one of three static SimulationReport
 * methods chosen by the final index: 0 calls a, 1 calls c and anything else calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gb0 implements Consumer {

    public final SimulationReport b;
    public final int a;

    public gb0(SimulationReport report, int index) {
        this.a = index;
        this.b = report;
    }

    @Override
    public final void accept(Object node) {
        // Each branch returns after its single call, so exactly one method runs.
        switch (a) {
            case 0:
                SimulationReport.a(b, (ParseNode) node);
                return;
            case 1:
                SimulationReport.c(b, (ParseNode) node);
                return;
            default:
                SimulationReport.b(b, (ParseNode) node);
        }
    }
}
