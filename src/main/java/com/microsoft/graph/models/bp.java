package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bp
    implements Consumer<ParseNode> {
  public final int a;
  public final InboundOutboundPolicyConfiguration b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bp}.
   */
  public bp(
      InboundOutboundPolicyConfiguration model, int caseIndex) {
    this.a = caseIndex;
    this.b = model;
  }

  /**
   * {@inheritDoc}
   *
   * @param value the value to use in the accept function.
   */
  @Override
  public void accept(ParseNode value) {
    // 0 calls a and 1 calls c; every other index, such as 2, calls b, so the default is the third
    // mapping, not an error path.
    switch (this.a) {
      case 0:
        InboundOutboundPolicyConfiguration.a(this.b, value);
        return;
      case 1:
        InboundOutboundPolicyConfiguration.c(this.b, value);
        return;
      default:
        InboundOutboundPolicyConfiguration.b(this.b, value);
        return;
    }
  }
}
