/*
 * Receives tracked events in two shapes: a legacy category/tag record with two numbers and an
 * extra string, or a named event with optional JSON parameters.
 */
package app.track.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventCallback {
    void trackEventRaw(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extra);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
