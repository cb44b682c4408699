/*
 * Turns a session event into a JSON object string that holds its timestamp and type.
 */
package crashlyticsjson;

import org.json.JSONException;
import org.json.JSONObject;

import crashlyticsmodel.CrashlyticsEventTypes;

/** Writes session events as JSON. */
public final class EventSerializer {
    public static final Encoder ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(CrashlyticsEventTypes.Session.Event event) {
            try {
                return new JSONObject().put("timestamp", event.timestamp).put("type", event.type).toString();
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked. A null type makes put drop the
                // key rather than fail.
                throw new IllegalArgumentException(e);
            }
        }
    }
}
