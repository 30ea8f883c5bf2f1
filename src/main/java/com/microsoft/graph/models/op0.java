/*
 * Pairs a WorkbookPivotTable with a selector; accept casts its argument to ParseNode and calls the
 * static d with the bound table when the selector is 0, or the static c for any other value.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class op0 implements Consumer {
  public final int a;
  public final WorkbookPivotTable b;

  public op0(final WorkbookPivotTable target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.WorkbookPivotTable.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      default:
        com.microsoft.graph.models.WorkbookPivotTable.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
