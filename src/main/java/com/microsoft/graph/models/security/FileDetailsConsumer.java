/*
 * Binds a FileDetails object to a selector; accept forwards each ParseNode with that object to one
 * of eleven static FileDetails methods. The mapping from selector to method does not follow letter
 * order, so an instance must be built with the index of the case that names the wanted method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FileDetailsConsumer implements Consumer<ParseNode> {
  public final FileDetails details;
  public final int selector;
  public FileDetailsConsumer(final FileDetails objValue, final int selectValue) {
    selector = selectValue;
    details = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: FileDetails.d(details, value); break;
      case 1: FileDetails.j(details, value); break;
      case 2: FileDetails.f(details, value); break;
      case 3: FileDetails.c(details, value); break;
      case 4: FileDetails.g(details, value); break;
      case 5: FileDetails.k(details, value); break;
      case 6: FileDetails.a(details, value); break;
      case 7: FileDetails.e(details, value); break;
      case 8: FileDetails.i(details, value); break;
      case 9: FileDetails.h(details, value); break;
      // Covers 10 and any unmatched value, so 11 or -1 also calls b.
      default: FileDetails.b(details, value); break;
    }
  }
}
