// Stand-in for the ads SDK's LoadAdError; not the real library. There is no ad server here (see
// e.c.b.a.a.y.a), so this only carries the stand-in's "no fill" error.
package e.c.b.a.a;

/** An ad load error: code and message. */
public class j {
    public final int code;
    public final String message;

    public j(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
