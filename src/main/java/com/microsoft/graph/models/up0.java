/*
 * Pairs a WorkbookSessionInfo with a case index. On accept, it sends that object and the cast
 * ParseNode to helper c, a or b for index 0, 1 or anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class up0 implements Consumer {
    public final WorkbookSessionInfo b;
    public final int a;
    public up0(final WorkbookSessionInfo info, final int caseIndex) {
        this.a = caseIndex;
        this.b = info;
    }
    @Override
    public final void accept(final Object n) {
        // An index of 2 and an index of 99 both reach b.
        switch (a) {
            case 0:
                WorkbookSessionInfo.c(b, (ParseNode) n);
                break;
            case 1:
                WorkbookSessionInfo.a(b, (ParseNode) n);
                break;
            default:
                WorkbookSessionInfo.b(b, (ParseNode) n);
        }
    }
}
