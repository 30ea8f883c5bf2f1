/*
 * Binds a UnifiedRoleScheduleInstanceBase to an int selector in a raw Consumer. Its accept casts
 * the argument to a Kiota ParseNode, then passes the bound object and that node to one of eight
 * static methods of UnifiedRoleScheduleInstanceBase, the one the selector picks.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class oh0 implements Consumer {
  /**
   * Fixed at construction. Values 0 through 6 pick a named case, and any other int, negatives
   * included, reaches the default.
   */
  public final int a;
  public final UnifiedRoleScheduleInstanceBase b;

  public oh0(final UnifiedRoleScheduleInstanceBase target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    switch (a) {
      case 0:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // For example, a = 7 and a = -1 both call e here.
      default:
        com.microsoft.graph.models.UnifiedRoleScheduleInstanceBase.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
