/*
 * Implements a raw Consumer that forwards each accepted value, cast to ParseNode, with the
 * WindowsUniversalAppX kept from construction, to one of nine static methods of that class chosen
 * by a final int selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WindowsUniversalAppX deserializer chosen by the selector. */
public final class ho0 implements Consumer {
  public final WindowsUniversalAppX app;
  /**
   * Never changes after construction.
   */
  public final int selector;

  public ho0(final WindowsUniversalAppX app, final int selector) {
    this.selector = selector;
    this.app = app;
  }

  @Override
  public final void accept(final Object val) {
    // Cases 0 to 7 map to A, y, x, C, w, B, z and v; selector 8 and every other value reach D.
    switch (this.selector) {
      case 0:
        WindowsUniversalAppX.A(this.app, (ParseNode) val);
        return;
      case 1:
        WindowsUniversalAppX.y(this.app, (ParseNode) val);
        return;
      case 2:
        WindowsUniversalAppX.x(this.app, (ParseNode) val);
        return;
      case 3:
        WindowsUniversalAppX.C(this.app, (ParseNode) val);
        return;
      case 4:
        WindowsUniversalAppX.w(this.app, (ParseNode) val);
        return;
      case 5:
        WindowsUniversalAppX.B(this.app, (ParseNode) val);
        return;
      case 6:
        WindowsUniversalAppX.z(this.app, (ParseNode) val);
        return;
      case 7:
        WindowsUniversalAppX.v(this.app, (ParseNode) val);
        return;
      default:
        WindowsUniversalAppX.D(this.app, (ParseNode) val);
        return;
    }
  }
}
