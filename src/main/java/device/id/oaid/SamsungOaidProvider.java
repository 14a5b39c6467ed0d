/*
 * Binds to a fixed vendor device-id service, waits up to five seconds on a queue that the
 * connection callback fills, and asks the service for the OAID through its stub interface. Returns
 * null if binding is refused, or if anything thrown while waiting or calling is caught.
 */
package device.id.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import provider.OaidProvider;
import samsung.IDeviceIdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungOaidProvider implements OaidProvider {

    @Override
    public String getOaid(Context context) {
        // A fresh connection is made for each call, so every call does its own bind and unbind.
        BinderConnection connection = new BinderConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        boolean bindOk = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!bindOk) {
            return null;
        }
        try {
            return IDeviceIdService.Stub.asInterface(connection.takeBinder()).getOaid();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on both the success and exception paths, so the binding is always released. It
            // is not reached when bindService returned false, since that path returns before the
            // try.
            context.unbindService(connection);
        }
    }

    /**
     * Passes the binder from onServiceConnected to the thread waiting in takeBinder, through a
     * blocking queue.
     */
    public static final class BinderConnection implements ServiceConnection {
        public boolean connected;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public BinderConnection() {
            connected = false;
            binderQueue = new LinkedBlockingQueue<>();
        }

        // 只允许取一次，最多等待 5 秒
        public IBinder takeBinder() throws InterruptedException {
            // connected records that a take already happened, not the state of the service
            // connection.
            if (connected) {
                throw new IllegalStateException();
            }
            connected = true;
            // poll returns null if no binder arrives within the wait.
            return binderQueue.poll(5, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // The queue is unbounded, so put does not block in practice.
                binderQueue.put(iBinder);
            } catch (InterruptedException ignore) {
            }
        }

        /**
         * Nothing is removed from the queue here, so a binder queued before a disconnect is still
         * handed out.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
