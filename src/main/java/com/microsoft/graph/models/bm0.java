package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bm0
    implements Consumer<ParseNode> {
  public final int a;
  public final Win32LobAppRegistryRule b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bm0}.
   */
  public bm0(Win32LobAppRegistryRule model, int caseIndex) {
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
    // Cases 0 to 4 reach g, d, f, h and c; any other index, for example 5 or 99, reaches e.
    // Reordering the cases would change what an existing index calls.
    switch (this.a) {
      case 0:
        Win32LobAppRegistryRule.g(this.b, value);
        return;
      case 1:
        Win32LobAppRegistryRule.d(this.b, value);
        return;
      case 2:
        Win32LobAppRegistryRule.f(this.b, value);
        return;
      case 3:
        Win32LobAppRegistryRule.h(this.b, value);
        return;
      case 4:
        Win32LobAppRegistryRule.c(this.b, value);
        return;
      default:
        Win32LobAppRegistryRule.e(this.b, value);
        return;
    }
  }
}
