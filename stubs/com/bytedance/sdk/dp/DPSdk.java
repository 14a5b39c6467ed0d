// Stand-in for the content SDK's entry point (com.bytedance.sdk.dp.DPSdk): a plain replacement so
// the app's code runs; not the vendor's code. Instead of the vendor's service it serves the run's
// own catalogue: the text file named by the system property "dramas", one drama a line as
// id,title,total,status (total: number of episodes; status: 0 finished, 1 ongoing).
package com.bytedance.sdk.dp;

import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    /** Dramas of the catalogue the factory pages through. */
    private static List<DPDrama> sDramas = Collections.emptyList();
    /** What start answers. */
    private static boolean sStartResult = true;
    private static Context sContext;
    private static boolean sStarted;

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public void requestAllDrama(int page, int count, DramaCallback callback) {
            List<DPDrama> dramas = sDramas;
            if (!sStarted) {
                callback.onError(-2, "sdk not started");
                return;
            }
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

    /** Keeps the context and reads the catalogue file that the property "dramas" names, if any. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        String file = System.getProperty("dramas");
        if (file != null) {
            List<DPDrama> list = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(file))) {
                    String[] f = line.split(",");
                    if (f.length == 4) {
                        list.add(new DPDrama(Long.parseLong(f[0].trim()), f[1].trim(), null,
                                Integer.parseInt(f[3].trim()), Integer.parseInt(f[2].trim()), 0));
                    }
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("dramas: cannot read " + file, e);
            }
            setDramas(list);
        }
    }

    /** Starts the SDK after init; the listener gets the result set by setStartResult. */
    public static void start(StartListener listener) {
        boolean ok = sContext != null && sStartResult;
        sStarted = ok;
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

    /** Back to no catalogue, a successful start, no init and not started. */
    public static void reset() {
        sDramas = Collections.emptyList();
        sStartResult = true;
        sContext = null;
        sStarted = false;
    }
}
