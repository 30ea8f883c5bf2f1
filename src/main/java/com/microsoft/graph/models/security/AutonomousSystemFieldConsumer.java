/*
 * Forwards each accepted ParseNode, together with a stored AutonomousSystem, to one
 * AutonomousSystem static method chosen by a fixed selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** A helper class to expose AutonomousSystem fields deserialization logic. */
public final class AutonomousSystemFieldConsumer implements Consumer<ParseNode> {
    public final int caseIndex;
    public final AutonomousSystem system;

    public AutonomousSystemFieldConsumer(final AutonomousSystem systemParam, final int caseIndexParam) {
        caseIndex = caseIndexParam;
        system = systemParam;
    }
    

    @Override
    public final void accept(final ParseNode n) {
        // Values 0 to 3 pick d, b, c and e in that order; anything else, such as 4 or 99, reaches
        // a.
        switch (caseIndex) {
            case 0: AutonomousSystem.d(system, n);break;
            case 1: AutonomousSystem.b(system, n);break;
            case 2: AutonomousSystem.c(system, n);break;
            case 3: AutonomousSystem.e(system, n);break;
            default: AutonomousSystem.a(system, n);break;
        }
    }
}
