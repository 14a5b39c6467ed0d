/*
 * Returns the OAID from LibraryOaid, or null when the context is null or LibraryOaid reports no
 * support. The support check runs and is logged on every call.
 */
package device.id.oaid;

import android.content.Context;

import library.LibraryOaid;
import logger.DebugLog;
import provider.OaidProvider;

public class LibraryOaidProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = LibraryOaid.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return LibraryOaid.getOaid(context);
    }
}
