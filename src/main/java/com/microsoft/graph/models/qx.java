/*
 * Holds an OnAttributeCollectionStartCustomExtensionHandler and a selector; accept passes the
 * incoming node and that handler to static method b when the selector is 0 and to c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for OnAttributeCollectionStartCustomExtensionHandler; a selects which field is read.
public final class qx implements Consumer<ParseNode> {
  
  public qx(final OnAttributeCollectionStartCustomExtensionHandler handler,
      final int i) {
    b = handler;
    a = i;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      OnAttributeCollectionStartCustomExtensionHandler.b(b, n);
    }
    // A selector of 1, or any other non-zero value, reaches this branch.
    default -> {
      OnAttributeCollectionStartCustomExtensionHandler.c(b, n);
    }
  }}
  
  /**
   * Target instance shared by every accept call on this object; the constructor stores the
   * reference as given, not a copy.
   */
  public final OnAttributeCollectionStartCustomExtensionHandler b;
  
  public final int a;
}
