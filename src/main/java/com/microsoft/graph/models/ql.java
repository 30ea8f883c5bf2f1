/*
 * Routes a parse node to one of eight static methods of EnrollmentTroubleshootingEvent on the
 * target given at construction, chosen by a fixed index. The index order does not follow the
 * method letters: 0 calls f, 1 calls j and 6 calls k.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ql implements Consumer<ParseNode> {
    public final int a;
    public final EnrollmentTroubleshootingEvent b;
    public ql(final EnrollmentTroubleshootingEvent target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                EnrollmentTroubleshootingEvent.f(b, n);
                break;
            case 1:
                EnrollmentTroubleshootingEvent.j(b, n);
                break;
            case 2:
                EnrollmentTroubleshootingEvent.l(b, n);
                break;
            case 3:
                EnrollmentTroubleshootingEvent.i(b, n);
                break;
            case 4:
                EnrollmentTroubleshootingEvent.g(b, n);
                break;
            case 5:
                EnrollmentTroubleshootingEvent.h(b, n);
                break;
            case 6:
                EnrollmentTroubleshootingEvent.k(b, n);
                break;
            // Index 7 and every value outside 0 to 6, negatives included, end here and call e, so
            // an index of 8 behaves exactly like 7.
            default:
                EnrollmentTroubleshootingEvent.e(b, n);
                break;
        }
    }
}
