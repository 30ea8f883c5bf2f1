/*
 * Wraps a PresenceStatusMessage and a selector so that accept forwards the node with the message
 * to one of four static methods: 0 goes to d, 1 to c and 2 to b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for PresenceStatusMessage; a selects which field is read.
public final class r10 implements Consumer<ParseNode> {
  
  public r10(final PresenceStatusMessage message, final int i) {
    a = i;
    b = message;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      PresenceStatusMessage.d(b, n);
    }
    case 1 -> {
      PresenceStatusMessage.c(b, n);
    }
    case 2 -> {
      PresenceStatusMessage.b(b, n);
    }
    // Catch-all for 3 and every other value, calling a.
    default -> {
      PresenceStatusMessage.a(b, n);
    }
  }}
  
  public final int a;
  
  public final PresenceStatusMessage b;
}
