// Stand-in for material-dialogs' Theme; not the real library.
package e.a.a;

/** Light or dark dialog. */
public enum q {
    LIGHT,
    DARK
}
