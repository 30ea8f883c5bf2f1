/*
 * Routes an accepted ParseNode, with the stored EdiscoveryCaseSettings, to one of five static
 * EdiscoveryCaseSettings methods selected by the constructor index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e0 implements Consumer<ParseNode> { 
public final int a;
public final EdiscoveryCaseSettings b;
public e0(EdiscoveryCaseSettings settings, int index) {
this.a = index;
this.b = settings;
}
@Override
public final void accept(final ParseNode value) {
// Index 2 maps to g and 3 to f, and 4 or any other value reaches e.
switch(this.a) {
case 0:
EdiscoveryCaseSettings.c(this.b, value);
return;
case 1:
EdiscoveryCaseSettings.d(this.b, value);
return;
case 2:
EdiscoveryCaseSettings.g(this.b, value);
return;
case 3:
EdiscoveryCaseSettings.f(this.b, value);
return;
default:
EdiscoveryCaseSettings.e(this.b, value);
return;
}
}
}
