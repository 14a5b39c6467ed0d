/*
 * Returns the OAID from ServiceCallOaid, or null when the context is null or ServiceCallOaid
 * reports no support. The support check runs and is logged on every call.
 */
package device.id.oaid;

import android.content.Context;

import logger.DebugLog;
import provider.OaidProvider;
import servicecall.ServiceCallOaid;

public class ServiceCallOaidProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        boolean isSupported = ServiceCallOaid.isSupported();
        DebugLog.log("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return ServiceCallOaid.getOaid(context);
    }
}
