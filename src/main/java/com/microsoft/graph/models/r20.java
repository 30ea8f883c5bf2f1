/*
 * Holds a PrinterCreateOperation and a selector; on accept it passes the node and the operation to
 * static method e for selector 0, or to f for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for PrinterCreateOperation; a selects which field is read.
public final class r20 implements Consumer<ParseNode> {
  
  public r20(final PrinterCreateOperation operation, final int i) {
    a = i;
    b = operation;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      PrinterCreateOperation.e(b, n);
    }
    // Because this is the default, selectors 1, 2 and -1 all end here.
    default -> {
      PrinterCreateOperation.f(b, n);
    }
  }}
  
  public final int a;
  
  public final PrinterCreateOperation b;
}
