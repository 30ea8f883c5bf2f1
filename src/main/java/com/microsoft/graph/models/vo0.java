/*
 * Presents a WorkbookChartDataLabels instance as a Consumer<ParseNode> whose accept call forwards
 * the stored model and the node to one of nine static methods, fixed by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vo0 implements Consumer<ParseNode> {
    public final int a;
    public final WorkbookChartDataLabels b;
    public vo0(WorkbookChartDataLabels model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        switch (a) {
            case 0 -> WorkbookChartDataLabels.c(b, parseNode);
            case 1 -> WorkbookChartDataLabels.d(b, parseNode);
            case 2 -> WorkbookChartDataLabels.f(b, parseNode);
            case 3 -> WorkbookChartDataLabels.j(b, parseNode);
            case 4 -> WorkbookChartDataLabels.i(b, parseNode);
            case 5 -> WorkbookChartDataLabels.h(b, parseNode);
            case 6 -> WorkbookChartDataLabels.g(b, parseNode);
            case 7 -> WorkbookChartDataLabels.e(b, parseNode);
            // Handles selector 8 and any value outside 0 to 7, so a selector of 12 or -2 also
            // calls k.
            default -> WorkbookChartDataLabels.k(b, parseNode);
        }
    }
}
