/*
 * Adapts a SensitivityLabelAssignment to a raw Consumer, so a stored index chooses which of four
 * static methods receives each ParseNode along with that assignment.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c90 implements Consumer {

    public final int a;
    public final SensitivityLabelAssignment b;

    public c90(SensitivityLabelAssignment labelAssignment, int index) {
        this.a = index;
        this.b = labelAssignment;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Index 0 maps to d, 1 to c and 2 to b; every other index, such as 3 or -1, maps to a.
        switch (a) {
            case 0:
                SensitivityLabelAssignment.d(this.b, (ParseNode)node);
                break;
            case 1:
                SensitivityLabelAssignment.c(this.b, (ParseNode)node);
                break;
            case 2:
                SensitivityLabelAssignment.b(this.b, (ParseNode)node);
                break;
            default:
                SensitivityLabelAssignment.a(this.b, (ParseNode)node);
                break;
        }
    }

}
