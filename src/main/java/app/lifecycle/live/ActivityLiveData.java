/*
 * Subclasses LiveData and adds no members, so it behaves exactly like LiveData, with setValue and
 * postValue still protected.
 */
package app.lifecycle.live;

import androidx.lifecycle.LiveData;

public class ActivityLiveData<T> extends LiveData<T> {
}
