// Stand-in for material-dialogs' DialogAction; not the real library.
package e.a.a;

/** The dialog button that was pressed. */
public enum b_2 {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
