/*
 * Couples a Participant with a selector; accept routes the parse node and that participant to one
 * of nine static Participant methods, chosen by the selector on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for Participant; a selects which field is read.
public final class qz implements Consumer<ParseNode> {
  
  public qz(final Participant participant, final int i) {
    a = i;
    b = participant;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      Participant.h(b, n);
    }
    case 1 -> {
      Participant.f(b, n);
    }
    case 2 -> {
      Participant.e(b, n);
    }
    case 3 -> {
      Participant.g(b, n);
    }
    case 4 -> {
      Participant.j(b, n);
    }
    case 5 -> {
      Participant.k(b, n);
    }
    case 6 -> {
      Participant.i(b, n);
    }
    case 7 -> {
      Participant.c(b, n);
    }
    // Selector 8 and any other out-of-range value reach d.
    default -> {
      Participant.d(b, n);
    }
  }}
  
  /**
   * Set once in the constructor; because the field is final, the chosen branch cannot change after
   * construction.
   */
  public final int a;
  
  public final Participant b;
}
