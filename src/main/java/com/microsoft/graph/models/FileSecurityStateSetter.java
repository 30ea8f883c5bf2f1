/*
 * Calls one of five static FileSecurityState methods with the stored target and each ParseNode it
 * accepts. The selector passed to the constructor chooses the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FileSecurityStateSetter implements Consumer<ParseNode> {
    public FileSecurityStateSetter(final FileSecurityState targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    public final int selector;
    public final FileSecurityState targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: FileSecurityState.b(targetObject, n); break;
            case 1: FileSecurityState.d(targetObject, n); break;
            case 2: FileSecurityState.e(targetObject, n); break;
            case 3: FileSecurityState.a(targetObject, n); break;
            // Selector 4 and any value outside 0 to 3, such as 7 or -2, end up calling c.
            default: FileSecurityState.c(targetObject, n); break;
        }
    }
}
