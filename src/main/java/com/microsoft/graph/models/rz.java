/*
 * Pairs a ParticipantInfo with an index; accept passes the ParseNode and that info object to one
 * of seven static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for ParticipantInfo deserialization.
 */
public final class rz implements Consumer<ParseNode> {
  public final ParticipantInfo b;
  public final int a;

  public rz(final ParticipantInfo info, final int index) {
    this.a = index;
    this.b = info;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 5 call d, a, c, e, g and b; index 6, or any other index such as 10, calls f.
    // Methods a and b belong to ParticipantInfo, not to this class's fields.
    switch(a) {
      case 0: ParticipantInfo.d(b,object);break;
      case 1: ParticipantInfo.a(b,object);break;
      case 2: ParticipantInfo.c(b,object);break;
      case 3: ParticipantInfo.e(b,object);break;
      case 4: ParticipantInfo.g(b,object);break;
      case 5: ParticipantInfo.b(b,object);break;
      default: ParticipantInfo.f(b,object);break;
    }
  }
}
