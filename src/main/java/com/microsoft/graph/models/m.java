/*
 * Dispatches a ParseNode to one of nine static methods of
 * AccessPackageAssignmentRequestorSettings, with the target instance and the selector both fixed
 * when the object is built. Because both fields are final, one instance runs the same branch on
 * every accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final AccessPackageAssignmentRequestorSettings b;

    /**
     * Takes the target first and the selector second. Nothing here validates the selector, so
     * callers must pass the value that matches the method they want.
     */
    public m(final AccessPackageAssignmentRequestorSettings target,
            final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // For example, selector 6 calls i and 7 calls h, while 8 and all other values go to g.
        switch (this.a) {
            case 0:
                AccessPackageAssignmentRequestorSettings.d(this.b, n);
                break;
            case 1:
                AccessPackageAssignmentRequestorSettings.f(this.b, n);
                break;
            case 2:
                AccessPackageAssignmentRequestorSettings.e(this.b, n);
                break;
            case 3:
                AccessPackageAssignmentRequestorSettings.c(this.b, n);
                break;
            case 4:
                AccessPackageAssignmentRequestorSettings.a(this.b, n);
                break;
            case 5:
                AccessPackageAssignmentRequestorSettings.b(this.b, n);
                break;
            case 6:
                AccessPackageAssignmentRequestorSettings.i(this.b, n);
                break;
            case 7:
                AccessPackageAssignmentRequestorSettings.h(this.b, n);
                break;
            default:
                AccessPackageAssignmentRequestorSettings.g(this.b, n);
                break;
        }
    }
}
