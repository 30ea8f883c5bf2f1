/*
 * Adapts a MeetingParticipantInfo instance to the raw Consumer interface, so a stored index
 * chooses which of four static MeetingParticipantInfo methods receives each incoming ParseNode
 * together with that instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class bv implements Consumer {

    public final int a;
    public final MeetingParticipantInfo b;

    public bv(MeetingParticipantInfo participantInfo, int index) {
        this.a = index;
        this.b = participantInfo;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Index 0 calls b, 1 calls d and 2 calls c; every other value, negatives included, drops
        // to a. The cast throws ClassCastException for a non-ParseNode argument.
        switch (a) {
            case 0:
                MeetingParticipantInfo.b(this.b, (ParseNode)node);
                break;
            case 1:
                MeetingParticipantInfo.d(this.b, (ParseNode)node);
                break;
            case 2:
                MeetingParticipantInfo.c(this.b, (ParseNode)node);
                break;
            default:
                MeetingParticipantInfo.a(this.b, (ParseNode)node);
                break;
        }
    }

}
