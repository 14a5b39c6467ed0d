/*
 * Collects DelayedTasks at construction and starts them together in executeAll. The only task ever
 * added is a DeviceIdTask with no initial delay and a 15-second period, and it is added only when
 * a.i returns true for the context. Otherwise executeAll starts nothing.
 */
package app.schedule;

import android.content.Context;
import android.os.Handler;

import com.apm.insight.l.q_2;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {

    public List<DelayedTask> tasks;


    public static ScheduleTaskManager create(Handler handler, Context ctx) {
        return new ScheduleTaskManager(handler, ctx);
    }

    public ScheduleTaskManager(Handler handler, Context ctx) {
        tasks = new ArrayList<>(3);
        if (com.apm.insight.l.a.i(ctx)) {
            tasks.add(new DeviceIdTask(handler, 0, 15 * 1000L));
        }
    }

    public void executeAll() {
        q_2.a("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            try {
                // A failure while starting one task is ignored, so the remaining tasks still
                // start.
                task.start();
            } catch (Throwable ignore) {

            }
        }
    }


}
