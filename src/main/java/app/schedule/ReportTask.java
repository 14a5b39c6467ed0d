/*
 * When run, uploads a report with the common header parameters and the current report config.
 * Failures while reading the parameters or while uploading are swallowed; if reading fails, a null
 * header map is passed on. scheduleStart posts restartTask after 100 ms. restartTask removes its
 * own pending posts from the scheduler's handler and posts a fresh ReportTask with no initial
 * delay and a 30000 ms period.
 */
package app.schedule;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

import runtime.AppInfo;

import config.ReportConfig;
import dispatch.ReportUploader;
import dispatch.TaskScheduler;

public class ReportTask extends DelayedTask {
    public Context context;

    public ReportTask(Handler handler, long initialDelay, long period, Context ctx) {
        super(handler, initialDelay, period);
        this.context = ctx;
    }

    @Override
    public void run() {
        Map<String, Object> headerInfo = null;
        try {
            headerInfo = AppInfo.getCommonParams().getParamMap();
        } catch (Throwable unused) {
        }
        try {
            ReportUploader.getInstance().upload(headerInfo, ReportConfig.getCurrent());
        } catch (Throwable unused) {

        }
    }

    public static Runnable restartTask = new Runnable() {
        @Override
        public void run() {
            // Drops pending copies of restartTask, so repeated scheduleStart calls that are still
            // waiting do not each post another report.
            TaskScheduler.getInstance().getHandler().removeCallbacks(this);
            TaskScheduler.getInstance().post(new ReportTask(TaskScheduler.getInstance().getHandler(),
                    0, 30000, AppInfo.getContext()));
        }
    };

    public static void scheduleStart() {
        TaskScheduler.getInstance().postDelayed(restartTask, 100);
    }
}
