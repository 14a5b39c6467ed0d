package provider;

import android.content.Context;

/**
 * One vendor's way to read the device's OAID.
 */
public interface OaidProvider {
    /**
     * The OAID, or null when the vendor's service is absent or unsupported.
     */
    String getOaid(Context context);
}
