/*
 * Calls one of five static Windows10SecureAssessmentConfiguration methods with the stored
 * configuration and the incoming parse node. The method is picked by the final selector set at
 * construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the static Windows10SecureAssessmentConfiguration handler selected by {@code a}.
 */
public final class sm0 implements Consumer {
  /**
   * 0 to 3 each have a case; any other value, for example 4 or -1, reaches the default and calls
   * o.
   */
  public final int a;
  public final Windows10SecureAssessmentConfiguration b;

  public sm0(Windows10SecureAssessmentConfiguration configuration, int kind) {
    this.a = kind;
    this.b = configuration;
  }

  @Override
  public final void accept(Object o) {
    // The argument is cast to ParseNode before the call, so another type throws
    // ClassCastException.
    switch (a) {
      case 0: Windows10SecureAssessmentConfiguration.r(b, (ParseNode) o); break;
      case 1: Windows10SecureAssessmentConfiguration.q(b, (ParseNode) o); break;
      case 2: Windows10SecureAssessmentConfiguration.n(b, (ParseNode) o); break;
      case 3: Windows10SecureAssessmentConfiguration.p(b, (ParseNode) o); break;
      default: Windows10SecureAssessmentConfiguration.o(b, (ParseNode) o); break;
    }
  }
}
