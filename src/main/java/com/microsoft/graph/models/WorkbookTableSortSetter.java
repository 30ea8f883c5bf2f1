/*
 * Sends an accepted ParseNode and the stored WorkbookTableSort to one of three static
 * WorkbookTableSort methods, with the choice fixed by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class WorkbookTableSortSetter implements Consumer<ParseNode> {
    public WorkbookTableSortSetter(final WorkbookTableSort targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final WorkbookTableSort targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: WorkbookTableSort.d(targetObject, n); break;
            case 1: WorkbookTableSort.e(targetObject, n); break;
            // Selector 2 and any value outside 0 and 1 call c.
            default: WorkbookTableSort.c(targetObject, n); break;
        }
    }
}
