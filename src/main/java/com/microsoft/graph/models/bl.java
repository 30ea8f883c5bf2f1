package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bl
    implements Consumer<ParseNode> {
  public final int a;
  public final EmailSettings b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bl}.
   */
  public bl(EmailSettings model, int caseIndex) {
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
    // 0 calls c and 1 calls b; everything else, such as 2 or -1, reaches a through the default
    // branch.
    switch (this.a) {
      case 0:
        EmailSettings.c(this.b, value);
        return;
      case 1:
        EmailSettings.b(this.b, value);
        return;
      default:
        EmailSettings.a(this.b, value);
        return;
    }
  }
}
