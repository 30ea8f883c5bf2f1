package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bt
    implements Consumer<ParseNode> {
  public final int a;
  public final MailboxProtectionUnit b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bt}.
   */
  public bt(MailboxProtectionUnit model, int caseIndex) {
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
    // 0 calls l and 1 calls n; index 2 and every other value call m.
    switch (this.a) {
      case 0:
        MailboxProtectionUnit.l(this.b, value);
        return;
      case 1:
        MailboxProtectionUnit.n(this.b, value);
        return;
      default:
        MailboxProtectionUnit.m(this.b, value);
        return;
    }
  }
}
