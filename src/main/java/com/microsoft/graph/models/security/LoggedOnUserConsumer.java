/*
 * Pairs a LoggedOnUser with a selector so that accept can hand each ParseNode and that user object
 * to one of three static LoggedOnUser methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class LoggedOnUserConsumer implements Consumer<ParseNode> {
  public final LoggedOnUser user;
  public final int selector;
  public LoggedOnUserConsumer(final LoggedOnUser objValue, final int selectValue) {
    selector = selectValue;
    user = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: LoggedOnUser.b(user, value); break;
      case 1: LoggedOnUser.a(user, value); break;
      // Selector 2 and every unmatched value call c.
      default: LoggedOnUser.c(user, value); break;
    }
  }
}
