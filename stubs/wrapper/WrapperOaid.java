// Stand-in for a phone vendor's OAID service helper: a plain replacement so the app's code runs;
// not the vendor's code. The vendor service cannot be reached here, so it reports itself absent.
package wrapper;

import android.content.Context;

public final class WrapperOaid {
    private WrapperOaid() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
