/*
 * Returns the OAID from WrapperOaid, or null when the context is null or support is false. Here
 * the support check itself takes the context, and it is logged on every call.
 */
package device.id.oaid;

import android.content.Context;

import logger.DebugLog;
import provider.OaidProvider;
import wrapper.WrapperOaid;

public class WrapperOaidProvider implements OaidProvider {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = WrapperOaid.isSupported(context);
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return WrapperOaid.getOaid(context);
    }
}
