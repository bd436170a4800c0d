package e.c.b.a.h.g;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Stand-in for the immutable list Play Billing uses (not the real library).
 */
public final class s<E> extends AbstractList<E> {
	private final Object[] items;

	private s(Object[] items) {
		this.items = items;
	}

	/** An immutable copy of the collection. */
	public static <E> s<E> r(Collection<? extends E> collection) {
		return new s<>(collection.toArray());
	}

	/** The empty list. */
	public static <E> s<E> s() {
		return new s<>(new Object[0]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public E get(int index) {
		return (E) items[index];
	}

	@Override
	public int size() {
		return items.length;
	}
}
