/*
 * Binds a HostTracker to a selector and routes each ParseNode passed to accept, together with that
 * tracker, to one of five static HostTracker methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class HostTrackerConsumer implements Consumer<ParseNode> {
  public final HostTracker tracker;
  public final int selector;
  public HostTrackerConsumer(final HostTracker objValue, final int selectValue) {
    selector = selectValue;
    tracker = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: HostTracker.g(tracker, value); break;
      case 1: HostTracker.f(tracker, value); break;
      case 2: HostTracker.c(tracker, value); break;
      case 3: HostTracker.e(tracker, value); break;
      // Reached by 4 and by any selector not matched above, so 7 also calls d.
      default: HostTracker.d(tracker, value); break;
    }
  }
}
