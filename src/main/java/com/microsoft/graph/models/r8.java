/*
 * Holds a CallMediaState and a selector; accept forwards the node with the state object to static
 * method a when the selector is 0 and to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for CallMediaState; a selects which field is read.
public final class r8 implements Consumer<ParseNode> {
  
  public r8(final CallMediaState state, final int i) {
    a = i;
    b = state;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      CallMediaState.a(b, n);
    }
    // Any non-zero selector, positive or negative, calls b.
    default -> {
      CallMediaState.b(b, n);
    }
  }}
  
  public final int a;
  
  public final CallMediaState b;
}
