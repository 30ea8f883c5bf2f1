/*
 * Pairs a MeetingPolicyUpdatedEventMessageDetail with an index. On each accept it hands that
 * detail and the given ParseNode to one of three static methods of the class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dv
    implements Consumer<ParseNode> {

  public final int a;
  public final MeetingPolicyUpdatedEventMessageDetail b;

  public dv(
      final MeetingPolicyUpdatedEventMessageDetail detail, final int index) {
    this.a = index;
    this.b = detail;
  }

  @Override
  public final void accept(ParseNode loaded) {
    switch (a) {
      case 0:
        MeetingPolicyUpdatedEventMessageDetail.b(b, loaded);
        return;
      case 1:
        MeetingPolicyUpdatedEventMessageDetail.d(b, loaded);
        return;
      // Any index other than 0 or 1, for example 2 or -1, ends up calling c.
      default:
        MeetingPolicyUpdatedEventMessageDetail.c(b, loaded);
    }
  }
}
