/*
 * Pairs a FilePlanCitation with a selector so that accept can pass each ParseNode and that object
 * to one of two static FilePlanCitation methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FilePlanCitationConsumer implements Consumer<ParseNode> {
  public final FilePlanCitation citation;
  public final int selector;
  public FilePlanCitationConsumer(final FilePlanCitation objValue, final int selectValue) {
    selector = selectValue;
    citation = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: FilePlanCitation.d(citation, value); break;
      // Any selector but 0, such as 1 or -1, calls c.
      default: FilePlanCitation.c(citation, value); break;
    }
  }
}
