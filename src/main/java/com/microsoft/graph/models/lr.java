/*
 * Binds a LabelContentRight to an index. Accept passes each ParseNode and that instance to one of
 * four static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lr implements Consumer {
  public final int a;
  public final LabelContentRight b;
  public lr(LabelContentRight item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls e, 1 f, 2 c, and every other index calls d.
    switch (a) {
      case 0: LabelContentRight.e(b, (ParseNode) p); break;
      case 1: LabelContentRight.f(b, (ParseNode) p); break;
      case 2: LabelContentRight.c(b, (ParseNode) p); break;
      default: LabelContentRight.d(b, (ParseNode) p); break;
    }
  }
}
