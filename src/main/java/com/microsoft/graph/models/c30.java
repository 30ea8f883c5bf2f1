/*
 * Serves as a raw Consumer over a PrivilegedAccessGroupAssignmentScheduleInstance, forwarding each
 * ParseNode with that instance to one of nine static methods on its class. The index chosen at
 * construction decides which. Both fields are final, so the route cannot change after creation.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c30 implements Consumer {

    /**
     * The range 0 to 7 selects m, h, i, j, k, e, l and g in turn; every other int selects f.
     */
    public final int a;
    public final PrivilegedAccessGroupAssignmentScheduleInstance b;

    public c30(PrivilegedAccessGroupAssignmentScheduleInstance scheduleInstance, int index) {
        this.a = index;
        this.b = scheduleInstance;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // An index of 5, for example, skips cases 0 to 4 and calls e. The break keeps it from also
        // calling l in case 6.
        switch (a) {
            case 0:
                PrivilegedAccessGroupAssignmentScheduleInstance.m(this.b, (ParseNode)node);
                break;
            case 1:
                PrivilegedAccessGroupAssignmentScheduleInstance.h(this.b, (ParseNode)node);
                break;
            case 2:
                PrivilegedAccessGroupAssignmentScheduleInstance.i(this.b, (ParseNode)node);
                break;
            case 3:
                PrivilegedAccessGroupAssignmentScheduleInstance.j(this.b, (ParseNode)node);
                break;
            case 4:
                PrivilegedAccessGroupAssignmentScheduleInstance.k(this.b, (ParseNode)node);
                break;
            case 5:
                PrivilegedAccessGroupAssignmentScheduleInstance.e(this.b, (ParseNode)node);
                break;
            case 6:
                PrivilegedAccessGroupAssignmentScheduleInstance.l(this.b, (ParseNode)node);
                break;
            case 7:
                PrivilegedAccessGroupAssignmentScheduleInstance.g(this.b, (ParseNode)node);
                break;
            default:
                PrivilegedAccessGroupAssignmentScheduleInstance.f(this.b, (ParseNode)node);
                break;
        }
    }

}
