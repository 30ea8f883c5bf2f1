/*
 * Holds a RecentNotebook and a kind, and on accept casts the argument to ParseNode and calls one
 * of five static RecentNotebook methods with both. For example, kind 0 reaches d and kind 3
 * reaches a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.RecentNotebook] deserialization.
 */
public final class u40 implements Consumer {
  public final int kind;
  public final RecentNotebook target;

  public u40(final RecentNotebook notebook, final int kind) {
    this.kind = kind;
    this.target = notebook;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: RecentNotebook.d(target, (ParseNode) n); return;
      case 1: RecentNotebook.b(target, (ParseNode) n); return;
      case 2: RecentNotebook.c(target, (ParseNode) n); return;
      case 3: RecentNotebook.a(target, (ParseNode) n); return;
      // Kind 4 and every unmatched value, negative ones included, reach e.
      default: RecentNotebook.e(target, (ParseNode) n); return;
    }
  }
}
