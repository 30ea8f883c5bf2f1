/*
 * Forwards accepted ParseNodes, with the FileEvidence given at construction, to one of three
 * static FileEvidence methods chosen by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FileEvidenceConsumer implements Consumer<ParseNode> {
  public final FileEvidence evidence;
  public final int selector;
  public FileEvidenceConsumer(final FileEvidence objValue, final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: FileEvidence.j(evidence, value); break;
      case 1: FileEvidence.i(evidence, value); break;
      // Every selector except 0 and 1 lands here; 2 and 42 both call k.
      default: FileEvidence.k(evidence, value); break;
    }
  }
}
