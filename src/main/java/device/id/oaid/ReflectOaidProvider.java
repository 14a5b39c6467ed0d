/*
 * Returns the OAID from ReflectOaid after calling ReflectOaid.init once per provider instance.
 * Returns null when the context is null or support is reported false.
 */
package device.id.oaid;

import android.content.Context;

import logger.DebugLog;
import provider.OaidProvider;
import reflect.ReflectOaid;

public class ReflectOaidProvider implements OaidProvider {
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // init is not repeated on later calls of this instance, while isSupported is asked on
        // every call.
        if (!initialized) {
            ReflectOaid.init(context);
            initialized = true;
        }
        boolean isSupported = ReflectOaid.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return ReflectOaid.getOaid(context);
    }
}
