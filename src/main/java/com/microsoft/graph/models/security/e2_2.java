/*
 * Holds an IoTDeviceEvidence and an index and, on each accept, passes that evidence with the
 * ParseNode to one of twenty-six static IoTDeviceEvidence methods chosen by the index. Both fields
 * are final, so one instance always reaches the same method and distinct indexes need distinct
 * instances.
 */
package com.microsoft.graph.models.security;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class e2_2 implements Consumer<ParseNode> { 
public final int a;
/**
 * Refers to the object given to the constructor, so the static methods receive that same instance
 * on every call.
 */
public final IoTDeviceEvidence b;
public e2_2(IoTDeviceEvidence evidence, int index) {
this.a = index;
this.b = evidence;
}
@Override
public final void accept(final ParseNode value) {
// Upper-case and lower-case method names are distinct in Java, so index 1 calls H and 3 calls G,
// apart from h or g. Index 25 or any unmatched value calls E.
switch(this.a) {
case 0:
IoTDeviceEvidence.u(this.b, value);
return;
case 1:
IoTDeviceEvidence.H(this.b, value);
return;
case 2:
IoTDeviceEvidence.n(this.b, value);
return;
case 3:
IoTDeviceEvidence.G(this.b, value);
return;
case 4:
IoTDeviceEvidence.s(this.b, value);
return;
case 5:
IoTDeviceEvidence.q(this.b, value);
return;
case 6:
IoTDeviceEvidence.C(this.b, value);
return;
case 7:
IoTDeviceEvidence.y(this.b, value);
return;
case 8:
IoTDeviceEvidence.r(this.b, value);
return;
case 9:
IoTDeviceEvidence.j(this.b, value);
return;
case 10:
IoTDeviceEvidence.t(this.b, value);
return;
case 11:
IoTDeviceEvidence.k(this.b, value);
return;
case 12:
IoTDeviceEvidence.z(this.b, value);
return;
case 13:
IoTDeviceEvidence.B(this.b, value);
return;
case 14:
IoTDeviceEvidence.A(this.b, value);
return;
case 15:
IoTDeviceEvidence.m(this.b, value);
return;
case 16:
IoTDeviceEvidence.F(this.b, value);
return;
case 17:
IoTDeviceEvidence.l(this.b, value);
return;
case 18:
IoTDeviceEvidence.x(this.b, value);
return;
case 19:
IoTDeviceEvidence.p(this.b, value);
return;
case 20:
IoTDeviceEvidence.o(this.b, value);
return;
case 21:
IoTDeviceEvidence.D(this.b, value);
return;
case 22:
IoTDeviceEvidence.v(this.b, value);
return;
case 23:
IoTDeviceEvidence.w(this.b, value);
return;
case 24:
IoTDeviceEvidence.i(this.b, value);
return;
default:
IoTDeviceEvidence.E(this.b, value);
return;
}
}
}
