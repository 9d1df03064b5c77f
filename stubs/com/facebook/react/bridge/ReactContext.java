// React Native stand-in (react-android is not served here): the context native modules and views run
// in. It holds the registered modules, the current activity and the lifecycle and activity event
// listeners, and passes the host's events on to them. No JavaScript engine runs in this build: calls
// made through getJSModule reach no JavaScript and are dropped.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.common.LifecycleState;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReactContext extends ContextWrapper {
    private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
    private final List<NativeModule> nativeModules = new ArrayList<>();
    private final Map<Class<?>, Object> jsModules = new HashMap<>();
    private LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    private WeakReference<Activity> currentActivity;
    private NativeModuleCallExceptionHandler exceptionHandler;
    private ExecutorService nativeModulesQueue;
    private boolean active;

    public ReactContext(Context base) {
        super(base);
    }

    /** Registers the modules of a starting React instance and initializes them. */
    public void initializeWithModules(Collection<? extends NativeModule> modules) {
        synchronized (nativeModules) {
            nativeModules.addAll(modules);
        }
        active = true;
        for (NativeModule module : modules) {
            module.initialize();
        }
    }

    public void setNativeModuleCallExceptionHandler(NativeModuleCallExceptionHandler handler) {
        this.exceptionHandler = handler;
    }

    public boolean hasActiveCatalystInstance() {
        return active;
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        synchronized (nativeModules) {
            for (NativeModule module : nativeModules) {
                if (moduleInterface.isInstance(module)) {
                    return moduleInterface.cast(module);
                }
            }
        }
        return null;
    }

    public <T extends NativeModule> boolean hasNativeModule(Class<T> moduleInterface) {
        return getNativeModule(moduleInterface) != null;
    }

    public Collection<NativeModule> getNativeModules() {
        synchronized (nativeModules) {
            return new ArrayList<>(nativeModules);
        }
    }

    /** An implementation of a JavaScript module interface; with no JavaScript running, its calls are dropped. */
    public <T extends JavaScriptModule> T getJSModule(final Class<T> jsInterface) {
        synchronized (jsModules) {
            Object module = jsModules.get(jsInterface);
            if (module == null) {
                module = Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "toString":
                                return jsInterface.getName();
                            default:
                                return null;
                        }
                    }
                });
                jsModules.put(jsInterface, module);
            }
            return jsInterface.cast(module);
        }
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    /** A listener added while the host is resumed is told so at once. */
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
        // Calls the listener at once on the caller's thread, and a throw from it is not passed to
        // handleException. React Native posts the call to the UI thread and routes any throw to
        // handleException.
        if (lifecycleState == LifecycleState.RESUMED && hasActiveCatalystInstance()) {
            listener.onHostResume();
        }
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.remove(listener);
    }

    /**
     * There is no UI-thread check here, unlike React Native, which asserts that this runs on the
     * UI thread.
     */
    public void onHostResume(Activity activity) {
        lifecycleState = LifecycleState.RESUMED;
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            try {
                listener.onHostResume();
            } catch (RuntimeException e) {
                handleException(e);
            }
        }
    }

    public void onHostPause() {
        lifecycleState = LifecycleState.BEFORE_RESUME;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            try {
                listener.onHostPause();
            } catch (RuntimeException e) {
                handleException(e);
            }
        }
    }

    public void onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            try {
                listener.onHostDestroy();
            } catch (RuntimeException e) {
                handleException(e);
            }
        }
        currentActivity = null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            try {
                listener.onActivityResult(activity, requestCode, resultCode, data);
            } catch (RuntimeException e) {
                handleException(e);
            }
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        if (activity != null) {
            currentActivity = new WeakReference<>(activity);
        }
        for (ActivityEventListener listener : activityEventListeners) {
            try {
                listener.onNewIntent(intent);
            } catch (RuntimeException e) {
                handleException(e);
            }
        }
    }

    /** Ends the React instance: every module is told it is destroyed. */
    public void destroy() {
        active = false;
        for (NativeModule module : getNativeModules()) {
            module.onCatalystInstanceDestroy();
        }
        if (nativeModulesQueue != null) {
            nativeModulesQueue.shutdown();
        }
    }

    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean isOnUiQueueThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void runOnUiQueueThread(Runnable runnable) {
        if (isOnUiQueueThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Runs on the one background thread native module work is queued on. */
    public void runOnNativeModulesQueueThread(Runnable runnable) {
        synchronized (this) {
            if (nativeModulesQueue == null) {
                nativeModulesQueue = Executors.newSingleThreadExecutor();
            }
        }
        // After destroy the executor is shut down, so this throws RejectedExecutionException.
        // React Native runs the work on the instance's own native modules thread instead.
        nativeModulesQueue.execute(runnable);
    }

    /** Passes an exception from a native module to the handler the instance was built with. */
    public void handleException(Exception e) {
        if (exceptionHandler != null) {
            exceptionHandler.handleException(e);
        } else if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        } else {
            throw new RuntimeException(e);
        }
    }
}
