/*
 * Binds a FolderView to an index so accept sends each ParseNode and that view to static b, a, d or
 * c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ln implements Consumer {
  public final int a;
  public final FolderView b;
  public ln(FolderView item, int index) {
    this.a = index;
    this.b = item;
  }
  @Override
  public final void accept(Object p) {
    // 0 calls b, 1 calls a, 2 calls d, and others call c.
    switch (a) {
      case 0: FolderView.b(b, (ParseNode) p); break;
      case 1: FolderView.a(b, (ParseNode) p); break;
      case 2: FolderView.d(b, (ParseNode) p); break;
      default: FolderView.c(b, (ParseNode) p); break;
    }
  }
}
