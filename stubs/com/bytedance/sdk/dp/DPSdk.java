// Stand-in for the content SDK's entry point (com.bytedance.sdk.dp.DPSdk): a plain replacement so
// the app's code runs; not the vendor's code. It serves an in-memory catalogue instead of the
// vendor's service.
package com.bytedance.sdk.dp;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /** Dramas of the catalogue the factory pages through. */
    private static List<DPDrama> sDramas = defaultCatalogue();
    /** What start answers. */
    private static boolean sStartResult = true;
    private static Context sContext;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            List<DPDrama> dramas = sDramas;
            if (dramas.isEmpty()) {
                // Nothing to serve, as the service answers offline.
                callback.onError(-1, "no drama available");
                return;
            }
            int from = Math.max(page - 1, 0) * count;
            List<DPDrama> list = new ArrayList<>();
            for (int i = from; i < Math.min(from + count, dramas.size()); i++) {
                DPDrama d = dramas.get(i);
                list.add(new DPDrama(d.id, d.title, d.coverImage, d.status, d.total, d.current));
            }
            callback.onSuccess(list);
        }

        @Override
        public DPDramaPlayer createDramaPlayer(DPDrama drama, int index) {
            return DPDramaPlayer.create(drama, index);
        }
    };

    private DPSdk() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Starts the SDK after init; the listener gets the result set by setStartResult. */
    public static void start(StartListener listener) {
        boolean ok = sContext != null && sStartResult;
        listener.onStartComplete(ok, ok ? "success" : (sContext == null ? "init not called" : "start failed"));
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Replaces the catalogue (an empty list answers every request with an error). */
    public static void setDramas(List<DPDrama> dramas) {
        sDramas = Collections.unmodifiableList(new ArrayList<>(dramas));
    }

    /** Sets what the next start answers. */
    public static void setStartResult(boolean success) {
        sStartResult = success;
    }

    /** Back to the generated catalogue, a successful start and no init. */
    public static void reset() {
        sDramas = defaultCatalogue();
        sStartResult = true;
        sContext = null;
    }

    /** size generated dramas, ids 1001 on, 10 to 80 episodes each, every other one finished. */
    public static List<DPDrama> catalogue(int size) {
        List<DPDrama> list = new ArrayList<>();
        for (int i = 1; i <= size; i++) {
            list.add(new DPDrama(1000 + i, "短剧" + i, null, i % 2, 10 + (i * 7) % 71, 0));
        }
        return list;
    }

    /** 45 dramas: pages of 20 give 20, 20, 5, then an empty page. */
    private static List<DPDrama> defaultCatalogue() {
        return Collections.unmodifiableList(catalogue(45));
    }
}
