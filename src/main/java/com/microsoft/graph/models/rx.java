/*
 * Stores an OnAttributeCollectionSubmitCustomExtensionHandler and an index; accept passes the
 * ParseNode and the handler to static method b or c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for OnAttributeCollectionSubmitCustomExtensionHandler deserialization.
 */
public final class rx implements Consumer<ParseNode> {
  public final OnAttributeCollectionSubmitCustomExtensionHandler b;
  public final int a;

  public rx(final OnAttributeCollectionSubmitCustomExtensionHandler handler, final int index) {
    this.a = index;
    this.b = handler;
  }

  @Override
  public final void accept(ParseNode object) {
    // Only index 0 selects b; every other value, such as 1 or -1, selects c. Method b is a static
    // method of the handler class, not the field b.
    switch(a) {
      case 0: OnAttributeCollectionSubmitCustomExtensionHandler.b(b,object);break;
      default: OnAttributeCollectionSubmitCustomExtensionHandler.c(b,object);break;
    }
  }
}
