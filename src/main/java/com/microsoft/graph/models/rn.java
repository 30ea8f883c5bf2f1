/*
 * Keeps a GranularMailboxRestoreArtifact with an index so that accept can forward a ParseNode and
 * the artifact to static method m or l.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for GranularMailboxRestoreArtifact deserialization.
 */
public final class rn implements Consumer<ParseNode> {
  public final GranularMailboxRestoreArtifact b;
  public final int a;

  public rn(final GranularMailboxRestoreArtifact artifact, final int index) {
    this.a = index;
    this.b = artifact;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 reaches m; any other index, such as 1 or 4, reaches l.
    switch(a) {
      case 0: GranularMailboxRestoreArtifact.m(b,object);break;
      default: GranularMailboxRestoreArtifact.l(b,object);break;
    }
  }
}
