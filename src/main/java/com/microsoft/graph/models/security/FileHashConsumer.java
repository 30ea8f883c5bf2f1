/*
 * Routes each accepted ParseNode and the bound FileHash to one of three static FileHash methods,
 * based on a selector fixed at construction.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FileHashConsumer implements Consumer<ParseNode> {
  public final FileHash hash;
  public final int selector;
  public FileHashConsumer(final FileHash objValue, final int selectValue) {
    selector = selectValue;
    hash = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: FileHash.b(hash, value); break;
      case 1: FileHash.c(hash, value); break;
      // Selector 2 or any other unmatched value calls a.
      default: FileHash.a(hash, value); break;
    }
  }
}
