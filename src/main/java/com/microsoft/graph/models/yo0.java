/*
 * Forwards a ParseNode, with the stored legend, to one of four static WorkbookChartLegend methods
 * picked by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the WorkbookChartLegend handler picked by the index
public final class yo0 implements Consumer<ParseNode> {
    /**
     * Read on each accept call and never changed after construction.
     */
    public final int a;
    public final WorkbookChartLegend b;

    public yo0(final WorkbookChartLegend legend, final int index) {
        this.a = index;
        this.b = legend;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                WorkbookChartLegend.c(b, parseNode);
                break;
            }
            case 1: {
                WorkbookChartLegend.e(b, parseNode);
                break;
            }
            case 2: {
                WorkbookChartLegend.f(b, parseNode);
                break;
            }
            // Reached by every index outside 0 to 2, so index 3 and -1 both call
            // WorkbookChartLegend.d.
            default: {
                WorkbookChartLegend.d(b, parseNode);
                break;
            }
        }
    }
}
