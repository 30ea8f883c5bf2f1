/*
 * Dispatches each ParseNode given to accept, along with the DataSource bound at construction, to
 * one of four static DataSource methods selected by an int.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class DataSourceConsumer implements Consumer<ParseNode> {
  public final DataSource source;
  public final int selector;
  public DataSourceConsumer(final DataSource objValue, final int selectValue) {
    selector = selectValue;
    source = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: DataSource.c(source, value); break;
      case 1: DataSource.e(source, value); break;
      case 2: DataSource.f(source, value); break;
      // Selector 3 calls d here, and so does any value below 0 or above 3.
      default: DataSource.d(source, value); break;
    }
  }
}
