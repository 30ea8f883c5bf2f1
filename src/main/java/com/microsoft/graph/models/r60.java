/*
 * Couples a RestoreSessionBase with a selector; each accept passes the node and that object to one
 * of nine static methods of RestoreSessionBase, selected by a switch over the stored int.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for RestoreSessionBase; a selects which field is read.
public final class r60 implements Consumer<ParseNode> {
  
  public r60(final RestoreSessionBase base, final int i) {
    b = base;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      RestoreSessionBase.e(b, n);
    }
    case 1 -> {
      RestoreSessionBase.j(b, n);
    }
    case 2 -> {
      RestoreSessionBase.g(b, n);
    }
    case 3 -> {
      RestoreSessionBase.i(b, n);
    }
    case 4 -> {
      RestoreSessionBase.d(b, n);
    }
    case 5 -> {
      RestoreSessionBase.f(b, n);
    }
    case 6 -> {
      RestoreSessionBase.c(b, n);
    }
    case 7 -> {
      RestoreSessionBase.h(b, n);
    }
    // Selector 8 and any value outside 0 to 7 call k.
    default -> {
      RestoreSessionBase.k(b, n);
    }
  }}
  
  /**
   * The constructor stores this before the selector, but both are final and set before any accept
   * can run, so the order has no effect.
   */
  public final RestoreSessionBase b;
  
  public final int a;
}
