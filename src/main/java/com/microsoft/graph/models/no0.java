/*
 * Binds a Workbook to a selector and forwards each accepted node, cast to ParseNode, to one of
 * seven static methods of Workbook. The index-to-method mapping is not alphabetical, so this table
 * is the reference.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class no0 implements Consumer{
    public final int a;
    public final Workbook b;
    public no0(final Workbook target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> Workbook.d(b, (ParseNode) paramParseNode);
            case 1 -> Workbook.f(b, (ParseNode) paramParseNode);
            case 2 -> Workbook.h(b, (ParseNode) paramParseNode);
            case 3 -> Workbook.g(b, (ParseNode) paramParseNode);
            case 4 -> Workbook.i(b, (ParseNode) paramParseNode);
            case 5 -> Workbook.c(b, (ParseNode) paramParseNode);
            // Index 6 and every other unlisted value end here.
            default -> Workbook.e(b, (ParseNode) paramParseNode);
        }
    }
}
