/*
 * Forwards a parsed node, together with a fixed DeviceComplianceUserOverview target, to one of
 * seven static methods of that class, chosen by an integer index stored at construction. Each
 * accept call passes the same target and the new node to that method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for DeviceComplianceUserOverview; a selects which property is read.
public final class kg implements Consumer<ParseNode> {
    /**
     * Values 0 to 5 select a named case, and every other int, including negative ones, uses the
     * default.
     */
    public final int a;
    public final DeviceComplianceUserOverview b;

    public kg(final DeviceComplianceUserOverview target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 1 calls h and index 4 calls i. Index 6 or -2 falls through to the
        // default, which calls d.
        switch (this.a) {
            case 0:
                DeviceComplianceUserOverview.c(this.b, value);
                break;
            case 1:
                DeviceComplianceUserOverview.h(this.b, value);
                break;
            case 2:
                DeviceComplianceUserOverview.e(this.b, value);
                break;
            case 3:
                DeviceComplianceUserOverview.g(this.b, value);
                break;
            case 4:
                DeviceComplianceUserOverview.i(this.b, value);
                break;
            case 5:
                DeviceComplianceUserOverview.f(this.b, value);
                break;
            default:
                DeviceComplianceUserOverview.d(this.b, value);
                break;
        }
    }
}
