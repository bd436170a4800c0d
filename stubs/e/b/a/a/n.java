package e.b.a.a;

import e.c.b.a.h.g.s;

/**
 * Stand-in for Play Billing's product-details query params (not the real library).
 */
public class n {
	/** Products to query (n.b_2 items). */
	public final s a;

	public n(a builder) {
		this.a = builder.a;
	}

	/** Builder of the params. */
	public static class a {
		public s a;
	}

	/** One product to query. */
	public static class b_2 {
		/** Product id. */
		public final String a;
		/** Product type. */
		public final String b;

		public b_2(a builder) {
			this.a = builder.a;
			this.b = builder.b;
		}

		/** Builder of a product: id and type. */
		public static class a {
			public String a;
			public String b;
		}
	}
}
