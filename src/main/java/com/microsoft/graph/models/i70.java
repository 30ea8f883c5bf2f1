package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the RoleDefinition class. */
public final class i70 implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same RoleDefinition method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final RoleDefinition b;

  /**
   * Creates a field setter for the given RoleDefinition.
   * @param instance the instance of the RoleDefinition to target when setting the field.
   * @param selector the field selector.
   */
  public i70(@jakarta.annotation.Nonnull final RoleDefinition instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode fails the cast with ClassCastException. A null value passes
    // through as null.
    switch(a) {
      case 0:
        RoleDefinition.d(b, (ParseNode)value);
        break;
      case 1:
        RoleDefinition.e(b, (ParseNode)value);
        break;
      case 2:
        RoleDefinition.f(b, (ParseNode)value);
        break;
      case 3:
        RoleDefinition.g(b, (ParseNode)value);
        break;
      // Selector 4 and every unlisted value end up here.
      default:
        RoleDefinition.c(b, (ParseNode)value);
        break;
    }
  }

}
