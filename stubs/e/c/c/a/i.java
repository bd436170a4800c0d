package e.c.c.a;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the iterator of Play Billing's one-element list (not the real library).
 */
public final class i<E> implements Iterator<E> {
	private final E element;
	private boolean done;

	i(E element) {
		this.element = element;
	}

	@Override
	public boolean hasNext() {
		return !done;
	}

	@Override
	public E next() {
		if (done) {
			throw new NoSuchElementException();
		}
		done = true;
		return element;
	}
}
