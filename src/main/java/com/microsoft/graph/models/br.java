package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class br
    implements Consumer<ParseNode> {
  public final int a;
  public final ItemBody b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     br}.
   */
  public br(ItemBody model, int caseIndex) {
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
    // Index 0 calls a, 1 calls b, and any other value, such as 2 or -1, calls c.
    switch (this.a) {
      case 0:
        ItemBody.a(this.b, value);
        return;
      case 1:
        ItemBody.b(this.b, value);
        return;
      default:
        ItemBody.c(this.b, value);
        return;
    }
  }
}
