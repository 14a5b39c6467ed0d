/*
 * Single-method hook that is handed one event as a JSONObject and returns nothing.
 */
package app.track.api;

import org.json.JSONObject;

public interface EventInterceptor {
    void onEventIntercept(JSONObject event);
}
