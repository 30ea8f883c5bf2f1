/*
 * Binds a WorkbookNamedItem to an index so accept routes each ParseNode, with that item, to one of
 * seven static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lp0 implements Consumer {
  public final int a;
  public final WorkbookNamedItem b;
  public lp0(WorkbookNamedItem item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls c, 1 f, 2 g, 3 d, 4 e, 5 i, and any other index calls h.
    switch (a) {
      case 0: WorkbookNamedItem.c(b, (ParseNode) p); break;
      case 1: WorkbookNamedItem.f(b, (ParseNode) p); break;
      case 2: WorkbookNamedItem.g(b, (ParseNode) p); break;
      case 3: WorkbookNamedItem.d(b, (ParseNode) p); break;
      case 4: WorkbookNamedItem.e(b, (ParseNode) p); break;
      case 5: WorkbookNamedItem.i(b, (ParseNode) p); break;
      default: WorkbookNamedItem.h(b, (ParseNode) p); break;
    }
  }
}
