/*
 * Binds an ExtensionProperty to an index as a ParseNode consumer. accept passes the property and
 * the node to i, h, d, f or e for indexes 0 to 4, and to g for any other index, such as 5 or -1.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class im implements Consumer<ParseNode> {
  public im(ExtensionProperty property, int index) {
    this.a = index;
    this.b = property;
  }
  public final int a;
  public final ExtensionProperty b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> ExtensionProperty.i(this.b,value);
       case 1 -> ExtensionProperty.h(this.b,value);
       case 2 -> ExtensionProperty.d(this.b,value);
       case 3 -> ExtensionProperty.f(this.b,value);
       case 4 -> ExtensionProperty.e(this.b,value);
       default -> ExtensionProperty.g(this.b,value);
    }
  }
}
