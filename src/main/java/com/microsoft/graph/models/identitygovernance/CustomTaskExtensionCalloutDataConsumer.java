/*
 * Binds one CustomTaskExtensionCalloutData instance to a fixed integer selector so that a
 * Consumer<ParseNode> callback can forward each parse node, with that instance, to one of four
 * static methods of the class. Both fields are final, so the target never changes after
 * construction.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the CustomTaskExtensionCalloutData field handler selected by $id.
public final class CustomTaskExtensionCalloutDataConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final CustomTaskExtensionCalloutData entity;

  public CustomTaskExtensionCalloutDataConsumer(CustomTaskExtensionCalloutData entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        CustomTaskExtensionCalloutData.d(this.entity, value);
        return;
      case 1:
        CustomTaskExtensionCalloutData.e(this.entity, value);
        return;
      case 2:
        CustomTaskExtensionCalloutData.c(this.entity, value);
        return;
      // Any id other than 0, 1 or 2 lands here, negatives included, so b is the fallback target;
      // for example, id 7 calls b.
      default:
        CustomTaskExtensionCalloutData.b(this.entity, value);
        return;
    }
  }
}
