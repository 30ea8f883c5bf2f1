/*
 * Binds a RegistrationEnforcement to a selector; accept forwards it and the node to a for 0 and to
 * b otherwise, the reverse of the letter order.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k50 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final RegistrationEnforcement b;

    public k50(RegistrationEnforcement enforcement, int selector) {
        this.a = selector;
        this.b = enforcement;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: RegistrationEnforcement.a(b, node); break;
            // All non-zero selectors call b.
            default: RegistrationEnforcement.b(b, node); break;
        }
    }



}
