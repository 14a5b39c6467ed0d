package com.ellatia.svideo.ui.ellatia;

import androidx.lifecycle.MutableLiveData;

import com.ellatia.svideo.base.AppViewModel2;

public final class EllatiaViewModel2 extends AppViewModel2 {
    /**
     * Starts at 1 rather than 0 before any value is set.
     */
    public final MutableLiveData<Integer> indexLiveData = new MutableLiveData<>(1);

    public final MutableLiveData<Integer> getIndexLiveData() {
        return indexLiveData;
    }
}
