/*
 * Routes each accepted ParseNode, with a bound AuthenticationConditionsApplications instance, to
 * static method b when the index is 0 and to a for any other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p5 implements Consumer<ParseNode> {
    public final AuthenticationConditionsApplications b;
    public final int a;
    /**
     * Both fields are final, so later accept calls cannot change the route.
     */
    public p5(AuthenticationConditionsApplications target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> AuthenticationConditionsApplications.b(b, n);
            default -> AuthenticationConditionsApplications.a(b, n);
        }
    }
}
