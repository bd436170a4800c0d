package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's purchase (not the real library): the purchase's JSON.
 */
public class k {
	public final JSONObject c;

	public k(String json) throws JSONException {
		c = new JSONObject(json);
	}
}
