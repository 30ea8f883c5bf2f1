/*
 * Ties a DocumentSetVersionItem to a field number. On accept, it casts the argument to a ParseNode
 * and calls one of four static DocumentSetVersionItem methods with the item and the node.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class DocumentSetVersionItemFieldSetter implements java.util.function.Consumer {
    public DocumentSetVersionItemFieldSetter(final DocumentSetVersionItem targetObject, final int selectedField) {
        selector = selectedField;
        item = targetObject;
    }
    public final int selector;
    public final DocumentSetVersionItem item;
    @Override
    public final void accept(final Object value) {
        // 0, 1 and 2 pick c, d and a. Any other selector, such as 3 or -5, picks b.
        switch (selector) {
            case 0: DocumentSetVersionItem.c(item, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: DocumentSetVersionItem.d(item, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: DocumentSetVersionItem.a(item, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: DocumentSetVersionItem.b(item, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
