/*
 * Binds one PrivilegedAccessGroupEligibilityScheduleInstance to a fixed index so that a single
 * Consumer can forward each ParseNode it receives to one of seven static methods of that model.
 * The index is chosen at construction and both fields are final, so a given instance always routes
 * to the same method with the same target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f30 implements Consumer {
    /**
     * Selector fixed at construction; values 0 to 5 pick a listed case and any other value,
     * negative included, falls to the default branch, which calls e.
     */
    public final int a;
    public final PrivilegedAccessGroupEligibilityScheduleInstance b;

    public f30(final PrivilegedAccessGroupEligibilityScheduleInstance instance, final int index) {
        this.a = index;
        this.b = instance;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                PrivilegedAccessGroupEligibilityScheduleInstance.h(b, (ParseNode) o);
                return;
            case 1:
                PrivilegedAccessGroupEligibilityScheduleInstance.g(b, (ParseNode) o);
                return;
            case 2:
                PrivilegedAccessGroupEligibilityScheduleInstance.f(b, (ParseNode) o);
                return;
            case 3:
                PrivilegedAccessGroupEligibilityScheduleInstance.i(b, (ParseNode) o);
                return;
            case 4:
                PrivilegedAccessGroupEligibilityScheduleInstance.j(b, (ParseNode) o);
                return;
            case 5:
                PrivilegedAccessGroupEligibilityScheduleInstance.k(b, (ParseNode) o);
                return;
            default:
                PrivilegedAccessGroupEligibilityScheduleInstance.e(b, (ParseNode) o);
                return;
        }
    }
}
