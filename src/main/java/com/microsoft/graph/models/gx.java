/*
 * Wraps an ObjectMapping and a selector as a Consumer of ParseNode. Every accept call uses the
 * same stored mapping and routes it and the node to one of nine static ObjectMapping methods,
 * chosen by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gx implements Consumer<ParseNode> {
  public final ObjectMapping b;
  public final int a;
  public gx(ObjectMapping target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        ObjectMapping.g(b, parseNode);
        break;
      case 1:
        ObjectMapping.h(b, parseNode);
        break;
      case 2:
        ObjectMapping.b(b, parseNode);
        break;
      case 3:
        ObjectMapping.a(b, parseNode);
        break;
      case 4:
        ObjectMapping.i(b, parseNode);
        break;
      case 5:
        ObjectMapping.e(b, parseNode);
        break;
      case 6:
        ObjectMapping.d(b, parseNode);
        break;
      case 7:
        ObjectMapping.c(b, parseNode);
        break;
      // Selector 8 and any value outside 0 to 7 reach f, so new gx(mapping, 8) and new gx(mapping,
      // 42) behave alike.
      default:
        ObjectMapping.f(b, parseNode);
        break;
    }
  }
}
