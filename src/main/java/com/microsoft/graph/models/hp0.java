/*
 * Implements a raw Consumer that casts each accepted value to ParseNode and passes it, with the
 * WorkbookFilterCriteria held since construction, to one of nine static methods of that class,
 * picked by a selector fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the WorkbookFilterCriteria deserializer chosen by the selector. */
public final class hp0 implements Consumer {
  public final WorkbookFilterCriteria criteria;
  public final int selector;

  public hp0(final WorkbookFilterCriteria criteria, final int selector) {
    this.selector = selector;
    this.criteria = criteria;
  }

  @Override
  public final void accept(final Object val) {
    // Selectors 0 to 7 call i, b, f, e, d, h, g and c in turn; 8 and every other int, including
    // negatives, call a.
    switch (this.selector) {
      case 0:
        WorkbookFilterCriteria.i(this.criteria, (ParseNode) val);
        return;
      case 1:
        WorkbookFilterCriteria.b(this.criteria, (ParseNode) val);
        return;
      case 2:
        WorkbookFilterCriteria.f(this.criteria, (ParseNode) val);
        return;
      case 3:
        WorkbookFilterCriteria.e(this.criteria, (ParseNode) val);
        return;
      case 4:
        WorkbookFilterCriteria.d(this.criteria, (ParseNode) val);
        return;
      case 5:
        WorkbookFilterCriteria.h(this.criteria, (ParseNode) val);
        return;
      case 6:
        WorkbookFilterCriteria.g(this.criteria, (ParseNode) val);
        return;
      case 7:
        WorkbookFilterCriteria.c(this.criteria, (ParseNode) val);
        return;
      default:
        WorkbookFilterCriteria.a(this.criteria, (ParseNode) val);
        return;
    }
  }
}
