/*
 * Binds one AkamaiAttackGroupActionModel and a case number when built, then on each accept call
 * casts the incoming object to ParseNode and hands it, together with that model, to one of three
 * static methods picked by the stored number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of AkamaiAttackGroupActionModel, chosen by index. */
public final class t1
        implements Consumer {
    public final AkamaiAttackGroupActionModel b;
    public final int a;

    public t1(final AkamaiAttackGroupActionModel model, final int caseIndex) {
        this.a = caseIndex;
        this.b = model;
    }

    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Only 0 and 1 have their own cases; any other value, negative or large, reaches default
        // and calls c.
        switch(this.a) {
            case 0:
                AkamaiAttackGroupActionModel.b(this.b, (ParseNode) parameter);
                break;
            case 1:
                AkamaiAttackGroupActionModel.a(this.b, (ParseNode) parameter);
                break;
            default:
                AkamaiAttackGroupActionModel.c(this.b, (ParseNode) parameter);
        }
    }
}
