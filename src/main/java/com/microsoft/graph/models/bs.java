package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bs
    implements Consumer<ParseNode> {
  public final int a;
  public final LocalAdminPasswordSettings b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bs}.
   */
  public bs(LocalAdminPasswordSettings model, int caseIndex) {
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
    // 0 reaches b; all other indices, including negatives, reach a through the default branch.
    switch (this.a) {
      case 0:
        LocalAdminPasswordSettings.b(this.b, value);
        return;
      default:
        LocalAdminPasswordSettings.a(this.b, value);
        return;
    }
  }
}
