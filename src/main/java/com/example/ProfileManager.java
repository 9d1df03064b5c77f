package com.example;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import launch.SubscriptionType;

/**
 * Holds the provider profile cached in ProviderProfileStore and tells its subscribers when it
 * changes: a subscription gets the profile as a full update, a later reload of the cache
 * (refresh2, after a section or photo was saved) reaches every live subscriber as a partial
 * update. Cleared on logout.
 */
public class ProfileManager implements IUCSingletonClearOnLogout {

    private static ProfileManager instance;

    private ProviderProfile profile;

    private boolean loaded;

    private final ArrayList<WeakReference<ProfileUpdateListener>> subscribers = new ArrayList<>();

    /**
     * Making the instance registers it for logout clearing. After logout, the next call makes and
     * registers a fresh one.
     */
    public static synchronized ProfileManager getInstance() {
        if (instance == null) {
            instance = new ProfileManager();
            RefreshNotifier.getInstance().register(instance);
        }
        return instance;
    }

    /**
     * The cached profile, read from the store on first use; null while none is stored.
     */
    public synchronized ProviderProfile getProfile() {
        // A null result from the store is not remembered, so each call reads the store again until
        // a profile exists.
        if (!loaded) {
            profile = ProviderProfile.getCurrent();
            loaded = profile != null;
        }
        return profile;
    }

    /**
     * Registers the listener and hands it the profile on the main thread. SUBSCRIPTION_NONE only
     * registers; SUBSCRIPTION_NO_REFRESH hands over the profile held in memory; the others read
     * the store again first.
     */
    public static void subscribe(ProfileUpdateListener listener, SubscriptionType type) {
        if (listener == null) {
            return;
        }
        final ProfileManager manager = getInstance();
        // Registered before any delivery. Subscribing the same listener twice keeps a single
        // entry.
        manager.addSubscriber(listener);
        if (type == SubscriptionType.SUBSCRIPTION_NONE) {
            return;
        }
        if (type != SubscriptionType.SUBSCRIPTION_NO_REFRESH) {
            // Every type except SUBSCRIPTION_NONE and SUBSCRIPTION_NO_REFRESH reads the store
            // again here.
            manager.reload();
        }
        if (type == SubscriptionType.SUBSCRIPTION_FULL) {
            // The fresh profile reaches every subscriber through onProfileFetched.
            new GetProviderProfileOperation().execute();
        }
        // The listener gets the profile held now, even while a full fetch is out. The fetched
        // profile follows later as another full update.
        final ProviderProfile current = manager.getProfile();
        // Held weakly, so the posted task does not keep a finished listener alive.
        final WeakReference<ProfileUpdateListener> ref = new WeakReference<>(listener);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                ProfileUpdateListener l = ref.get();
                if (l != null) {
                    l.onFullUpdate(current);
                }
            }
        });
    }

    /**
     * Reads the store again and passes the profile to every live subscriber as a partial update.
     */
    public void refresh2() {
        reload();
        final ProviderProfile current = getProfile();
        // Iterates a copy taken under the lock. Each listener is held strongly until its posted
        // update runs.
        for (final ProfileUpdateListener listener : liveSubscribers()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onPartialUpdate(current);
                }
            });
        }
    }

    /**
     * A fetched profile was stored: every live subscriber gets it as a full update.
     */
    void onProfileFetched() {
        reload();
        final ProviderProfile current = getProfile();
        for (final ProfileUpdateListener listener : liveSubscribers()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onFullUpdate(current);
                }
            });
        }
    }

    /**
     * Unlike getProfile, this always reads the store, even when a profile is already held.
     */
    private synchronized void reload() {
        profile = ProviderProfile.getCurrent();
        loaded = profile != null;
    }

    private synchronized void addSubscriber(ProfileUpdateListener listener) {
        for (WeakReference<ProfileUpdateListener> ref : subscribers) {
            if (ref.get() == listener) {
                return;
            }
        }
        subscribers.add(new WeakReference<>(listener));
    }

    /**
     * Drops collected listeners while copying. Callers iterate the copy outside the lock.
     */
    private synchronized ArrayList<ProfileUpdateListener> liveSubscribers() {
        ArrayList<ProfileUpdateListener> live = new ArrayList<>();
        Iterator<WeakReference<ProfileUpdateListener>> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            ProfileUpdateListener listener = iterator.next().get();
            if (listener == null) {
                iterator.remove();
            } else {
                live.add(listener);
            }
        }
        return live;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the update runs at once, before the caller continues. From any other
        // thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Logout: forgets the profile and the subscribers.
     */
    @Override
    public void refresh() {
        // This locks on the class, as the static synchronized getInstance does, so the two cannot
        // interleave. After this, former subscribers get no further updates until they subscribe
        // again.
        synchronized (ProfileManager.class) {
            if (instance != null) {
                instance.subscribers.clear();
                instance.profile = null;
                instance.loaded = false;
            }
            instance = null;
        }
    }
}
