/*
 * Routes each parse node to one of twenty-seven static Organization methods. The constructor fixes
 * the index a, which picks the method, and the Organization object b, which each branch passes as
 * the first argument. Since both fields are final, one instance keeps calling the same method on
 * the same object for as long as it is used.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the Organization field deserializers, chosen by index. */
@SuppressWarnings({"unchecked", "unused"})
public final class cz implements Consumer {
  public final int a;
  public final Organization b;

  // No range check happens here; an index beyond the listed cases is accepted and later routed to
  // the default branch.
  public cz(Organization ref, int i) {
    b = ref;
    a = i;
  }

  // The raw Consumer makes n an Object; anything other than a ParseNode or null fails the cast
  // with ClassCastException before any method is called.
  @Override
  public final void accept(final Object n) {
    switch (a) {
      case 0:
        Organization.o(b, (ParseNode) n);
        break;
      case 1:
        Organization.C(b, (ParseNode) n);
        break;
      case 2:
        Organization.n(b, (ParseNode) n);
        break;
      case 3:
        Organization.q(b, (ParseNode) n);
        break;
      case 4:
        Organization.v(b, (ParseNode) n);
        break;
      case 5:
        Organization.p(b, (ParseNode) n);
        break;
      case 6:
        Organization.x(b, (ParseNode) n);
        break;
      case 7:
        Organization.h(b, (ParseNode) n);
        break;
      case 8:
        Organization.t(b, (ParseNode) n);
        break;
      case 9:
        Organization.d(b, (ParseNode) n);
        break;
      case 10:
        Organization.D(b, (ParseNode) n);
        break;
      case 11:
        Organization.r(b, (ParseNode) n);
        break;
      case 12:
        Organization.z(b, (ParseNode) n);
        break;
      case 13:
        Organization.A(b, (ParseNode) n);
        break;
      case 14:
        Organization.g(b, (ParseNode) n);
        break;
      case 15:
        Organization.m(b, (ParseNode) n);
        break;
      case 16:
        Organization.w(b, (ParseNode) n);
        break;
      case 17:
        Organization.l(b, (ParseNode) n);
        break;
      case 18:
        Organization.f(b, (ParseNode) n);
        break;
      case 19:
        Organization.k(b, (ParseNode) n);
        break;
      case 20:
        Organization.B(b, (ParseNode) n);
        break;
      case 21:
        Organization.e(b, (ParseNode) n);
        break;
      case 22:
        Organization.y(b, (ParseNode) n);
        break;
      case 23:
        Organization.i(b, (ParseNode) n);
        break;
      case 24:
        Organization.u(b, (ParseNode) n);
        break;
      case 25:
        Organization.s(b, (ParseNode) n);
        break;
      // Indexes 26 and up, and all negative ones, call j; for example, a = 30 does.
      default:
        Organization.j(b, (ParseNode) n);
        break;
    }
  }
}
