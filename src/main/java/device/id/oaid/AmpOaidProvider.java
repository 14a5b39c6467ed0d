/*
 * Looks up an OAID through AmpOaidHelper. The helper is created and initialized once per provider
 * instance, and whether init reported support is cached.
 */
package device.id.oaid;

import android.content.Context;

import amp.AmpOaidHelper;
import logger.DebugLog;
import provider.OaidProvider;

public class AmpOaidProvider implements OaidProvider {
    public AmpOaidHelper helper;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        // Runs only on the first call with a non-null context. An init result other than 1 leaves
        // supported false, so every later call returns null without retrying.
        if (!initialized) {
            helper = new AmpOaidHelper();
            int result = helper.init(context, null);
            supported = result == 1;
            initialized = true;
        }
        DebugLog.log("getOAID", "isSupported", supported);
        // isAvailable is asked on every call, unlike the one-time support check.
        if (!supported || !helper.isAvailable()) {
            return null;
        }
        return helper.getOaid();
    }
}
