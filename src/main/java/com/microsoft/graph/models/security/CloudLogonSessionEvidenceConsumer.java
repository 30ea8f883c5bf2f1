/*
 * Binds one CloudLogonSessionEvidence to an int selector and, on each accept call, hands the given
 * ParseNode together with that object to one of nine static methods of CloudLogonSessionEvidence.
 * The selector is set once in the constructor, so every call on a given instance reaches the same
 * method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class CloudLogonSessionEvidenceConsumer implements Consumer<ParseNode> {
  /**
   * Passed as the first argument on every dispatch; public and final, so other code can read it
   * but not reassign it.
   */
  public final CloudLogonSessionEvidence evidence;
  public final int selector;
  public CloudLogonSessionEvidenceConsumer(final CloudLogonSessionEvidence objValue,
      final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: CloudLogonSessionEvidence.l(evidence, value); break;
      case 1: CloudLogonSessionEvidence.j(evidence, value); break;
      case 2: CloudLogonSessionEvidence.o(evidence, value); break;
      case 3: CloudLogonSessionEvidence.m(evidence, value); break;
      case 4: CloudLogonSessionEvidence.n(evidence, value); break;
      case 5: CloudLogonSessionEvidence.k(evidence, value); break;
      case 6: CloudLogonSessionEvidence.i(evidence, value); break;
      case 7: CloudLogonSessionEvidence.q(evidence, value); break;
      // Cases cover only 0 through 7, so 8 and any other int, such as 100 or -1, call p.
      default: CloudLogonSessionEvidence.p(evidence, value); break;
    }
  }
}
