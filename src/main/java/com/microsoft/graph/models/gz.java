/*
 * Pairs an OsVersionCount with a fixed selector so that accept sends the stored object and each
 * ParseNode to one of four static OsVersionCount methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gz implements Consumer<ParseNode> {
  public final OsVersionCount b;
  public final int a;
  public gz(OsVersionCount target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        OsVersionCount.c(b, parseNode);
        break;
      case 1:
        OsVersionCount.a(b, parseNode);
        break;
      case 2:
        OsVersionCount.d(b, parseNode);
        break;
      // Selector 3 and any other value outside 0 to 2 call b.
      default:
        OsVersionCount.b(b, parseNode);
        break;
    }
  }
}
