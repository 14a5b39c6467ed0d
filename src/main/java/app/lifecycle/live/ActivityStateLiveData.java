/*
 * Extends ActivityLiveData and adds no members, so it behaves exactly like LiveData.
 */
package app.lifecycle.live;

public class ActivityStateLiveData<T> extends ActivityLiveData<T> {
}
