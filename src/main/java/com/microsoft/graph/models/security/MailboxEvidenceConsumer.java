/*
 * Routes each accepted ParseNode, with the MailboxEvidence bound at construction, to one of four
 * static MailboxEvidence methods chosen by the selector.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class MailboxEvidenceConsumer implements Consumer<ParseNode> {
  public final MailboxEvidence evidence;
  public final int selector;
  public MailboxEvidenceConsumer(final MailboxEvidence objValue, final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: MailboxEvidence.i(evidence, value); break;
      case 1: MailboxEvidence.k(evidence, value); break;
      case 2: MailboxEvidence.l(evidence, value); break;
      // Selector 3 and every value outside 0 to 2, for example -1, call j.
      default: MailboxEvidence.j(evidence, value); break;
    }
  }
}
