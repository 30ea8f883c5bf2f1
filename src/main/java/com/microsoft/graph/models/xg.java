/*
 * Couples a DeviceEnrollmentPlatformRestrictionsConfiguration with an integer selector. accept
 * casts its argument to ParseNode and hands it, with that configuration, to one of five static
 * methods of the same class. The fields are final, so the branch is fixed per instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xg implements Consumer {

    public final int a;
    public final DeviceEnrollmentPlatformRestrictionsConfiguration b;

    public xg(DeviceEnrollmentPlatformRestrictionsConfiguration target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // Index 1 calls m, while 4 and any value outside 0 to 3 call n.
        switch (a) {
            case 0:
                DeviceEnrollmentPlatformRestrictionsConfiguration.k(b, (ParseNode) parseNode);
                return;
            case 1:
                DeviceEnrollmentPlatformRestrictionsConfiguration.m(b, (ParseNode) parseNode);
                return;
            case 2:
                DeviceEnrollmentPlatformRestrictionsConfiguration.j(b, (ParseNode) parseNode);
                return;
            case 3:
                DeviceEnrollmentPlatformRestrictionsConfiguration.l(b, (ParseNode) parseNode);
                return;
            default:
                DeviceEnrollmentPlatformRestrictionsConfiguration.n(b, (ParseNode) parseNode);
                return;
        }
    }

}
