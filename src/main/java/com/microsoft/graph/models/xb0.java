/*
 * Binds a SoftwareUpdateStatusSummary and an integer selector behind the Consumer interface.
 * accept casts its argument to ParseNode and calls one of fifteen static
 * SoftwareUpdateStatusSummary methods with the stored summary and that node. The selector cannot
 * change after construction, so each instance maps to exactly one of those methods and callers
 * need one instance per branch they want.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xb0 implements Consumer {

    /**
     * 0 to 13 choose listed cases. Anything else, such as 14 or a negative number, selects p.
     */
    public final int a;
    /**
     * Passed as the first argument of every branch. It is not checked for null here.
     */
    public final SoftwareUpdateStatusSummary b;

    public xb0(SoftwareUpdateStatusSummary target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Null passes this cast unchanged and is forwarded. Any other object that is not a
        // ParseNode throws ClassCastException.
        ParseNode parseNode = (ParseNode) obj;
        switch (a) {
            case 0:
                SoftwareUpdateStatusSummary.i(b, (ParseNode) parseNode);
                return;
            case 1:
                SoftwareUpdateStatusSummary.q(b, (ParseNode) parseNode);
                return;
            case 2:
                SoftwareUpdateStatusSummary.k(b, (ParseNode) parseNode);
                return;
            case 3:
                SoftwareUpdateStatusSummary.n(b, (ParseNode) parseNode);
                return;
            case 4:
                SoftwareUpdateStatusSummary.m(b, (ParseNode) parseNode);
                return;
            case 5:
                SoftwareUpdateStatusSummary.f(b, (ParseNode) parseNode);
                return;
            case 6:
                SoftwareUpdateStatusSummary.g(b, (ParseNode) parseNode);
                return;
            case 7:
                SoftwareUpdateStatusSummary.h(b, (ParseNode) parseNode);
                return;
            case 8:
                SoftwareUpdateStatusSummary.c(b, (ParseNode) parseNode);
                return;
            case 9:
                SoftwareUpdateStatusSummary.o(b, (ParseNode) parseNode);
                return;
            case 10:
                SoftwareUpdateStatusSummary.d(b, (ParseNode) parseNode);
                return;
            case 11:
                SoftwareUpdateStatusSummary.l(b, (ParseNode) parseNode);
                return;
            case 12:
                SoftwareUpdateStatusSummary.e(b, (ParseNode) parseNode);
                return;
            case 13:
                SoftwareUpdateStatusSummary.j(b, (ParseNode) parseNode);
                return;
            default:
                SoftwareUpdateStatusSummary.p(b, (ParseNode) parseNode);
                return;
        }
    }

}
