/*
 * Holds a MailboxConfigurationEvidence and a selector, and on each accept passes the ParseNode and
 * that object to one of six static MailboxConfigurationEvidence methods. Both fields are final, so
 * after construction an instance cannot be pointed at another object or another method.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class MailboxConfigurationEvidenceConsumer implements Consumer<ParseNode> {
  public final MailboxConfigurationEvidence evidence;
  public final int selector;
  public MailboxConfigurationEvidenceConsumer(final MailboxConfigurationEvidence objValue,
      final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: MailboxConfigurationEvidence.k(evidence, value); break;
      case 1: MailboxConfigurationEvidence.i(evidence, value); break;
      case 2: MailboxConfigurationEvidence.j(evidence, value); break;
      case 3: MailboxConfigurationEvidence.n(evidence, value); break;
      case 4: MailboxConfigurationEvidence.m(evidence, value); break;
      // Selector 5 and any out-of-range value, such as 6, call l.
      default: MailboxConfigurationEvidence.l(evidence, value); break;
    }
  }
}
