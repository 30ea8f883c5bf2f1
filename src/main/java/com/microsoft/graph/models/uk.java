/*
 * Exposes five static methods of EducationTerm as raw java.util.function.Consumer callbacks over
 * one stored term. The constructor's int selects the method, and accept casts the node to Kiota's
 * ParseNode.
 */
package com.microsoft.graph.models;

public final class uk implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.EducationTerm b;

    public uk(final com.microsoft.graph.models.EducationTerm theTerm, final int theKind) {
        this.a = theKind;
        this.b = theTerm;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Order is 0 c, 1 b, 2 a, 3 e, and any other kind d. A kind of 4 and a kind of -1
        // therefore both run d.
        switch (a) {
            case 0:
                com.microsoft.graph.models.EducationTerm.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.EducationTerm.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.EducationTerm.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 3:
                com.microsoft.graph.models.EducationTerm.e(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.EducationTerm.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
