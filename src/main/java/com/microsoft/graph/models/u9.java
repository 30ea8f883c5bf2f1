/*
 * Holds a ChannelSummary and a kind, and on accept passes the cast ParseNode and the summary to
 * one of five static ChannelSummary methods. Kind 0 calls e, and kinds 1 to 3 call a, b and c in
 * turn.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * The setter delegate used for [com.microsoft.graph.models.ChannelSummary] deserialization.
 */
public final class u9 implements Consumer {
  public final int kind;
  public final ChannelSummary target;

  public u9(final ChannelSummary summary, final int kind) {
    this.kind = kind;
    this.target = summary;
  }

  @Override
  public final void accept(final Object n) {
    switch (kind) {
      case 0: ChannelSummary.e(target, (ParseNode) n); return;
      case 1: ChannelSummary.a(target, (ParseNode) n); return;
      case 2: ChannelSummary.b(target, (ParseNode) n); return;
      case 3: ChannelSummary.c(target, (ParseNode) n); return;
      // Kind 4 and every value outside 0 to 3 reach d.
      default: ChannelSummary.d(target, (ParseNode) n); return;
    }
  }
}
