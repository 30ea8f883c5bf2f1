/*
 * Binds a ChannelAddedEventMessageDetail to a kind so that each accept call, as a Consumer of
 * ParseNode, passes both the target and the node to one of three static methods of that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class n9 implements Consumer<ParseNode> {
  public final int a;
  public final ChannelAddedEventMessageDetail b;

  public n9(final ChannelAddedEventMessageDetail target, final int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public void accept(final ParseNode arg) {
    switch (a) {
      case 0 -> ChannelAddedEventMessageDetail.c(b, arg);
      case 1 -> ChannelAddedEventMessageDetail.b(b, arg);
      // Any kind other than 0 or 1 ends up here.
      default -> ChannelAddedEventMessageDetail.d(b, arg);
    }
  }
}
