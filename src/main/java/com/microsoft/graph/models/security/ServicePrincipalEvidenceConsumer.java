/*
 * Binds a ServicePrincipalEvidence to a selector; each accept passes the ParseNode and that object
 * to one of six static ServicePrincipalEvidence methods, the same one every time for a given
 * instance.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ServicePrincipalEvidenceConsumer implements Consumer<ParseNode> {
  public final ServicePrincipalEvidence evidence;
  public final int selector;
  public ServicePrincipalEvidenceConsumer(final ServicePrincipalEvidence objValue,
      final int selectValue) {
    selector = selectValue;
    evidence = objValue;
  }
  @Override
  public final void accept(ParseNode value) {
    // the selector picks which field deserializer handles the node
    switch(this.selector) {
      case 0: ServicePrincipalEvidence.l(evidence, value); break;
      case 1: ServicePrincipalEvidence.j(evidence, value); break;
      case 2: ServicePrincipalEvidence.i(evidence, value); break;
      case 3: ServicePrincipalEvidence.k(evidence, value); break;
      case 4: ServicePrincipalEvidence.n(evidence, value); break;
      // Selector 5 calls m here, as does any value below 0 or above 5, for example 12.
      default: ServicePrincipalEvidence.m(evidence, value); break;
    }
  }
}
