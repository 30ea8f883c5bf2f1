/*
 * Pairs a DriveRestoreArtifact with a fixed index as a Consumer and forwards each accepted
 * ParseNode, with that target, to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Hands a parse node to the DriveRestoreArtifact deserializer chosen by index. */
public final class aj implements Consumer {
  /**
   * Fixed for the life of the instance.
   */
  public final int a;

  public final DriveRestoreArtifact b;

  public aj(final DriveRestoreArtifact target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object t) {
    switch (this.a) {
        case 0:
            DriveRestoreArtifact.j(this.b, (ParseNode)t);
            return;

        case 1:
            DriveRestoreArtifact.k(this.b, (ParseNode)t);
            return;

        // Index 2 and every other unlisted value call i.
        default:
            DriveRestoreArtifact.i(this.b, (ParseNode)t);
            return;
    }
  }
}
