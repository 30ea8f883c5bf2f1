/*
 * Forwards each accepted ParseNode and the stored ListItem to one of seven static ListItem
 * methods, picked by the selector fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ListItemSetter implements Consumer<ParseNode> {
    public ListItemSetter(final ListItem targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final ListItem targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: ListItem.s(targetObject, n); break;
            case 1: ListItem.q(targetObject, n); break;
            case 2: ListItem.p(targetObject, n); break;
            case 3: ListItem.r(targetObject, n); break;
            case 4: ListItem.t(targetObject, n); break;
            case 5: ListItem.n(targetObject, n); break;
            // Selector 6 lands here, and so does any value outside 0 to 5, such as 10 or -3.
            default: ListItem.o(targetObject, n); break;
        }
    }
}
