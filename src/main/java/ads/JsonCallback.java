/*
 * Holds a callback that accepts a JSON object; its handler does nothing.
 */
package ads;

import org.json.JSONObject;

/**
 *
 * 回调(接受json信息的)
 *
 */
final class JsonCallback {
	public final void handleJson(JSONObject jsonObject) {
	}
}
