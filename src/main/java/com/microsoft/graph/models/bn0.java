package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bn0
    implements Consumer<ParseNode> {
  public final int a;
  public final WindowsDeviceADAccount b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bn0}.
   */
  public bn0(WindowsDeviceADAccount model, int caseIndex) {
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
    // Index 0 calls d; every other value calls c, so any int given to the constructor is accepted.
    switch (this.a) {
      case 0:
        WindowsDeviceADAccount.d(this.b, value);
        return;
      default:
        WindowsDeviceADAccount.c(this.b, value);
        return;
    }
  }
}
