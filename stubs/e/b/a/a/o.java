package e.b.a.a;

/**
 * Stand-in for Play Billing's older SKU details type (not the real library). The app never makes
 * one; it only appears in casts.
 */
public class o {
}
