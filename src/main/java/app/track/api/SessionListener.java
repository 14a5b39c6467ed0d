/*
 * Gets a timestamp and session id when a session starts, with JSON data, and again when it ends.
 */
package app.track.api;

import org.json.JSONObject;

public interface SessionListener {
    void onSession(long timestamp, String sessionId, JSONObject data);

    void onSessionEnd(long timestamp, String sessionId);
}
