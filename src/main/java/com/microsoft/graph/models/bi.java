package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bi
    implements Consumer<ParseNode> {
  public final int a;
  public final DirectoryObjectPartnerReference b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bi}.
   */
  public bi(
      DirectoryObjectPartnerReference model, int caseIndex) {
    // Final, so this instance calls the same helper on every accept.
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
    // Indices 0, 1 and 2 map to g, f and e; any other int, for example 3 or -1, goes to the
    // default and calls d.
    switch (this.a) {
      case 0:
        DirectoryObjectPartnerReference.g(this.b, value);
        return;
      case 1:
        DirectoryObjectPartnerReference.f(this.b, value);
        return;
      case 2:
        DirectoryObjectPartnerReference.e(this.b, value);
        return;
      default:
        DirectoryObjectPartnerReference.d(this.b, value);
        return;
    }
  }
}
