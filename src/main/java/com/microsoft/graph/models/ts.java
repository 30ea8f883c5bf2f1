/*
 * Forwards a parsed node to one of nine static MacOSLobApp handlers, picked by the index stored at
 * construction and applied to the stored app object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ts implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final MacOSLobApp b;

	public ts(MacOSLobApp app, int fieldIndex) {
		this.a = fieldIndex;
		this.b = app;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: MacOSLobApp.A(b, n); break;
			case 1: MacOSLobApp.D(b, n); break;
			case 2: MacOSLobApp.w(b, n); break;
			case 3: MacOSLobApp.y(b, n); break;
			case 4: MacOSLobApp.v(b, n); break;
			case 5: MacOSLobApp.B(b, n); break;
			case 6: MacOSLobApp.x(b, n); break;
			case 7: MacOSLobApp.C(b, n); break;
			// Index 8 and any value outside 0 to 7 end up at MacOSLobApp.z.
			default: MacOSLobApp.z(b, n); break;
		}
	}
}
