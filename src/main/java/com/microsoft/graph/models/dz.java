/*
 * Couples an OrganizationalBrandingProperties object with an index and implements Consumer of
 * ParseNode. Accept forwards the object and the node to one of twenty-nine static methods of that
 * class, chosen by a switch on the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dz
    implements Consumer<ParseNode> {

  /**
   * Read only in accept. Because it is final, the method this instance calls is fixed for its
   * lifetime.
   */
  public final int a;
  public final OrganizationalBrandingProperties b;

  public dz(
      final OrganizationalBrandingProperties properties, final int index) {
    this.a = index;
    this.b = properties;
  }

  @Override
  public final void accept(ParseNode loaded) {
    // Index values follow no order of the method names: 0 calls r, 7 calls d and 12 calls A, so
    // the mapping has to be read case by case. Each case returns at once, so exactly one method
    // runs per accept.
    switch (a) {
      case 0:
        OrganizationalBrandingProperties.r(b, loaded);
        return;
      case 1:
        OrganizationalBrandingProperties.x(b, loaded);
        return;
      case 2:
        OrganizationalBrandingProperties.l(b, loaded);
        return;
      case 3:
        OrganizationalBrandingProperties.u(b, loaded);
        return;
      case 4:
        // E here and e at index 16 are separate methods, since Java identifiers are
        // case-sensitive. The same holds for B, C, D, F and G against their lowercase letters.
        OrganizationalBrandingProperties.E(b, loaded);
        return;
      case 5:
        OrganizationalBrandingProperties.n(b, loaded);
        return;
      case 6:
        OrganizationalBrandingProperties.m(b, loaded);
        return;
      case 7:
        OrganizationalBrandingProperties.d(b, loaded);
        return;
      case 8:
        OrganizationalBrandingProperties.f(b, loaded);
        return;
      case 9:
        OrganizationalBrandingProperties.B(b, loaded);
        return;
      case 10:
        OrganizationalBrandingProperties.C(b, loaded);
        return;
      case 11:
        OrganizationalBrandingProperties.t(b, loaded);
        return;
      case 12:
        OrganizationalBrandingProperties.A(b, loaded);
        return;
      case 13:
        OrganizationalBrandingProperties.G(b, loaded);
        return;
      case 14:
        OrganizationalBrandingProperties.p(b, loaded);
        return;
      case 15:
        OrganizationalBrandingProperties.h(b, loaded);
        return;
      case 16:
        OrganizationalBrandingProperties.e(b, loaded);
        return;
      case 17:
        OrganizationalBrandingProperties.F(b, loaded);
        return;
      case 18:
        OrganizationalBrandingProperties.k(b, loaded);
        return;
      case 19:
        OrganizationalBrandingProperties.j(b, loaded);
        return;
      case 20:
        OrganizationalBrandingProperties.q(b, loaded);
        return;
      case 21:
        OrganizationalBrandingProperties.g(b, loaded);
        return;
      case 22:
        OrganizationalBrandingProperties.i(b, loaded);
        return;
      case 23:
        OrganizationalBrandingProperties.o(b, loaded);
        return;
      case 24:
        OrganizationalBrandingProperties.D(b, loaded);
        return;
      case 25:
        OrganizationalBrandingProperties.w(b, loaded);
        return;
      case 26:
        OrganizationalBrandingProperties.s(b, loaded);
        return;
      case 27:
        OrganizationalBrandingProperties.v(b, loaded);
        return;
      // Index 28 and any other unmatched value, including negatives, call z.
      default:
        OrganizationalBrandingProperties.z(b, loaded);
    }
  }
}
