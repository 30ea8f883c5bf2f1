/*
 * Forwards a parsed node, together with a fixed TeamsAppInstalledEventMessageDetail target, to one
 * of three static methods of that class, picked by the index stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for TeamsAppInstalledEventMessageDetail; a selects which property is read.
public final class ke0 implements Consumer<ParseNode> {
    public final int a;
    public final TeamsAppInstalledEventMessageDetail b;

    public ke0(final TeamsAppInstalledEventMessageDetail target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 0 calls b and index 1 calls d. Index 2, or any value outside 0 and 1,
        // calls c.
        switch (this.a) {
            case 0:
                TeamsAppInstalledEventMessageDetail.b(this.b, value);
                break;
            case 1:
                TeamsAppInstalledEventMessageDetail.d(this.b, value);
                break;
            default:
                TeamsAppInstalledEventMessageDetail.c(this.b, value);
                break;
        }
    }
}
