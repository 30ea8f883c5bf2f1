/*
 * Binds a WindowsMalwareCategoryCount to an index. Accept passes the ParseNode and that count
 * object to one of six static methods, chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for WindowsMalwareCategoryCount deserialization.
 */
public final class rn0 implements Consumer<ParseNode> {
  public final WindowsMalwareCategoryCount b;
  public final int a;

  public rn0(final WindowsMalwareCategoryCount count, final int index) {
    this.a = index;
    this.b = count;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 4 go to c, d, e, b and a. Index 5, or any out-of-range value, runs f. The
    // targets b and a are static methods of WindowsMalwareCategoryCount, not this class's fields.
    switch(a) {
      case 0: WindowsMalwareCategoryCount.c(b,object);break;
      case 1: WindowsMalwareCategoryCount.d(b,object);break;
      case 2: WindowsMalwareCategoryCount.e(b,object);break;
      case 3: WindowsMalwareCategoryCount.b(b,object);break;
      case 4: WindowsMalwareCategoryCount.a(b,object);break;
      default: WindowsMalwareCategoryCount.f(b,object);break;
    }
  }
}
