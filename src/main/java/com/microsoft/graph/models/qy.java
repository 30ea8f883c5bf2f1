/*
 * Bundles an OnlineMeeting with a selector and turns it into a Consumer of parse nodes. Each
 * accept runs an eleven-way switch on the selector and passes the node plus the meeting to the
 * matching static method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for OnlineMeeting; a selects which field is read.
public final class qy implements Consumer<ParseNode> {
  
  public qy(final OnlineMeeting meeting, final int i) {
    a = i;
    b = meeting;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      OnlineMeeting.M(b, n);
    }
    case 1 -> {
      OnlineMeeting.O(b, n);
    }
    case 2 -> {
      OnlineMeeting.P(b, n);
    }
    case 3 -> {
      OnlineMeeting.K(b, n);
    }
    case 4 -> {
      OnlineMeeting.H(b, n);
    }
    case 5 -> {
      OnlineMeeting.G(b, n);
    }
    case 6 -> {
      OnlineMeeting.I(b, n);
    }
    case 7 -> {
      OnlineMeeting.N(b, n);
    }
    case 8 -> {
      OnlineMeeting.F(b, n);
    }
    case 9 -> {
      OnlineMeeting.L(b, n);
    }
    // Selector 10 and every value outside 0 to 9 fall through to J; for example a = 10 and a = 42
    // both call J.
    default -> {
      OnlineMeeting.J(b, n);
    }
  }}
  
  /**
   * Fixed at construction, so repeated accept calls on one instance always dispatch to the same
   * method.
   */
  public final int a;
  
  public final OnlineMeeting b;
}
