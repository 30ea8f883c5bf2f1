/*
 * Pairs a MicrosoftTrainingAssignmentMapping with an index, so accept can route a ParseNode to one
 * of two static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class bw implements Consumer {

    public final int a;
    public final MicrosoftTrainingAssignmentMapping b;

    public bw(MicrosoftTrainingAssignmentMapping assignmentMapping, int index) {
        this.a = index;
        this.b = assignmentMapping;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Only an index of 0 reaches d; any other int, such as 1 or -1, takes the default and
        // calls c.
        switch (a) {
            case 0:
                MicrosoftTrainingAssignmentMapping.d(this.b, (ParseNode)node);
                break;
            default:
                MicrosoftTrainingAssignmentMapping.c(this.b, (ParseNode)node);
                break;
        }
    }

}
