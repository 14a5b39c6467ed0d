/*
 * Supplies a map of header names to values for a given Level.
 */
package app.track.api;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface HeaderProvider {
    HashMap<String, String> getHeadersForLevel(Level level);
}
