/*
 * Stores a SchemaExtension with a slot and routes each accepted value, cast to ParseNode, to the
 * static handler that slot picks, together with the stored instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to one of SchemaExtension's static handlers, chosen by index. */
public final class a80 implements Consumer {
  public final int a;
  public final SchemaExtension b;

  public a80(final SchemaExtension schemaExtension, final int index) {
    this.a = index;
    this.b = schemaExtension;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0 -> SchemaExtension.d(b, (ParseNode) value);
      case 1 -> SchemaExtension.g(b, (ParseNode) value);
      case 2 -> SchemaExtension.f(b, (ParseNode) value);
      case 3 -> SchemaExtension.e(b, (ParseNode) value);
      // Slot 4 and every slot outside 0 to 3 call c.
      default -> SchemaExtension.c(b, (ParseNode) value);
    }
  }
}
