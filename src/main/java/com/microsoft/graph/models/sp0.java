/*
 * Calls one of nine static WorkbookRangeFormat methods with the stored format and the incoming
 * parse node. The integer given at construction picks the method, and the final fields keep that
 * choice for the object's lifetime.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static WorkbookRangeFormat handler selected by {@code a}.
 */
public final class sp0 implements Consumer {
  /**
   * Cases 0 through 7 each map to a distinct method, and everything else takes the default, c.
   */
  public final int a;
  public final WorkbookRangeFormat b;

  public sp0(WorkbookRangeFormat format, int kind) {
    this.a = kind;
    this.b = format;
  }

  @Override
  public final void accept(Object o) {
    // Example: kind 6 calls d, while kind 8 has no case and falls to the default, calling c.
    switch (a) {
      case 0: WorkbookRangeFormat.g(b, (ParseNode) o); break;
      case 1: WorkbookRangeFormat.e(b, (ParseNode) o); break;
      case 2: WorkbookRangeFormat.i(b, (ParseNode) o); break;
      case 3: WorkbookRangeFormat.j(b, (ParseNode) o); break;
      case 4: WorkbookRangeFormat.k(b, (ParseNode) o); break;
      case 5: WorkbookRangeFormat.h(b, (ParseNode) o); break;
      case 6: WorkbookRangeFormat.d(b, (ParseNode) o); break;
      case 7: WorkbookRangeFormat.f(b, (ParseNode) o); break;
      default: WorkbookRangeFormat.c(b, (ParseNode) o); break;
    }
  }
}
