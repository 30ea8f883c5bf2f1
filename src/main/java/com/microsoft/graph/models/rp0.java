/*
 * Stores a WorkbookRangeFont and an index; accept passes the incoming ParseNode and that font to
 * one of six static methods, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for WorkbookRangeFont deserialization.
 */
public final class rp0 implements Consumer<ParseNode> {
  public final WorkbookRangeFont b;
  public final int a;

  public rp0(final WorkbookRangeFont font, final int index) {
    this.a = index;
    this.b = font;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 4 go to f, h, e, c and g. Index 5, or any unlisted value such as -3, goes to d.
    switch(a) {
      case 0: WorkbookRangeFont.f(b,object);break;
      case 1: WorkbookRangeFont.h(b,object);break;
      case 2: WorkbookRangeFont.e(b,object);break;
      case 3: WorkbookRangeFont.c(b,object);break;
      case 4: WorkbookRangeFont.g(b,object);break;
      default: WorkbookRangeFont.d(b,object);break;
    }
  }
}
