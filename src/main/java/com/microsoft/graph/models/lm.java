/*
 * Binds an ExternalLink to an index. Accept passes each ParseNode and that link to static b for
 * index 0 and to a for every other index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class lm implements Consumer {
  public final int a;
  public final ExternalLink b;
  public lm(ExternalLink item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    switch (a) {
      case 0: ExternalLink.b(b, (ParseNode) p); break;
      default: ExternalLink.a(b, (ParseNode) p); break;
    }
  }
}
