/*
 * Forwards parse nodes for one LifecycleManagementSettings instance to one of two static methods,
 * picked by the id given at construction. Each call passes the stored entity and the node, then
 * returns.
 */
package com.microsoft.graph.models.identitygovernance;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a parse node to the LifecycleManagementSettings field handler selected by $id.
public final class LifecycleManagementSettingsConsumer implements Consumer<ParseNode> {
  public final int $id;
  public final LifecycleManagementSettings entity;

  public LifecycleManagementSettingsConsumer(LifecycleManagementSettings entity, int id) {
    $id = id;
    this.entity = entity;
  }

  @Override
  public final void accept(ParseNode value) {
    switch ($id) {
      case 0:
        LifecycleManagementSettings.c(this.entity, value);
        return;
      // Only id 0 reaches c; every other id, for example 1 or 5, calls d.
      default:
        LifecycleManagementSettings.d(this.entity, value);
        return;
    }
  }
}
