/*
 * Forwards a parsed node, together with a fixed DeviceManagement target, to one of four static
 * methods of that class, chosen by an index given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for DeviceManagement; a selects which property is read.
public final class kh implements Consumer<ParseNode> {
    public final int a;
    public final DeviceManagement b;

    public kh(final DeviceManagement target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 0 calls a0 and index 2 calls n0. Index 3, or any value outside 0 to 2,
        // calls z.
        switch (this.a) {
            case 0:
                DeviceManagement.a0(this.b, value);
                break;
            case 1:
                DeviceManagement.j(this.b, value);
                break;
            case 2:
                DeviceManagement.n0(this.b, value);
                break;
            default:
                DeviceManagement.z(this.b, value);
                break;
        }
    }
}
