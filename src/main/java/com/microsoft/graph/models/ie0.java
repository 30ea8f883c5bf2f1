package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** The strongly-typed field setters for the TeamsAppDefinition class. */
public final class ie0 implements Consumer<Object> {
  /**
   * Fixed at construction, so this instance always forwards to the same TeamsAppDefinition method.
   */
  public final int a;
  @jakarta.annotation.Nonnull public final TeamsAppDefinition b;

  /**
   * Creates a field setter for the given TeamsAppDefinition.
   * @param instance the instance of the TeamsAppDefinition to target when setting the field.
   * @param selector the field selector.
   */
  public ie0(@jakarta.annotation.Nonnull final TeamsAppDefinition instance, final int selector) {
    this.a = selector;
    this.b = instance;
  }

  @Override
  public final void accept(@jakarta.annotation.Nonnull final Object value) {
    // Cases 0 to 8 each map to one method. Renumbering them changes which method an existing
    // selector reaches. The cast throws ClassCastException for any value that is not a ParseNode.
    switch(a) {
      case 0:
        TeamsAppDefinition.g(b, (ParseNode)value);
        break;
      case 1:
        TeamsAppDefinition.e(b, (ParseNode)value);
        break;
      case 2:
        TeamsAppDefinition.k(b, (ParseNode)value);
        break;
      case 3:
        TeamsAppDefinition.h(b, (ParseNode)value);
        break;
      case 4:
        TeamsAppDefinition.c(b, (ParseNode)value);
        break;
      case 5:
        TeamsAppDefinition.f(b, (ParseNode)value);
        break;
      case 6:
        TeamsAppDefinition.i(b, (ParseNode)value);
        break;
      case 7:
        TeamsAppDefinition.j(b, (ParseNode)value);
        break;
      case 8:
        TeamsAppDefinition.d(b, (ParseNode)value);
        break;
      // Selector 9 and anything outside 0 to 8 end up here.
      default:
        TeamsAppDefinition.l(b, (ParseNode)value);
        break;
    }
  }

}
