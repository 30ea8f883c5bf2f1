/*
 * Lets a JoinMeetingIdMeetingInfo receive ParseNodes through Consumer, with ordinal 0 choosing
 * static method b and any other ordinal choosing c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fr implements Consumer<ParseNode> {
    public fr(final JoinMeetingIdMeetingInfo owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final JoinMeetingIdMeetingInfo b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                JoinMeetingIdMeetingInfo.b(this.b, value);
                break;
            // Ordinals 1, 5 and -3 alike end up here.
            default:
                JoinMeetingIdMeetingInfo.c(this.b, value);
                break;
        }
    }
}
