/*
 * Binds an AuditLogRoot to an index. Accept passes the root and the ParseNode to one of three
 * static AuditLogRoot methods selected by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e5 implements Consumer<ParseNode> {

  public final int a;
  public final AuditLogRoot b;

  public e5(final AuditLogRoot root, final int index) {
    this.a = index;
    this.b = root;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        AuditLogRoot.e(b, loaded);
        return;
      case 1:
        AuditLogRoot.c(b, loaded);
        return;
      // Index 2 and any value other than 0 or 1 call d.
      default:
        AuditLogRoot.d(b, loaded);
    }
  }
}
