/*
 * Pairs a MailboxRestoreArtifactsBulkAdditionRequest with an int selector as a
 * Consumer<ParseNode>. accept sends the request and the node to o when the selector is 0 and to p
 * otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class et implements Consumer<ParseNode> {
  public final MailboxRestoreArtifactsBulkAdditionRequest request;
  public final int index;
  public et(final MailboxRestoreArtifactsBulkAdditionRequest request, final int index) {
    this.index = index;
    this.request = request;
  }
  @Override
  public final void accept(final ParseNode n) {
    // There are only two branches, so selectors 1, -1 and 99 all end in p.
    switch(this.index) {
      case 0:
        MailboxRestoreArtifactsBulkAdditionRequest.o(request, n);
        break;
      default:
        MailboxRestoreArtifactsBulkAdditionRequest.p(request, n);
        break;
    }
  }
}
