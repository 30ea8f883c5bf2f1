/*
 * Binds one EducationSubmissionResource to an index fixed at construction, so that accept can
 * forward a ParseNode, together with that resource, to one of three static methods of
 * EducationSubmissionResource.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for EducationSubmissionResource deserialization.
 */
public final class rk implements Consumer<ParseNode> {
  public final EducationSubmissionResource b;
  public final int a;

  public rk(final EducationSubmissionResource resource, final int index) {
    this.a = index;
    this.b = resource;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 calls d and 1 calls c; any other value, such as 2 or -1, falls through to e.
    switch(a) {
      case 0: EducationSubmissionResource.d(b,object);break;
      case 1: EducationSubmissionResource.c(b,object);break;
      default: EducationSubmissionResource.e(b,object);break;
    }
  }
}
