/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * KeyCredential stored at construction, to one of nine static KeyCredential methods selected by a
 * final int.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the KeyCredential deserializer chosen by the selector. */
public final class hr implements Consumer {
  public final KeyCredential credential;
  public final int selector;

  public hr(final KeyCredential credential, final int selector) {
    this.selector = selector;
    this.credential = credential;
  }

  @Override
  public final void accept(final Object val) {
    // Selectors 0 to 7 call i, a, g, c, d, b, h and e; 8 and any value outside 0 to 7 call f. A
    // non-ParseNode argument throws ClassCastException at the cast.
    switch (this.selector) {
      case 0:
        KeyCredential.i(this.credential, (ParseNode) val);
        return;
      case 1:
        KeyCredential.a(this.credential, (ParseNode) val);
        return;
      case 2:
        KeyCredential.g(this.credential, (ParseNode) val);
        return;
      case 3:
        KeyCredential.c(this.credential, (ParseNode) val);
        return;
      case 4:
        KeyCredential.d(this.credential, (ParseNode) val);
        return;
      case 5:
        KeyCredential.b(this.credential, (ParseNode) val);
        return;
      case 6:
        KeyCredential.h(this.credential, (ParseNode) val);
        return;
      case 7:
        KeyCredential.e(this.credential, (ParseNode) val);
        return;
      default:
        KeyCredential.f(this.credential, (ParseNode) val);
        return;
    }
  }
}
