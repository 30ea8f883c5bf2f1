package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bi0 implements Consumer<ParseNode> {
    public final int a;
    /**
     * Held by reference; each call passes this same User instance on, and no null check is made
     * here.
     */
    public final User b;

    /**
     * @param caseIndex differentiate between different uses of the same {@link bi0}.
     * @param model the model object.
     */
    public bi0(final User model, final int caseIndex) {
        this.a = caseIndex;
        this.b = model;
    }

    /**
     * {@inheritDoc}
     * @param value the value to use in the accept function.
     */
    @Override
    public void accept(final ParseNode value) {
        // Indices 0 to 9 each pick one User helper; any other value, such as 10 or -5, runs m.
        // Each branch returns right after its single call.
        switch (this.a) {
            case 0:
                User.u0(this.b, value);
                return;
            case 1:
                User.H(this.b, value);
                return;
            case 2:
                User.i(this.b, value);
                return;
            case 3:
                User.z0(this.b, value);
                return;
            case 4:
                User.f1(this.b, value);
                return;
            case 5:
                User.V0(this.b, value);
                return;
            case 6:
                User.p1(this.b, value);
                return;
            case 7:
                User.Q(this.b, value);
                return;
            case 8:
                User.m1(this.b, value);
                return;
            case 9:
                User.T0(this.b, value);
                return;
            default:
                User.m(this.b, value);
                return;
        }
    }
}
