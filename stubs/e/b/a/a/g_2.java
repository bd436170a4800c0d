package e.b.a.a;

/**
 * Stand-in for Play Billing's billing result (not the real library).
 */
public class g_2 {
	/** Response code, as Play Billing documents them (0 OK, 1 user cancelled, 7 already owned...). */
	public int a;
	/** Debug message. */
	public String b;
}
