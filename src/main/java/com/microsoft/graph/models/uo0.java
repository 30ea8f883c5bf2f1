/*
 * Forwards each ParseNode given to accept, together with the held WorkbookChartDataLabelFormat, to
 * static helper c when the case index is 0 and to d for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class uo0 implements Consumer {
    public final WorkbookChartDataLabelFormat b;
    public final int a;
    public uo0(final WorkbookChartDataLabelFormat format, final int caseIndex) {
        this.a = caseIndex;
        this.b = format;
    }
    @Override
    public final void accept(final Object n) {
        // Only 0 is tested, so a misnumbered index silently lands on d instead of failing.
        switch (a) {
            case 0:
                WorkbookChartDataLabelFormat.c(b, (ParseNode) n);
                break;
            default:
                WorkbookChartDataLabelFormat.d(b, (ParseNode) n);
        }
    }
}
