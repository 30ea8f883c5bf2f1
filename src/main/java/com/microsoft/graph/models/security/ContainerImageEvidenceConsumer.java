/*
 * Forwards each ParseNode it accepts, with the ContainerImageEvidence given at construction, to
 * one of three static methods of that class, picked by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ContainerImageEvidenceConsumer implements Consumer<ParseNode> {
  public final ContainerImageEvidence evidence;
  public final int selector;
  public ContainerImageEvidenceConsumer(final ContainerImageEvidence objValue,
      final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: ContainerImageEvidence.i(evidence, value); break;
      case 1: ContainerImageEvidence.k(evidence, value); break;
      // Any selector other than 0 or 1, for example 2 or -5, calls j.
      default: ContainerImageEvidence.j(evidence, value); break;
    }
  }
}
