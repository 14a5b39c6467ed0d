/*
 * Supplies a map of string parameter names to values on request.
 */
package app.track.api;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
