/*
 * Sends each accepted ParseNode, together with the FileHashEvidence passed to the constructor, to
 * one of two static FileHashEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class FileHashEvidenceConsumer implements Consumer<ParseNode> {
  public final FileHashEvidence evidence;
  public final int selector;
  public FileHashEvidenceConsumer(final FileHashEvidence objValue, final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: FileHashEvidence.j(evidence, value); break;
      // Only selector 0 calls j; 1 and every other int, negatives included, call i.
      default: FileHashEvidence.i(evidence, value); break;
    }
  }
}
