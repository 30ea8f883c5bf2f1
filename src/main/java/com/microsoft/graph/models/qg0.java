/*
 * Passes each ParseNode with the bound TrainingSetting to TrainingSetting.b when the index is 0,
 * and otherwise to TrainingSetting.a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qg0 implements Consumer<ParseNode> {
    public final TrainingSetting b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qg0(TrainingSetting trainingSetting, int caseIndex) {
        this.a = caseIndex;
        this.b = trainingSetting;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 1 and every other nonzero value take the default branch.
        switch (a) {
            case 0 -> TrainingSetting.b(b, value);
            default -> TrainingSetting.a(b, value);
        }
    }
}
