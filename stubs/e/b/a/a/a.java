package e.b.a.a;

/**
 * Stand-in for Play Billing's acknowledge-purchase params (not the real library): the purchase
 * token to acknowledge.
 */
public class a {
	public String a;
}
