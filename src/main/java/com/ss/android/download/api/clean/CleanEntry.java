package com.ss.android.download.api.clean;

import android.os.Parcelable;

/**
 * Base of the entries a clean-up list holds; each kind writes and reads its own fields.
 */
public abstract class CleanEntry implements Parcelable {
}
