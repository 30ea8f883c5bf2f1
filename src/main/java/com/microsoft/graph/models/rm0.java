/*
 * Stores a Windows10NetworkProxyServer and an index; accept calls one of four static methods of
 * that class with the server and the given ParseNode.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A lightweight reader for Windows10NetworkProxyServer deserialization.
 */
public final class rm0 implements Consumer<ParseNode> {
  public final Windows10NetworkProxyServer b;
  public final int a;

  public rm0(final Windows10NetworkProxyServer server, final int index) {
    this.a = index;
    this.b = server;
  }

  @Override
  public final void accept(ParseNode object) {
    // Index 0 goes to method b, 1 to method a and 2 to d; any other index, such as 3 or -2, goes
    // to c. These b and a are static methods of the server class, not this class's fields.
    switch(a) {
      case 0: Windows10NetworkProxyServer.b(b,object);break;
      case 1: Windows10NetworkProxyServer.a(b,object);break;
      case 2: Windows10NetworkProxyServer.d(b,object);break;
      default: Windows10NetworkProxyServer.c(b,object);break;
    }
  }
}
