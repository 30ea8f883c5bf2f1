/*
 * Pairs a JoinMeetingIdSettings with a selector so that accept forwards each ParseNode, together
 * with the stored settings object, to one of four static JoinMeetingIdSettings methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class gr implements Consumer<ParseNode> {
  public final JoinMeetingIdSettings b;
  public final int a;
  public gr(JoinMeetingIdSettings target, int selector) {
    this.a = selector;
    this.b = target;
  }
  @Override
  public void accept(final ParseNode parseNode) {
    switch (this.a) {
      case 0:
        JoinMeetingIdSettings.a(b, parseNode);
        break;
      case 1:
        JoinMeetingIdSettings.b(b, parseNode);
        break;
      case 2:
        JoinMeetingIdSettings.d(b, parseNode);
        break;
      // Covers selector 3 and every other value outside 0 to 2.
      default:
        JoinMeetingIdSettings.c(b, parseNode);
        break;
    }
  }
}
