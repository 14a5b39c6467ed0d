// Stand-in for a phone vendor's OAID service helper: a plain replacement so the app's code runs;
// not the vendor's code. The vendor service cannot be reached here, so it reports itself absent.
package library;

import android.content.Context;

public final class LibraryOaid {
    private LibraryOaid() {
    }

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
