/*
 * Holds a WindowsInformationProtectionPolicy and a selector fixed at construction. Its accept
 * casts the argument to a Kiota ParseNode and passes the bound policy and that node to one of
 * twelve static methods of WindowsInformationProtectionPolicy.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

public final class on0 implements Consumer {
  /**
   * Values 0 through 10 name explicit cases; any other value, negatives included, reaches L.
   */
  public final int a;
  public final WindowsInformationProtectionPolicy b;

  /**
   * Target comes first and index second, opposite to the field order, and nothing checks that
   * index is in range.
   */
  public on0(
      final WindowsInformationProtectionPolicy target, final int index) {
    this.a = index;
    this.b = target;
  }

  @Override
  public final void accept(final Object value) {
    // Only one branch runs per call, since each ends in break; with a = 7 the call is P(target,
    // node), and with a = 9 it is M.
    switch (a) {
      case 0:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.O(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 1:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.I(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 2:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.G(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 3:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.J(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 4:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.K(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 5:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.H(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 6:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.N(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 7:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.P(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 8:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.Q(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 9:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.M(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      case 10:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.R(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
      // For instance, a = 11 and a = 40 both call L.
      default:
        com.microsoft.graph.models.WindowsInformationProtectionPolicy.L(b, (com.microsoft.kiota.serialization.ParseNode) value);
        break;
    }
  }
}
