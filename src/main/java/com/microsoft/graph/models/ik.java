/*
 * Routes ParseNode values to EducationSchool static methods: accept calls the method chosen by the
 * constructor's index, giving it the stored EducationSchool and the node. Indexes 0 to 12 each
 * have a branch of their own.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ik implements Consumer<ParseNode> {
  public ik(EducationSchool school, int index) {
    this.a = index;
    this.b = school;
  }
  /**
   * Read on every accept call; since it is final, one ik object always targets the same method,
   * and values outside 0 to 12 fall through to k.
   */
  public final int a;
  public final EducationSchool b;
  @Override
  public final void accept(ParseNode value) {
    switch (this.a) {
       case 0 -> EducationSchool.r(this.b,value);
       case 1 -> EducationSchool.h(this.b,value);
       case 2 -> EducationSchool.m(this.b,value);
       case 3 -> EducationSchool.q(this.b,value);
       case 4 -> EducationSchool.o(this.b,value);
       case 5 -> EducationSchool.t(this.b,value);
       case 6 -> EducationSchool.p(this.b,value);
       case 7 -> EducationSchool.s(this.b,value);
       case 8 -> EducationSchool.j(this.b,value);
       case 9 -> EducationSchool.l(this.b,value);
       case 10 -> EducationSchool.g(this.b,value);
       case 11 -> EducationSchool.i(this.b,value);
       case 12 -> EducationSchool.n(this.b,value);
       default -> EducationSchool.k(this.b,value);
    }
  }
}
