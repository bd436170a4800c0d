// Stand-in for the data binding runtime's DataBindingComponent; not the real library.
package c.l;

/**
 * The component handed to the bindings; the app has none of its own.
 */
public interface e_2 {
}
