/*
 * Implements a raw Consumer that routes each accepted value to one of eleven static TitleArea
 * methods, passing the TitleArea held since construction and the value cast to ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the TitleArea deserializer chosen by the selector. */
public final class hg0 implements Consumer {
  public final TitleArea area;
  /**
   * Set once; because both fields are final, one instance can never switch targets after it is
   * built.
   */
  public final int selector;

  public hg0(final TitleArea area, final int selector) {
    this.selector = selector;
    this.area = area;
  }

  @Override
  public final void accept(final Object val) {
    // Cases 0 to 9 each name a method; selector 10 or any other value, such as -1, ends in k. A
    // non-ParseNode argument fails the cast with ClassCastException before any method is called.
    switch (this.selector) {
      case 0:
        TitleArea.i(this.area, (ParseNode) val);
        return;
      case 1:
        TitleArea.f(this.area, (ParseNode) val);
        return;
      case 2:
        TitleArea.j(this.area, (ParseNode) val);
        return;
      case 3:
        TitleArea.h(this.area, (ParseNode) val);
        return;
      case 4:
        TitleArea.e(this.area, (ParseNode) val);
        return;
      case 5:
        TitleArea.b(this.area, (ParseNode) val);
        return;
      case 6:
        TitleArea.g(this.area, (ParseNode) val);
        return;
      case 7:
        TitleArea.c(this.area, (ParseNode) val);
        return;
      case 8:
        TitleArea.a(this.area, (ParseNode) val);
        return;
      case 9:
        TitleArea.d(this.area, (ParseNode) val);
        return;
      default:
        TitleArea.k(this.area, (ParseNode) val);
        return;
    }
  }
}
