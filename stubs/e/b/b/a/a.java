// Stand-in for the string concatenation helper the data binding code calls; not the real library.
package e.b.b.a;

public class a {
    /** Joins two strings as a StringBuilder would; null reads as "null". */
    public static String d(String first, String second) {
        return first + second;
    }
}
