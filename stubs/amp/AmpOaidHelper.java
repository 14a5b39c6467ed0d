// Stand-in for a phone vendor's OAID service helper: a plain replacement so the app's code runs;
// not the vendor's code. The vendor service cannot be reached here, so it reports itself absent.
package amp;

import android.content.Context;

public class AmpOaidHelper {

    /** Result code 1 means the service supports OAID; 0 here, as the service is absent. */
    public int init(Context context, Object listener) {
        return 0;
    }

    public boolean isAvailable() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
