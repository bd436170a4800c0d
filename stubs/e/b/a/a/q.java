package e.b.a.a;

/**
 * Stand-in for Play Billing's plain buy-intent request (not the real library). Like p, it has no
 * billing service to ask (the client never connects on this host), so it answers
 * BILLING_UNAVAILABLE and no buy intent.
 */
public class q extends p {
	public q(d_2 client, String productId, String productType) {
		super(client, 0, productId, productType, null, null);
	}
}
