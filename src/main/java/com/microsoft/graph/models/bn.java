package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bn
    implements Consumer<ParseNode> {
  public final int a;
  public final FileStorageContainer b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bn}.
   */
  public bn(FileStorageContainer model, int caseIndex) {
    // Final, so this instance calls the same FileStorageContainer helper on every accept.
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
    // Twelve explicit cases, 0 to 11, each call one helper and return; index 12 and any other int
    // go to k. The helper letters are not in index order, so the mapping must be read from this
    // switch.
    switch (this.a) {
      case 0:
        FileStorageContainer.h(this.b, value);
        return;
      case 1:
        FileStorageContainer.i(this.b, value);
        return;
      case 2:
        FileStorageContainer.d(this.b, value);
        return;
      case 3:
        FileStorageContainer.e(this.b, value);
        return;
      case 4:
        FileStorageContainer.g(this.b, value);
        return;
      case 5:
        FileStorageContainer.c(this.b, value);
        return;
      case 6:
        FileStorageContainer.f(this.b, value);
        return;
      case 7:
        FileStorageContainer.j(this.b, value);
        return;
      case 8:
        FileStorageContainer.l(this.b, value);
        return;
      case 9:
        FileStorageContainer.m(this.b, value);
        return;
      case 10:
        FileStorageContainer.n(this.b, value);
        return;
      case 11:
        FileStorageContainer.o(this.b, value);
        return;
      default:
        FileStorageContainer.k(this.b, value);
        return;
    }
  }
}
