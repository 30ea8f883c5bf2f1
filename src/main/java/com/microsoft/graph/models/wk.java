/*
 * Ties an EducationUser to an index. accept casts its argument to a Kiota ParseNode and hands the
 * node and the user to one of eight static EducationUser methods, with the index deciding which.
 * Both fields are final, so the choice never changes after construction.
 */
package com.microsoft.graph.models;

public final class wk implements java.util.function.Consumer<Object> {
    public final int a;
    public final EducationUser b;

    public wk(final EducationUser user, final int index) {
        this.a = index;
        this.b = user;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                EducationUser.r(this.b, node);
                return;
            case 1:
                EducationUser.G(this.b, node);
                return;
            case 2:
                EducationUser.H(this.b, node);
                return;
            case 3:
                EducationUser.g(this.b, node);
                return;
            case 4:
                EducationUser.m(this.b, node);
                return;
            case 5:
                EducationUser.u(this.b, node);
                return;
            case 6:
                EducationUser.M(this.b, node);
                return;
            // Index 7 and every value outside 0 to 6 reach x.
            default:
                EducationUser.x(this.b, node);
                return;
        }
    }
}
