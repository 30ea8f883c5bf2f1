package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bk0
    implements Consumer<ParseNode> {
  public final int a;
  public final UserTeamwork b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bk0}.
   */
  public bk0(UserTeamwork model, int caseIndex) {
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
    // 0, 1 and 2 map to f, d and c; any other index, for example 3 or 7, calls e. Exactly one
    // helper runs per accept.
    switch (this.a) {
      case 0:
        UserTeamwork.f(this.b, value);
        return;
      case 1:
        UserTeamwork.d(this.b, value);
        return;
      case 2:
        UserTeamwork.c(this.b, value);
        return;
      default:
        UserTeamwork.e(this.b, value);
        return;
    }
  }
}
