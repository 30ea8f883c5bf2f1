/*
 * Selects one of seven static CallRecordingEventMessageDetail methods by branch and calls it with
 * the fixed target and the accepted value as a ParseNode. Because Consumer is used raw, accept
 * takes Object and the type is checked only by the cast at run time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CallRecordingEventMessageDetailParseConsumer implements Consumer {
  public final int branch;
  public final CallRecordingEventMessageDetail target;
  public CallRecordingEventMessageDetailParseConsumer(CallRecordingEventMessageDetail target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    // A non-ParseNode value throws ClassCastException at the cast; a null value passes the cast
    // and reaches the chosen method as null.
    switch (branch) {
      case 0 -> CallRecordingEventMessageDetail.b(target, (ParseNode) value);
      case 1 -> CallRecordingEventMessageDetail.e(target, (ParseNode) value);
      case 2 -> CallRecordingEventMessageDetail.c(target, (ParseNode) value);
      case 3 -> CallRecordingEventMessageDetail.h(target, (ParseNode) value);
      case 4 -> CallRecordingEventMessageDetail.f(target, (ParseNode) value);
      case 5 -> CallRecordingEventMessageDetail.d(target, (ParseNode) value);
      // Branch 6 and every value outside 0 to 5 end up here.
      default -> CallRecordingEventMessageDetail.g(target, (ParseNode) value);
    }
  }
}
