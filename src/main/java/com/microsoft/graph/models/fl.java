/*
 * Forwards each accepted ParseNode and the held EmployeeOrgData to one of three static
 * EmployeeOrgData methods picked by the constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the EmployeeOrgData field deserializer chosen by {@code a}.
 */
public final class fl implements Consumer<ParseNode> {
    public final EmployeeOrgData b;
    public final int a;

    public fl(final EmployeeOrgData orgData, final int index) {
        this.a = index;
        this.b = orgData;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Index 0 calls a, 1 calls c, and 2 or any other value calls b.
        switch (a) {
            case 0:
                EmployeeOrgData.a(b, value);
                break;
            case 1:
                EmployeeOrgData.c(b, value);
                break;
            default:
                EmployeeOrgData.b(b, value);
                break;
        }
    }

}
