/*
 * Forwards each accepted ParseNode, with the SinglePropertySchema passed to the constructor, to
 * one of three static SinglePropertySchema methods picked by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class SinglePropertySchemaConsumer implements Consumer<ParseNode> {
  public final SinglePropertySchema schema;
  public final int selector;
  public SinglePropertySchemaConsumer(final SinglePropertySchema objValue,
      final int selectValue) {
    selector = selectValue;
    schema = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: SinglePropertySchema.b(schema, value); break;
      case 1: SinglePropertySchema.a(schema, value); break;
      // Selector 2 and any other unmatched value, such as -3, call c.
      default: SinglePropertySchema.c(schema, value); break;
    }
  }
}
