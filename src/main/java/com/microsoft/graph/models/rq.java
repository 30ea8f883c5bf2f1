/*
 * Binds an IosVppApp to an index; accept routes a ParseNode and that app to one of ten static
 * methods of IosVppApp, selected by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for IosVppApp deserialization.
 */
public final class rq implements Consumer<ParseNode> {
  public final IosVppApp b;
  public final int a;

  public rq(final IosVppApp app, final int index) {
    this.a = index;
    this.b = app;
  }

  @Override
  public final void accept(ParseNode object) {
    // Indices 0 to 8 map to s, x, t, z, y, A, w, u and r; 9 and every other value fall to v. A is
    // upper case and is a separate method from any lower-case name.
    switch(a) {
      case 0: IosVppApp.s(b,object);break;
      case 1: IosVppApp.x(b,object);break;
      case 2: IosVppApp.t(b,object);break;
      case 3: IosVppApp.z(b,object);break;
      case 4: IosVppApp.y(b,object);break;
      case 5: IosVppApp.A(b,object);break;
      case 6: IosVppApp.w(b,object);break;
      case 7: IosVppApp.u(b,object);break;
      case 8: IosVppApp.r(b,object);break;
      default: IosVppApp.v(b,object);break;
    }
  }
}
