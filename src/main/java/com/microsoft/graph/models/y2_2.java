/*
 * Binds an AppListItem and a selector so that accept forwards each ParseNode with that item to one
 * of five static AppListItem members.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class y2_2 implements Consumer<ParseNode> {
  // picks which field handler accept() runs
  public final int a;
  public final AppListItem b;
  public y2_2(AppListItem item, int selector) {
    this.a = selector;
    this.b = item;
  }
  @Override
  public void accept(ParseNode n) {
      switch (a) {
          case 0: AppListItem.e(b, n); break;
          case 1: AppListItem.a(b, n); break;
          case 2: AppListItem.c(b, n); break;
          case 3: AppListItem.d(b, n); break;
          // Selector 4 and any value outside 0 to 3 reach b.
          default: AppListItem.b(b, n); break;
      }
  }
}
