/*
 * Routes parse nodes for one CustomTaskExtension instance to one of five static methods, chosen by
 * the id fixed at construction. Each accept call passes the stored entity and the node unchanged
 * and returns right after that single call.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the CustomTaskExtension field handler selected by $id.
public final class CustomTaskExtensionConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final CustomTaskExtension entity;

  public CustomTaskExtensionConsumer(CustomTaskExtension entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        CustomTaskExtension.k(this.entity, value);
        return;
      case 1:
        CustomTaskExtension.j(this.entity, value);
        return;
      case 2:
        CustomTaskExtension.i(this.entity, value);
        return;
      case 3:
        CustomTaskExtension.l(this.entity, value);
        return;
      // Ids outside 0 to 3 fall through to h; id 4 and id -1 both call h.
      default:
        CustomTaskExtension.h(this.entity, value);
        return;
    }
  }
}
