/*
 * Forwards an accepted ParseNode and a stored TeamworkHostedContent to one of two static methods.
 * The branch number set at construction selects the method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class TeamworkHostedContentParseConsumer implements Consumer {
  public final int branch;
  public final TeamworkHostedContent target;
  public TeamworkHostedContentParseConsumer(TeamworkHostedContent target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> TeamworkHostedContent.d(target, (ParseNode) value);
      // Every branch other than 0, such as 1 or -3, calls c.
      default -> TeamworkHostedContent.c(target, (ParseNode) value);
    }
  }
}
