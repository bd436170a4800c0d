package e.c.c.a;

import java.util.AbstractList;

/**
 * Stand-in for the immutable list type Play Billing uses (not the real library).
 */
public abstract class h_2<E> extends AbstractList<E> {
	/** A list of the one element (an l). */
	public static <E> h_2<E> k(E element) {
		return new l<>(element);
	}
}
