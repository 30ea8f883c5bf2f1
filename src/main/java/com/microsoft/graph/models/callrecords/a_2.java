/*
 * Turns a Consumer call into a static call on AdministrativeUnitInfo. It keeps one target object
 * and a selector, and accept casts its argument to ParseNode and hands both to whichever of two
 * methods the selector picks.
 */
package com.microsoft.graph.models.callrecords;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class a_2 implements Consumer {
    public final AdministrativeUnitInfo b;
    // Index of the field deserializer to run.
    public final int a;

    public a_2(AdministrativeUnitInfo info, int selector) {
        this.a = selector;
        this.b = info;
    }

    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AdministrativeUnitInfo.a(b, (ParseNode) node);
            return;
            default:
                AdministrativeUnitInfo.b(b, (ParseNode) node);
        }
    }
}
