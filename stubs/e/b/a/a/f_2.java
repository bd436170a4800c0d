package e.b.a.a;

import java.util.ArrayList;

import e.c.b.a.h.g.s;

/**
 * Stand-in for Play Billing's billing-flow params (not the real library).
 */
public class f_2 {
	/** Whether the flow carries a product's package name. */
	public boolean a;
	/** Obfuscated account id. */
	public String b;
	/** Obfuscated profile id. */
	public String c;
	/** Subscription update params. */
	public b_2 d;
	/** Product details params (f_2.a items). */
	public s e;
	/** Older SKU details (o items). */
	public ArrayList f;
	/** Whether the offer is personalized. */
	public boolean g;

	/** Params for one product: its details and offer token. */
	public static class a {
		public final i a;
		public final String b;

		public a(a_2 builder) {
			this.a = builder.a;
			this.b = builder.b;
		}

		/** Builder of the product params. */
		public static class a_2 {
			public i a;
			public String b;
		}
	}

	/** Subscription update params: old purchase token and replacement mode. */
	public static class b_2 {
		public String a;
		public int b;

		/** Builder of the update params; a is true when no old purchase is required. */
		public static class a {
			public boolean a;
			public int b;
		}
	}
}
