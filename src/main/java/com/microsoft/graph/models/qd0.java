package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qd0 implements Consumer<ParseNode> {
    public final TargetedManagedAppProtection b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qd0(TargetedManagedAppProtection appProtection, int caseIndex) {
        this.a = caseIndex;
        this.b = appProtection;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only 0 reaches I; every other index, including 1 and negative values, reaches J.
        switch (a) {
            case 0 -> TargetedManagedAppProtection.I(b, value);
            default -> TargetedManagedAppProtection.J(b, value);
        }
    }
}
