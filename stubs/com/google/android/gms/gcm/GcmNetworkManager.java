// Stand-in for Google Play services' GcmNetworkManager (play-services-gcm is not served): a small
// scheduler that runs the tasks it is given in this process. Each task's service is created once,
// with the application context, and its onRunTask runs on the scheduler's worker thread: a one-off
// task at the start of its execution window (again 30 s later while it asks to be rescheduled), a
// periodic task once every period. Network, charging and persistence requirements are kept on the
// task but not checked, and nothing survives the process.
package com.google.android.gms.gcm;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static final String TAG = "GcmNetworkManager";
    private static final long RESCHEDULE_DELAY_SECONDS = 30L;
    private static GcmNetworkManager instance;

    private final Context context;
    private final ScheduledExecutorService worker;
    private final Map<String, ScheduledFuture<?>> scheduled = new HashMap<>();
    private final Map<String, GcmTaskService> services = new HashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
        this.worker = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "GcmNetworkManager");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new GcmNetworkManager(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Schedules a task. A task with the same service and tag already scheduled is replaced only when
     * the new one asks to update the current one; otherwise the new one is dropped.
     */
    public synchronized void schedule(final Task task) {
        final String key = key(task.getServiceName(), task.getTag());
        ScheduledFuture<?> current = scheduled.get(key);
        if (current != null && !current.isDone()) {
            if (!task.isUpdateCurrent()) {
                return;
            }
            current.cancel(false);
        }
        if (task instanceof PeriodicTask) {
            long period = ((PeriodicTask) task).getPeriod();
            scheduled.put(key, worker.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    runTask(task);
                }
            }, period, period, TimeUnit.SECONDS));
        } else {
            scheduleOnce(key, task, ((OneoffTask) task).getWindowStart());
        }
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        ScheduledFuture<?> current = scheduled.remove(key(service.getName(), tag));
        if (current != null) {
            current.cancel(false);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        String prefix = service.getName() + "/";
        Iterator<Map.Entry<String, ScheduledFuture<?>>> entries = scheduled.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, ScheduledFuture<?>> entry = entries.next();
            if (entry.getKey().startsWith(prefix)) {
                entry.getValue().cancel(false);
                entries.remove();
            }
        }
    }

    private synchronized void scheduleOnce(final String key, final Task task, long delaySeconds) {
        scheduled.put(key, worker.schedule(new Runnable() {
            @Override
            public void run() {
                if (runTask(task) == RESULT_RESCHEDULE) {
                    scheduleOnce(key, task, RESCHEDULE_DELAY_SECONDS);
                }
            }
        }, Math.max(0L, delaySeconds), TimeUnit.SECONDS));
    }

    private int runTask(Task task) {
        try {
            return serviceFor(task.getServiceName()).onRunTask(new TaskParams(task.getTag(), task.getExtras()));
        } catch (Exception e) {
            Log.e(TAG, "Task " + task.getTag() + " of " + task.getServiceName() + " failed", e);
            return RESULT_FAILURE;
        }
    }

    private GcmTaskService serviceFor(String serviceName) throws ReflectiveOperationException {
        synchronized (services) {
            GcmTaskService service = services.get(serviceName);
            if (service == null) {
                // Built with its no-argument constructor and kept for the whole process, and
                // onDestroy is never called, unlike Play services, where the system starts and
                // stops the service.
                service = (GcmTaskService) Class.forName(serviceName).getDeclaredConstructor().newInstance();
                service.attachForTasks(context);
                service.onCreate();
                services.put(serviceName, service);
            }
            return service;
        }
    }

    private static String key(String serviceName, String tag) {
        return serviceName + "/" + tag;
    }
}
