// Stand-in for a phone vendor's OAID service helper: a plain replacement so the app's code runs;
// not the vendor's code. The vendor service cannot be reached here, so it reports itself absent.
package reflect;

import android.content.Context;

public final class ReflectOaid {
    private ReflectOaid() {
    }

    /** Looks the vendor service up; there is none here. */
    public static void init(Context context) {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
