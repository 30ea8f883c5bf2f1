package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bm
    implements Consumer<ParseNode> {
  public final int a;
  public final EventMessageRequest b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bm}.
   */
  public bm(EventMessageRequest model, int caseIndex) {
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
    // Indices 0 to 4 call V, Y, X, W and Z; all remaining values, including 5 and negatives, call
    // U. Only one helper runs per parse node.
    switch (this.a) {
      case 0:
        EventMessageRequest.V(this.b, value);
        return;
      case 1:
        EventMessageRequest.Y(this.b, value);
        return;
      case 2:
        EventMessageRequest.X(this.b, value);
        return;
      case 3:
        EventMessageRequest.W(this.b, value);
        return;
      case 4:
        EventMessageRequest.Z(this.b, value);
        return;
      default:
        EventMessageRequest.U(this.b, value);
        return;
    }
  }
}
