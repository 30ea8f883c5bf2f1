/*
 * Couples an InvitationParticipantInfo with an index fixed at construction; accept forwards the
 * ParseNode and the info object to one of six static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for InvitationParticipantInfo deserialization.
 */
public final class rp implements Consumer<ParseNode> {
  public final InvitationParticipantInfo b;
  public final int a;

  public rp(final InvitationParticipantInfo info, final int index) {
    this.a = index;
    this.b = info;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 through 4 call a, c, d, e and f; 5 or anything else calls b. Targets a and b are
    // static methods of InvitationParticipantInfo, distinct from this class's fields.
    switch(a) {
      case 0: InvitationParticipantInfo.a(b,object);break;
      case 1: InvitationParticipantInfo.c(b,object);break;
      case 2: InvitationParticipantInfo.d(b,object);break;
      case 3: InvitationParticipantInfo.e(b,object);break;
      case 4: InvitationParticipantInfo.f(b,object);break;
      default: InvitationParticipantInfo.b(b,object);break;
    }
  }
}
