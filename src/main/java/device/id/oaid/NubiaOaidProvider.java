/*
 * Reads the OAID from a fixed content-provider URI by taking the device_ids_grndid column of the
 * first row. Returns null when the context is null, or when the query gives no cursor or no rows.
 */
package device.id.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import provider.OaidProvider;

public class NubiaOaidProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        String oaid = null;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
        return oaid;
    }
}
