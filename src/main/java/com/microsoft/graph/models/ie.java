package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the CrossTenantAccessPolicyTargetConfiguration class. */
public final class ie implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same
   * CrossTenantAccessPolicyTargetConfiguration method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final CrossTenantAccessPolicyTargetConfiguration b;

  /**
   * Creates a field setter for the given CrossTenantAccessPolicyTargetConfiguration.
   * @param instance the instance of the CrossTenantAccessPolicyTargetConfiguration to target when setting the field.
   * @param selector the field selector.
   */
  public ie(@jakarta.annotation.Nonnull final CrossTenantAccessPolicyTargetConfiguration instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // A value that is not a ParseNode throws ClassCastException at the cast.
    switch(a) {
      case 0:
        CrossTenantAccessPolicyTargetConfiguration.c(b, (ParseNode)value);
        break;
      case 1:
        CrossTenantAccessPolicyTargetConfiguration.b(b, (ParseNode)value);
        break;
      // Selector 2 and all unlisted values, negatives included, end up here.
      default:
        CrossTenantAccessPolicyTargetConfiguration.a(b, (ParseNode)value);
        break;
    }
  }

}
