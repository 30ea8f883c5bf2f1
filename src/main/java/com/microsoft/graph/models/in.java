/*
 * Lets a FilterOperand be fed ParseNode values: accept calls b for index 0 and a for all other
 * indexes, passing the operand and then the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class in implements Consumer<ParseNode> {
  public in(FilterOperand operand, int index) {
    this.a = index;
    this.b = operand;
  }
  public final int a;
  public final FilterOperand b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> FilterOperand.b(this.b,value);
       default -> FilterOperand.a(this.b,value);
    }
  }
}
