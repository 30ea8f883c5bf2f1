/*
 * Binds one UnifiedRoleScheduleBase instance to a selector and, on accept, passes the node to one
 * of twelve static methods of that class. The target is typed, so only the node needs a cast, and
 * an argument that is not a ParseNode throws ClassCastException. The branch order does not follow
 * method names, so this table is the only map from index to method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer selected by index.
public final class nh0 implements Consumer{
    public final int a;
    public final UnifiedRoleScheduleBase b;
    public nh0(final UnifiedRoleScheduleBase target, final int index) {
        a = index;
        b = target;
    }
    @Override
    public final void accept(Object paramParseNode) {
        switch (a) {
            case 0 -> UnifiedRoleScheduleBase.f(b, (ParseNode) paramParseNode);
            case 1 -> UnifiedRoleScheduleBase.e(b, (ParseNode) paramParseNode);
            case 2 -> UnifiedRoleScheduleBase.n(b, (ParseNode) paramParseNode);
            case 3 -> UnifiedRoleScheduleBase.j(b, (ParseNode) paramParseNode);
            case 4 -> UnifiedRoleScheduleBase.l(b, (ParseNode) paramParseNode);
            case 5 -> UnifiedRoleScheduleBase.k(b, (ParseNode) paramParseNode);
            case 6 -> UnifiedRoleScheduleBase.d(b, (ParseNode) paramParseNode);
            case 7 -> UnifiedRoleScheduleBase.g(b, (ParseNode) paramParseNode);
            case 8 -> UnifiedRoleScheduleBase.h(b, (ParseNode) paramParseNode);
            case 9 -> UnifiedRoleScheduleBase.c(b, (ParseNode) paramParseNode);
            case 10 -> UnifiedRoleScheduleBase.m(b, (ParseNode) paramParseNode);
            // Reached by index 11 and by any value outside 0 to 10, including negatives.
            default -> UnifiedRoleScheduleBase.i(b, (ParseNode) paramParseNode);
        }
    }
}
