/*
 * Forwards each ParseNode, plus the DeviceManagementPartnerAssignment given at construction, to
 * its static b method for index 0 or to a for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qh implements Consumer<ParseNode> {
    public final DeviceManagementPartnerAssignment b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qh(DeviceManagementPartnerAssignment partnerAssignment, int caseIndex) {
        this.a = caseIndex;
        this.b = partnerAssignment;
    }

    @Override
    public final void accept(ParseNode value) {
        // Only 0 is matched, so an index such as 5 behaves exactly like 1.
        switch (a) {
            case 0 -> DeviceManagementPartnerAssignment.b(b, value);
            default -> DeviceManagementPartnerAssignment.a(b, value);
        }
    }
}
