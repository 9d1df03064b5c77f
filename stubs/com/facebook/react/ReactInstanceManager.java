// React Native stand-in (react-android is not served here): runs a React instance without a JavaScript
// engine. Creating the context builds every package's native modules and view managers and registers
// them in a ReactApplicationContext (on the calling thread); the host's lifecycle, back presses,
// activity results and new intents are passed on to the context's listeners. No JavaScript bundle is
// loaded, so nothing renders into the root views and back presses go to the host's default handler.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.uimanager.ViewManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactInstanceManager {
    public interface ReactInstanceEventListener {
        void onReactContextInitialized(ReactContext context);
    }

    private final Application application;
    private final List<ReactPackage> packages;
    private final String jsMainModulePath;
    private final String jsBundleFile;
    private final String bundleAssetName;
    private final boolean useDeveloperSupport;
    private final NativeModuleCallExceptionHandler nativeModuleCallExceptionHandler;
    private final List<ReactRootView> attachedRootViews = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArraySet<ReactInstanceEventListener> instanceEventListeners = new CopyOnWriteArraySet<>();
    private final List<ViewManager> viewManagers = new ArrayList<>();
    private volatile ReactContext currentReactContext;
    private volatile boolean hasStartedCreatingInitialContext;
    private LifecycleState lifecycleState;
    private WeakReference<Activity> currentActivity;
    private DefaultHardwareBackBtnHandler defaultBackButtonImpl;

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    ReactInstanceManager(ReactInstanceManagerBuilder builder) {
        this.application = builder.application;
        this.packages = new ArrayList<>(builder.packages);
        this.jsMainModulePath = builder.jsMainModulePath;
        this.jsBundleFile = builder.jsBundleFile;
        this.bundleAssetName = builder.bundleAssetName;
        this.useDeveloperSupport = builder.useDeveloperSupport;
        this.nativeModuleCallExceptionHandler = builder.nativeModuleCallExceptionHandler;
        this.lifecycleState = builder.initialLifecycleState;
        if (builder.currentActivity != null) {
            this.currentActivity = new WeakReference<>(builder.currentActivity);
        }
    }

    public List<ReactPackage> getPackages() {
        return Collections.unmodifiableList(packages);
    }

    public String getJSMainModulePath() {
        return jsMainModulePath;
    }

    public String getJSBundleFile() {
        return jsBundleFile != null ? jsBundleFile : bundleAssetName;
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    /** Creates the first React context; later calls do nothing. */
    public void createReactContextInBackground() {
        if (!hasStartedCreatingInitialContext) {
            hasStartedCreatingInitialContext = true;
            // This stub builds the context at once on the calling thread, so listeners hear of it
            // before this returns; React Native builds it on a background thread.
            recreateReactContext();
        }
    }

    /** Tears the current context down and builds a new one from the packages. */
    public void recreateReactContextInBackground() {
        if (!hasStartedCreatingInitialContext) {
            throw new IllegalStateException("No React context has been created yet");
        }
        recreateReactContext();
    }

    private synchronized void recreateReactContext() {
        tearDownReactContext();
        ReactApplicationContext reactContext = new ReactApplicationContext(application);
        if (nativeModuleCallExceptionHandler != null) {
            reactContext.setNativeModuleCallExceptionHandler(nativeModuleCallExceptionHandler);
        }
        List<NativeModule> modules = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }
        synchronized (viewManagers) {
            viewManagers.clear();
            viewManagers.addAll(createAllViewManagers(reactContext));
        }
        reactContext.initializeWithModules(modules);
        currentReactContext = reactContext;
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (lifecycleState == LifecycleState.RESUMED && activity != null) {
            reactContext.onHostResume(activity);
        }
        for (ReactInstanceEventListener listener : instanceEventListeners) {
            listener.onReactContextInitialized(reactContext);
        }
    }

    private void tearDownReactContext() {
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            if (lifecycleState == LifecycleState.RESUMED) {
                reactContext.onHostPause();
            }
            reactContext.onHostDestroy();
            reactContext.destroy();
            currentReactContext = null;
        }
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public List<ViewManager> createAllViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ReactPackage reactPackage : packages) {
            managers.addAll(reactPackage.createViewManagers(reactContext));
        }
        return managers;
    }

    /** The view manager of the current context with the given name, or null. */
    public ViewManager createViewManager(String viewManagerName) {
        synchronized (viewManagers) {
            for (ViewManager manager : viewManagers) {
                if (manager.getName().equals(viewManagerName)) {
                    return manager;
                }
            }
        }
        return null;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        instanceEventListeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        instanceEventListeners.remove(listener);
    }

    public void attachRootView(ReactRootView rootView) {
        if (!attachedRootViews.contains(rootView)) {
            attachedRootViews.add(rootView);
        }
    }

    public void detachRootView(ReactRootView rootView) {
        attachedRootViews.remove(rootView);
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        this.defaultBackButtonImpl = defaultBackButtonImpl;
        onHostResume(activity);
    }

    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        lifecycleState = LifecycleState.RESUMED;
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            reactContext.onHostResume(activity);
        }
    }

    public void onHostPause() {
        defaultBackButtonImpl = null;
        lifecycleState = LifecycleState.BEFORE_RESUME;
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            reactContext.onHostPause();
        }
    }

    public void onHostPause(Activity activity) {
        // This stub ignores a call for another activity, unlike React Native, which fails an
        // assertion when asked to pause an activity that is not the current one.
        if (activity == getCurrentActivity()) {
            onHostPause();
        }
    }

    public void onHostDestroy() {
        lifecycleState = LifecycleState.BEFORE_CREATE;
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            reactContext.onHostDestroy();
        }
        currentActivity = null;
    }

    public void onHostDestroy(Activity activity) {
        if (activity == getCurrentActivity()) {
            onHostDestroy();
        }
    }

    /** No JavaScript handles the back press, so the host's default back handling runs. */
    public void onBackPressed() {
        DefaultHardwareBackBtnHandler handler = defaultBackButtonImpl;
        if (handler != null) {
            handler.invokeDefaultOnBackPressed();
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            reactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent) {
        ReactContext reactContext = currentReactContext;
        if (reactContext != null) {
            reactContext.onNewIntent(getCurrentActivity(), intent);
        }
    }

    /** Nothing renders in this stand-in, so a focus change has no one to tell. */
    public void onWindowFocusChange(boolean hasFocus) {
    }

    /** This stand-in has no developer menu. */
    public void showDevOptionsDialog() {
    }

    public boolean getDevSupportEnabled() {
        return useDeveloperSupport;
    }

    public void destroy() {
        // This stub leaves the lifecycle state as it was; React Native's destroy moves it back to
        // BEFORE_CREATE.
        tearDownReactContext();
        attachedRootViews.clear();
        hasStartedCreatingInitialContext = false;
    }

    private Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }
}
