/*
 * Exposes a detail index as LiveData, starting at 1.
 */
package com.ellatia.svideo.ui.ellatia;

import androidx.lifecycle.MutableLiveData;

import com.ellatia.svideo.base.BaseViewModel;

public final class EllatiaDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> indexLiveData = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }
}
