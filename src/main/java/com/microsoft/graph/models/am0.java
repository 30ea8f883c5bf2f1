/*
 * Pairs a Win32LobAppProductCodeRule with a fixed index as a Consumer, forwarding each accepted
 * ParseNode with that target to static method c, d or e.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the Win32LobAppProductCodeRule deserializer chosen by index. */
public final class am0 implements Consumer {
  public final int a;

  public final Win32LobAppProductCodeRule b;

  public am0(final Win32LobAppProductCodeRule target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            Win32LobAppProductCodeRule.c(this.b, (ParseNode)t);
            return;

        case 1:
            Win32LobAppProductCodeRule.d(this.b, (ParseNode)t);
            return;

        // Index 2 and any value other than 0 or 1 reach e.
        default:
            Win32LobAppProductCodeRule.e(this.b, (ParseNode)t);
            return;
    }
  }
}
