/*
 * Holds an AlertEvidence with a fixed index and sends each ParseNode it accepts, plus that
 * evidence, to one of eight static AlertEvidence methods.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class d implements Consumer<ParseNode> { 
public final int a;
public final AlertEvidence b;
public d(AlertEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Indexes 0 to 6 have cases, and 7 and any other value call d, so every index runs some method.
switch(this.a) {
case 0:
AlertEvidence.e(this.b, value);
return;
case 1:
AlertEvidence.c(this.b, value);
return;
case 2:
AlertEvidence.f(this.b, value);
return;
case 3:
AlertEvidence.g(this.b, value);
return;
case 4:
AlertEvidence.b(this.b, value);
return;
case 5:
AlertEvidence.a(this.b, value);
return;
case 6:
AlertEvidence.h(this.b, value);
return;
default:
AlertEvidence.d(this.b, value);
return;
}
}
}
