/*
 * Holds a ThreatIntelligence object and a fixed index, and each accept call passes that object and
 * the incoming ParseNode to one of seventeen static ThreatIntelligence methods, chosen by the
 * index.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b4 implements Consumer<ParseNode> { 
/**
 * Set once in the constructor and final, so a given instance always dispatches to the same method.
 */
public final int a;
public final ThreatIntelligence b;
public b4(ThreatIntelligence intelligence, int index) {
this.a = index;
this.b = intelligence;
}
@Override
public final void accept(final ParseNode value) {
// Indexes 0 to 15 each have their own case; 16 or any other value falls to default and calls e.
switch(this.a) {
case 0:
ThreatIntelligence.n(this.b, value);
return;
case 1:
ThreatIntelligence.o(this.b, value);
return;
case 2:
ThreatIntelligence.s(this.b, value);
return;
case 3:
ThreatIntelligence.i(this.b, value);
return;
case 4:
ThreatIntelligence.q(this.b, value);
return;
case 5:
ThreatIntelligence.p(this.b, value);
return;
case 6:
ThreatIntelligence.l(this.b, value);
return;
case 7:
ThreatIntelligence.g(this.b, value);
return;
case 8:
ThreatIntelligence.k(this.b, value);
return;
case 9:
ThreatIntelligence.f(this.b, value);
return;
case 10:
ThreatIntelligence.j(this.b, value);
return;
case 11:
ThreatIntelligence.r(this.b, value);
return;
case 12:
ThreatIntelligence.m(this.b, value);
return;
case 13:
ThreatIntelligence.c(this.b, value);
return;
case 14:
ThreatIntelligence.d(this.b, value);
return;
case 15:
ThreatIntelligence.h(this.b, value);
return;
default:
ThreatIntelligence.e(this.b, value);
return;
}
}
}
