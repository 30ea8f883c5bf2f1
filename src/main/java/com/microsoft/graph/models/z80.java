/*
 * Forwards a kiota ParseNode and a stored SelfServiceSignUpAuthenticationFlowConfiguration to one
 * of two static methods. It calls a for index 0 and b for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z80 implements Consumer<ParseNode> {
    public final SelfServiceSignUpAuthenticationFlowConfiguration b;
    public final int a;
    public z80(final SelfServiceSignUpAuthenticationFlowConfiguration configuration, final int index) {
        this.a = index;
        this.b = configuration;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                SelfServiceSignUpAuthenticationFlowConfiguration.a(b, n);
                break;
            // Every nonzero index, negative or positive, selects b.
            default:
                SelfServiceSignUpAuthenticationFlowConfiguration.b(b, n);
                break;
        }
    }
}
