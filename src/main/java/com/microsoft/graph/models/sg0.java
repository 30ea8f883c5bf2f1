/*
 * Wraps a UnifiedApprovalStage and a selector as a Consumer of ParseNode; accept relays the stage
 * and the node to one of seven static UnifiedApprovalStage methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sg0 implements Consumer<ParseNode> {
    public final int a;
    /**
     * The stage every branch receives; it is set once and never replaced.
     */
    public final UnifiedApprovalStage b;

    public sg0(final UnifiedApprovalStage target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // Cases 0 to 5 map to f, d, e, c, b and g respectively.
        switch (this.a) {
            case 0: {
                UnifiedApprovalStage.f(this.b, receiver);
                break;
            }
            case 1: {
                UnifiedApprovalStage.d(this.b, receiver);
                break;
            }
            case 2: {
                UnifiedApprovalStage.e(this.b, receiver);
                break;
            }
            case 3: {
                UnifiedApprovalStage.c(this.b, receiver);
                break;
            }
            case 4: {
                UnifiedApprovalStage.b(this.b, receiver);
                break;
            }
            case 5: {
                UnifiedApprovalStage.g(this.b, receiver);
                break;
            }
            // 6 and all other values outside 0 to 5 call a.
            default: {
                UnifiedApprovalStage.a(this.b, receiver);
                break;
            }
        }
    }
}
