// Stand-in for the data binding runtime's id holder; not the real library.
package c.l.i;

/**
 * The view-tag key under which a root view keeps its binding; an app resource id.
 */
public class a {
    public static int dataBinding = com.pririlin.GeneralKnowledge.R.id.dataBinding;
}
