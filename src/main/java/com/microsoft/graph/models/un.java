/*
 * Holds a Group and a case index, so one Consumer type can forward a ParseNode to any of nine
 * static Group helpers. The index, fixed at construction, decides which helper accept calls.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class un implements Consumer {
    public final Group b;
    public final int a;
    /**
     * Both fields are final, so the group and the chosen helper stay fixed for the life of the
     * instance.
     */
    public un(final Group group, final int caseIndex) {
        this.a = caseIndex;
        this.b = group;
    }
    @Override
    public final void accept(final Object n) {
        // For example, index 5 calls l0, while index 8 or 42 calls p0 through the default.
        switch (a) {
            case 0:
                Group.S(b, (ParseNode) n);
                break;
            case 1:
                Group.Z(b, (ParseNode) n);
                break;
            case 2:
                Group.i0(b, (ParseNode) n);
                break;
            case 3:
                Group.s(b, (ParseNode) n);
                break;
            case 4:
                Group.M(b, (ParseNode) n);
                break;
            case 5:
                Group.l0(b, (ParseNode) n);
                break;
            case 6:
                Group.V(b, (ParseNode) n);
                break;
            case 7:
                Group.m0(b, (ParseNode) n);
                break;
            default:
                Group.p0(b, (ParseNode) n);
        }
    }
}
