package com.microsoft.graph.models;

// Routes a parse node to one of TeamsAppPermissionSet's field deserializers, chosen by index.
public final class le0 implements java.util.function.Consumer {
	/**
	 * Fixed at construction, so the choice of method never changes.
	 */
	public final int a;

	public final TeamsAppPermissionSet b;

	public le0(final TeamsAppPermissionSet set, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = set;
	}

	@Override
	public final void accept(final Object value) {
		// Only index 0 calls b; all other values call a.
		switch (a) {
			case 0:
				TeamsAppPermissionSet.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				TeamsAppPermissionSet.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
