/*
 * Binds a MessageSecurityState to an index; accept sends the given ParseNode and that state to one
 * of ten static methods, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for MessageSecurityState deserialization.
 */
public final class rv implements Consumer<ParseNode> {
  public final MessageSecurityState b;
  public final int a;

  public rv(final MessageSecurityState state, final int index) {
    this.a = index;
    this.b = state;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 8 map to c, j, e, i, d, h, g, f and a; 9 and any other value reach b. Targets a
    // and b are static methods of MessageSecurityState, separate from the fields a and b.
    switch(a) {
      case 0: MessageSecurityState.c(b,object);break;
      case 1: MessageSecurityState.j(b,object);break;
      case 2: MessageSecurityState.e(b,object);break;
      case 3: MessageSecurityState.i(b,object);break;
      case 4: MessageSecurityState.d(b,object);break;
      case 5: MessageSecurityState.h(b,object);break;
      case 6: MessageSecurityState.g(b,object);break;
      case 7: MessageSecurityState.f(b,object);break;
      case 8: MessageSecurityState.a(b,object);break;
      default: MessageSecurityState.b(b,object);break;
    }
  }
}
