/*
 * Routes an accepted value, cast to ParseNode, to one of three static AssignedLicense methods. The
 * branch and target set in the constructor choose the method and the instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class AssignedLicenseParseConsumer implements Consumer {
  public final int branch;
  public final AssignedLicense target;
  public AssignedLicenseParseConsumer(AssignedLicense target, int branch) {
    this.branch = branch;
    this.target = target;
  }
  @Override
  public final void accept(Object value) {
    switch (branch) {
      case 0 -> AssignedLicense.b(target, (ParseNode) value);
      case 1 -> AssignedLicense.a(target, (ParseNode) value);
      // Every branch value except 0 and 1, for example 2 or -1, lands here.
      default -> AssignedLicense.c(target, (ParseNode) value);
    }
  }
}
