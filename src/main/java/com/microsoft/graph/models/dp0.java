/*
 * Passes a ParseNode and a fixed WorkbookChartTitle to one of four static methods of that class: d
 * for selector 0, e for 1, f for 2, and c for everything else, negative selectors included.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dp0 implements Consumer {
    public final int a;
    public final WorkbookChartTitle b;
    public dp0(WorkbookChartTitle target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case 0:
                WorkbookChartTitle.d(b, (ParseNode) n);
                break;
            case 1:
                WorkbookChartTitle.e(b, (ParseNode) n);
                break;
            case 2:
                WorkbookChartTitle.f(b, (ParseNode) n);
                break;
            default:
                WorkbookChartTitle.c(b, (ParseNode) n);
                break;
        }
    }
}
