// Stand-in for the content SDK's widget factory (com.bytedance.sdk.dp.IDPWidgetFactory): a plain
// replacement so the app's code runs; not the vendor's code.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPWidgetFactory {

    /** Answers page (from 1) of the catalogue, count dramas a page, through callback. */
    void requestAllDrama(int page, int count, DramaCallback callback);

    /** A player for drama, starting at episode index. */
    DPDramaPlayer createDramaPlayer(DPDrama drama, int index);

    abstract class DramaCallback {
        public abstract void onError(int code, String msg);

        public abstract void onSuccess(List<DPDrama> list);
    }
}
