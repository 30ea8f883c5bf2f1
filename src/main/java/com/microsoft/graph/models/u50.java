/*
 * Holds a ReportRoot and a kind, and forwards each accepted ParseNode with the root to one of
 * eight static ReportRoot methods. Kinds 0 to 2 run h, g and f in turn, then 3 and 4 run b and a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.ReportRoot] deserialization.
 */
public final class u50 implements Consumer {
  public final int kind;
  public final ReportRoot target;

  public u50(final ReportRoot root, final int kind) {
    this.kind = kind;
    this.target = root;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: ReportRoot.h(target, (ParseNode) n); return;
      case 1: ReportRoot.g(target, (ParseNode) n); return;
      case 2: ReportRoot.f(target, (ParseNode) n); return;
      case 3: ReportRoot.b(target, (ParseNode) n); return;
      case 4: ReportRoot.a(target, (ParseNode) n); return;
      case 5: ReportRoot.e(target, (ParseNode) n); return;
      case 6: ReportRoot.d(target, (ParseNode) n); return;
      // Kind 7 and every value outside 0 to 6 reach c, so an unlisted index still calls c rather
      // than raising an error.
      default: ReportRoot.c(target, (ParseNode) n); return;
    }
  }
}
