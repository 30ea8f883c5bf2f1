/*
 * Adapts one DeviceManagement instance and a fixed case number into a Consumer of Kiota ParseNode
 * values. accept hands each node, together with the held instance, to one of DeviceManagement's
 * static two-argument methods, picked by that number. The number and the instance are set once in
 * the constructor and never change, so a given ih object reaches only one of those methods for its
 * whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ih implements Consumer<ParseNode> {
  public ih(DeviceManagement deviceManagement, int index) {
    this.a = index;
    this.b = deviceManagement;
  }
  /**
   * Case selector: 0 through 28 each map to a listed method, and any other value, negative or
   * larger, lands in the default branch.
   */
  public final int a;
  public final DeviceManagement b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> DeviceManagement.u(this.b,value);
       case 1 -> DeviceManagement.U(this.b,value);
       case 2 -> DeviceManagement.K(this.b,value);
       case 3 -> DeviceManagement.T(this.b,value);
       case 4 -> DeviceManagement.o(this.b,value);
       case 5 -> DeviceManagement.v(this.b,value);
       case 6 -> DeviceManagement.j0(this.b,value);
       case 7 -> DeviceManagement.k0(this.b,value);
       case 8 -> DeviceManagement.n(this.b,value);
       case 9 -> DeviceManagement.m(this.b,value);
       case 10 -> DeviceManagement.s(this.b,value);
       case 11 -> DeviceManagement.i0(this.b,value);
       case 12 -> DeviceManagement.D(this.b,value);
       case 13 -> DeviceManagement.Y(this.b,value);
       case 14 -> DeviceManagement.J(this.b,value);
       case 15 -> DeviceManagement.h0(this.b,value);
       case 16 -> DeviceManagement.A(this.b,value);
       case 17 -> DeviceManagement.N(this.b,value);
       case 18 -> DeviceManagement.G(this.b,value);
       case 19 -> DeviceManagement.P(this.b,value);
       case 20 -> DeviceManagement.l0(this.b,value);
       case 21 -> DeviceManagement.w(this.b,value);
       case 22 -> DeviceManagement.M(this.b,value);
       case 23 -> DeviceManagement.Z(this.b,value);
       case 24 -> DeviceManagement.h(this.b,value);
       case 25 -> DeviceManagement.Q(this.b,value);
       case 26 -> DeviceManagement.B(this.b,value);
       case 27 -> DeviceManagement.e0(this.b,value);
       case 28 -> DeviceManagement.H(this.b,value);
       // Reached for every index not matched above; an ih built with 29 or with -1 calls k.
       default -> DeviceManagement.k(this.b,value);
    }
  }
}
