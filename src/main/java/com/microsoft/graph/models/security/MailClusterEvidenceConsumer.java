/*
 * Binds a MailClusterEvidence to a fixed selector; each accept forwards the ParseNode with that
 * object to one of six static MailClusterEvidence methods, always the same one for a given
 * instance.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class MailClusterEvidenceConsumer implements Consumer<ParseNode> {
  public final MailClusterEvidence evidence;
  public final int selector;
  public MailClusterEvidenceConsumer(final MailClusterEvidence objValue, final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: MailClusterEvidence.l(evidence, value); break;
      case 1: MailClusterEvidence.i(evidence, value); break;
      case 2: MailClusterEvidence.m(evidence, value); break;
      case 3: MailClusterEvidence.n(evidence, value); break;
      case 4: MailClusterEvidence.k(evidence, value); break;
      // Selector 5 calls j here, and so does any value below 0 or above 5.
      default: MailClusterEvidence.j(evidence, value); break;
    }
  }
}
