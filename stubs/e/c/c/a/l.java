package e.c.c.a;

/**
 * Stand-in for Play Billing's immutable one-element list (not the real library).
 */
public final class l<E> extends h_2<E> {
	private final E element;

	l(E element) {
		this.element = element;
	}

	@Override
	public E get(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: 1");
		}
		return element;
	}

	@Override
	public int size() {
		return 1;
	}

	@Override
	public i<E> iterator() {
		return new i<>(element);
	}
}
