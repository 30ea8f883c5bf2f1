/*
 * Ties a SiteCollection to a kind, and on each accept passes the target and the ParseNode to one
 * of five static SiteCollection methods; kind 4 and every unlisted value fall to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class nb0 implements Consumer<ParseNode> {
  public final int a;
  public final SiteCollection b;

  public nb0(final SiteCollection target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> SiteCollection.d(b, arg);
      case 1 -> SiteCollection.b(b, arg);
      case 2 -> SiteCollection.e(b, arg);
      case 3 -> SiteCollection.a(b, arg);
      default -> SiteCollection.c(b, arg);
    }
  }
}
