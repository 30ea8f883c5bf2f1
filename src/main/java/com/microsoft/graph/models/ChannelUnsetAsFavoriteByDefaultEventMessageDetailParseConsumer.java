/*
 * Forwards an accepted ParseNode and a stored ChannelUnsetAsFavoriteByDefaultEventMessageDetail to
 * one of two static methods. The branch chosen at construction decides which method is called.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ChannelUnsetAsFavoriteByDefaultEventMessageDetailParseConsumer implements Consumer {
  public final int branch;
  public final ChannelUnsetAsFavoriteByDefaultEventMessageDetail target;
  /**
   * Both arguments are kept as given; target is not checked for null here.
   */
  public ChannelUnsetAsFavoriteByDefaultEventMessageDetailParseConsumer(ChannelUnsetAsFavoriteByDefaultEventMessageDetail target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> ChannelUnsetAsFavoriteByDefaultEventMessageDetail.c(target, (ParseNode) value);
      // Every branch other than 0 calls b.
      default -> ChannelUnsetAsFavoriteByDefaultEventMessageDetail.b(target, (ParseNode) value);
    }
  }
}
