package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bo0
    implements Consumer<ParseNode> {
  public final int a;
  public final WindowsMobileMSI b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bo0}.
   */
  public bo0(WindowsMobileMSI model, int caseIndex) {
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
    // 0, 1 and 2 call x, w and v; any other index, for example 3 or -1, calls y.
    switch (this.a) {
      case 0:
        WindowsMobileMSI.x(this.b, value);
        return;
      case 1:
        WindowsMobileMSI.w(this.b, value);
        return;
      case 2:
        WindowsMobileMSI.v(this.b, value);
        return;
      default:
        WindowsMobileMSI.y(this.b, value);
        return;
    }
  }
}
