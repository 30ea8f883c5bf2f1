/*
 * Binds a BookingAppointment to an index fixed at construction so that one Consumer class covers
 * thirty static BookingAppointment methods; each accept call passes the parse node and the stored
 * appointment to the method the index selects.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of BookingAppointment's static handlers, chosen by index. */
public final class d7 implements Consumer<ParseNode> {
  /**
   * Chooses the target method; 0 to 28 are explicit cases and all other ints, including negatives,
   * reach the default.
   */
  public final int a;
  /**
   * Appointment handed unchanged as the first argument to whichever method the index picks.
   */
  public final BookingAppointment b;

  /**
   * Takes the appointment first and the index second, and stores both without checks.
   */
  public d7(BookingAppointment appointment, int index) {
    this.a = index;
    this.b = appointment;
  }

  @Override
  public final void accept(ParseNode node) {
    // Example: new d7(appointment, 13) calls BookingAppointment.E(appointment, node), while index
    // 29 or 500 calls BookingAppointment.e. E and e are distinct methods, so letter case matters
    // when editing these calls.
    switch (a) {
      case 0:
        BookingAppointment.u(b, node);
        break;
      case 1:
        BookingAppointment.H(b, node);
        break;
      case 2:
        BookingAppointment.i(b, node);
        break;
      case 3:
        BookingAppointment.j(b, node);
        break;
      case 4:
        BookingAppointment.c(b, node);
        break;
      case 5:
        BookingAppointment.C(b, node);
        break;
      case 6:
        BookingAppointment.x(b, node);
        break;
      case 7:
        BookingAppointment.q(b, node);
        break;
      case 8:
        BookingAppointment.F(b, node);
        break;
      case 9:
        BookingAppointment.y(b, node);
        break;
      case 10:
        BookingAppointment.z(b, node);
        break;
      case 11:
        BookingAppointment.f(b, node);
        break;
      case 12:
        BookingAppointment.w(b, node);
        break;
      case 13:
        BookingAppointment.E(b, node);
        break;
      case 14:
        BookingAppointment.n(b, node);
        break;
      case 15:
        BookingAppointment.d(b, node);
        break;
      case 16:
        BookingAppointment.G(b, node);
        break;
      case 17:
        BookingAppointment.B(b, node);
        break;
      case 18:
        BookingAppointment.t(b, node);
        break;
      case 19:
        BookingAppointment.m(b, node);
        break;
      case 20:
        BookingAppointment.h(b, node);
        break;
      case 21:
        BookingAppointment.v(b, node);
        break;
      case 22:
        BookingAppointment.l(b, node);
        break;
      case 23:
        BookingAppointment.s(b, node);
        break;
      case 24:
        BookingAppointment.k(b, node);
        break;
      case 25:
        BookingAppointment.A(b, node);
        break;
      case 26:
        BookingAppointment.r(b, node);
        break;
      case 27:
        BookingAppointment.p(b, node);
        break;
      case 28:
        BookingAppointment.D(b, node);
        break;
      default:
        BookingAppointment.e(b, node);
        break;
    }
  }
}
