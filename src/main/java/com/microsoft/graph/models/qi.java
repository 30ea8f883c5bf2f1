/*
 * Routes each ParseNode, with the Drive bound at construction, to one of eleven static Drive
 * methods; the index chosen when the instance is built picks the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qi implements Consumer<ParseNode> {
    public final Drive b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qi(Drive drive, int caseIndex) {
        this.a = caseIndex;
        this.b = drive;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls u and 9 calls x; 10 or any out-of-range value calls n.
        switch (a) {
            case 0 -> Drive.u(b, value);
            case 1 -> Drive.t(b, value);
            case 2 -> Drive.p(b, value);
            case 3 -> Drive.r(b, value);
            case 4 -> Drive.v(b, value);
            case 5 -> Drive.q(b, value);
            case 6 -> Drive.s(b, value);
            case 7 -> Drive.o(b, value);
            case 8 -> Drive.w(b, value);
            case 9 -> Drive.x(b, value);
            default -> Drive.n(b, value);
        }
    }
}
