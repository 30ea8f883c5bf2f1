/*
 * Binds a MembersJoinedEventMessageDetail instance to a fixed case index and sends each ParseNode
 * given to accept to one of two static methods of that model.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the MembersJoinedEventMessageDetail handler selected by the case index.
final public class MembersJoinedEventConsumer implements java.util.function.Consumer {
    public MembersJoinedEventConsumer(final MembersJoinedEventMessageDetail membersJoinedEventMessageDetailIn, int caseIndex) {this.caseIndex = caseIndex; this.membersJoinedEventMessageDetail= membersJoinedEventMessageDetailIn;}
    public final int caseIndex;
    final public MembersJoinedEventMessageDetail membersJoinedEventMessageDetail;
    @Override
    public void accept(Object value) {
        // Default comes first in the source but only runs when no case matches. Index 0 reaches b,
        // and any other index, such as 1, reaches c.
        switch (caseIndex) {
            default : MembersJoinedEventMessageDetail.c(membersJoinedEventMessageDetail, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: MembersJoinedEventMessageDetail.b(membersJoinedEventMessageDetail, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
