/*
 * Pairs a RubricQualitySelectedColumnModel with a selector; accept passes the node and the model
 * to b for selector 0, a for 1 and c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for RubricQualitySelectedColumnModel; a selects which field is read.
public final class r70 implements Consumer<ParseNode> {
  
  public r70(final RubricQualitySelectedColumnModel model, final int i) {
    a = i;
    b = model;
  }
  
  @Override
  public final void accept(final ParseNode n) {switch (a) {
    case 0 -> {
      RubricQualitySelectedColumnModel.b(b, n);
    }
    case 1 -> {
      RubricQualitySelectedColumnModel.a(b, n);
    }
    // The default absorbs every value other than 0 and 1, so a selector of 2 and one of 50 behave
    // alike.
    default -> {
      RubricQualitySelectedColumnModel.c(b, n);
    }
  }}
  
  /**
   * Final, so the branch is fixed when the instance is built.
   */
  public final int a;
  
  public final RubricQualitySelectedColumnModel b;
}
