/*
 * Holds a ResetPasscodeActionResult and a selector. On accept it passes the result and the
 * argument, cast to ParseNode, to g when the selector is 0 and to f otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ResetPasscodeActionResult's handlers, chosen by index.
 */
public final class b60 implements Consumer {
    public final int a;
    public final ResetPasscodeActionResult b;

    public b60(final ResetPasscodeActionResult result, final int kind) {
        this.a = kind;
        this.b = result;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: ResetPasscodeActionResult.g(b, (ParseNode) pNode); break;
            default: ResetPasscodeActionResult.f(b, (ParseNode) pNode); break;
        }
    }
}
