/*
 * Pairs a ContainerEvidence with a fixed selector so that accept can forward each ParseNode, along
 * with that object, to one of seven static methods of ContainerEvidence.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ContainerEvidenceConsumer implements Consumer<ParseNode> {
  public final ContainerEvidence evidence;
  public final int selector;
  /**
   * No range check happens here, so an out-of-range selector is accepted and only shows its effect
   * in accept.
   */
  public ContainerEvidenceConsumer(final ContainerEvidence objValue, final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: ContainerEvidence.m(evidence, value); break;
      case 1: ContainerEvidence.n(evidence, value); break;
      case 2: ContainerEvidence.i(evidence, value); break;
      case 3: ContainerEvidence.j(evidence, value); break;
      case 4: ContainerEvidence.o(evidence, value); break;
      case 5: ContainerEvidence.l(evidence, value); break;
      // Selectors 0 through 5 are matched explicitly, so 6 and any other value, such as 7 or -1,
      // call k.
      default: ContainerEvidence.k(evidence, value); break;
    }
  }
}
