/*
 * Passes each accepted ParseNode, with the stored legend format object, to one of two static
 * WorkbookChartLegendFormat methods chosen by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WorkbookChartLegendFormatSetter implements Consumer<ParseNode> {
    public WorkbookChartLegendFormatSetter(final WorkbookChartLegendFormat targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final WorkbookChartLegendFormat targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: WorkbookChartLegendFormat.c(targetObject, n); break;
            // Every selector other than 0 reaches d, for example 1 or -1.
            default: WorkbookChartLegendFormat.d(targetObject, n); break;
        }
    }
}
