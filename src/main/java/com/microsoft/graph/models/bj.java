package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The deserialization information for the current model */
public final class bj
    implements Consumer<ParseNode> {
  public final int a;
  public final DriveRestoreArtifactsBulkAdditionRequest b;

  /**
   * @param model the model object.
   * @param caseIndex differentiate between different uses of the same {@link
   *     bj}.
   */
  public bj(
      DriveRestoreArtifactsBulkAdditionRequest model, int caseIndex) {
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
    // Index 0 calls o; any other value, including negative ones, calls p. The index is final, so
    // the choice is fixed per instance.
    switch (this.a) {
      case 0:
        DriveRestoreArtifactsBulkAdditionRequest.o(this.b, value);
        return;
      default:
        DriveRestoreArtifactsBulkAdditionRequest.p(this.b, value);
        return;
    }
  }
}
