/*
 * Binds a Malware object and a selector so that each accept call passes the object and the
 * ParseNode to Malware.a when the selector is 0, and to Malware.b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gt implements Consumer<ParseNode> {
  public final Malware b;
  public final int a;
  public gt(Malware target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        Malware.a(b, parseNode);
        break;
      default:
        Malware.b(b, parseNode);
        break;
    }
  }
}
