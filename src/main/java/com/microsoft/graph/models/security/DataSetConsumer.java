/*
 * Holds a DataSet and a selector, and on accept passes the DataSet and the ParseNode to one of
 * four static DataSet methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class DataSetConsumer implements Consumer<ParseNode> {
  public final DataSet set;
  public final int selector;
  public DataSetConsumer(final DataSet objValue, final int selectValue) {
    selector = selectValue;
    set = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: DataSet.d(set, value); break;
      case 1: DataSet.c(set, value); break;
      case 2: DataSet.e(set, value); break;
      // Reached by 3 and by any selector not in 0 to 2, so 4 also calls f.
      default: DataSet.f(set, value); break;
    }
  }
}
