/*
 * Keeps a process-wide registry of profile-edit listeners and passes section and photo changes to
 * them once those changes are saved locally. Server payloads enter through handleSectionUpdate or
 * handlePhotoUpdate, which parse the payload, persist it with ProviderProfileStore, call
 * ProfileManager.refresh2, and only then notify. Listeners are held as weak references in sets
 * keyed by a section key or by "all", and registering, removing and notifying all lock that map.
 * The singleton registers itself with RefreshNotifier when it is created, so refresh() can discard
 * it and every registration on logout.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileListenerRegistry implements IUCSingletonClearOnLogout {

    /**
     * Created lazily by getInstance and set back to null by refresh(), so code that calls
     * getInstance after logout gets a new registry.
     */
    private static ProfileListenerRegistry instance;


    /**
     * Weak references let a registered screen still be garbage collected; references whose targets
     * are cleared stay in their sets and are skipped when notifying.
     */
    private final HashMap<String, HashSet<WeakReference<ProfileEditListener>>> listeners = new HashMap<>();

    /**
     * RefreshNotifier registration happens only when a new instance is built, so each instance is
     * registered once, and the next one is registered again after refresh() nulls the field.
     */
    private static ProfileListenerRegistry getInstance() {
        if (instance == null) {
            instance = new ProfileListenerRegistry();
            RefreshNotifier.getInstance().register(instance);
        }
        return instance;
    }

    /**
     * Nothing is stored or sent when parse returns null (no "data" key, unsupported display type
     * or empty section key). Listeners are also skipped when saveSections reports a failed row. A
     * JSONException from parsing reaches the caller.
     */
    static void handleSectionUpdate(JSONObject data) throws JSONException {
        ProfileSection profileSection = ProfileSection.parse(data);
        if (profileSection != null) {
            ArrayList<ProfileSection> sections = new ArrayList<ProfileSection>();
            sections.add(profileSection);
            ProviderProfileStore profileStore = new ProviderProfileStore();
            if (profileStore.saveSections(sections)) {
                ProfileManager.getInstance().refresh2();
                getInstance().notifySectionChanged(profileSection);
            }
        }
    }

    /**
     * Expects the photo JSON under "profile_photo"; a missing object or a null PhotoModel ends the
     * call without effect, and listeners hear nothing unless savePhoto returns true.
     */
    static void handlePhotoUpdate(JSONObject data) throws JSONException {
        PhotoModel profilePhoto = null;
        JSONObject photoObj = data.optJSONObject("profile_photo");
        if (photoObj != null) {

            String profilePhotoString = photoObj.toString();
            profilePhoto = PhotoModel.populateFromString(profilePhotoString);
            if (profilePhoto != null) {
                ProviderProfileStore profileStore = new ProviderProfileStore();
                if (profileStore.savePhoto(profilePhoto)) {
                    ProfileManager.getInstance().refresh2();
                    getInstance().notifyPhotoChanged(profilePhoto);
                }
            }
        }
    }


    /**
     * Listeners added here all go under "all", so they receive both photo and section changes; a
     * null listener is ignored.
     */
    public static void addListener(ProfileEditListener listener) {
        WeakReference<ProfileEditListener> wlistener = new WeakReference<ProfileEditListener>(listener);
        if (wlistener.get() == null) {
            return;
        }
        String registerKey = "all";
        getInstance().registerListener(wlistener, registerKey);
    }

    /**
     * Checks every key's set, so each registration of this listener is removed in one call.
     */
    public static void removeListener(ProfileEditListener listener) {
        WeakReference<ProfileEditListener> wlistener = new WeakReference<ProfileEditListener>(listener);
        if (wlistener.get() == null) {
            return;
        }
        if (getInstance().listeners == null) {
            return;
        }
        synchronized (getInstance().listeners) {
            Set<String> keys = getInstance().listeners.keySet();
            for (String key : keys) {
                HashSet<WeakReference<ProfileEditListener>> lList = getInstance().listeners.get(key);
                if (lList != null && lList.size() > 0) {
                    // references are compared by their target, not by identity
                    Iterator<WeakReference<ProfileEditListener>> iterator = lList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().get() == listener) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the set for a key on first use, and drops a reference whose target is already
     * cleared.
     */
    private void registerListener(WeakReference<ProfileEditListener> listener, String registerKey) {
        if (listener == null || listener.get() == null) {
            return;
        }

        synchronized (listeners) {
            HashSet<WeakReference<ProfileEditListener>> lList = getInstance().listeners.get(registerKey);
            if (lList == null) {
                lList = new HashSet<WeakReference<ProfileEditListener>>();
            }
            lList.add(listener);
            getInstance().listeners.put(registerKey, lList);
        }
    }

    /**
     * Only listeners under "all" hear photo changes. References are first copied into a separate
     * set, and each live listener is called on a new thread of its own, so the lock is held only
     * while threads start, not while callbacks run.
     */
    private void notifyPhotoChanged(PhotoModel photoModel) {
        synchronized (listeners) {
            HashSet<WeakReference<ProfileEditListener>> toNotify = new HashSet<WeakReference<ProfileEditListener>>();

            HashSet<WeakReference<ProfileEditListener>> lList = listeners.get("all");
            if (lList != null) {
                toNotify.addAll(lList);
            }

            for (WeakReference<ProfileEditListener> wlistener : toNotify) {
                ProfileEditListener listener = wlistener.get();

                if (listener != null) {
                    notifyListenerPhoto(photoModel, listener);
                }
            }
        }
    }

    /**
     * Section changes reach listeners under the section's own key and those under "all"; because
     * both sets are merged into one HashSet, a reference found in both is notified once.
     */
    private void notifySectionChanged(ProfileSection profileSection) {
        synchronized (listeners) {
            HashSet<WeakReference<ProfileEditListener>> toNotify = new HashSet<WeakReference<ProfileEditListener>>();
            HashSet<WeakReference<ProfileEditListener>> sectionListeners = listeners.get(profileSection.getSectionKey());
            if (sectionListeners != null) {
                toNotify.addAll(sectionListeners);
            }
            HashSet<WeakReference<ProfileEditListener>> allListeners = listeners.get("all");
            if (allListeners != null) {
                toNotify.addAll(allListeners);
            }
            for (WeakReference<ProfileEditListener> wlistener : toNotify) {
                ProfileEditListener listener = wlistener.get();
                if (listener != null) {
                    notifyListenerSection(profileSection, listener);
                }
            }
        }
    }


    /**
     * Runs each callback on a fresh thread, so a listener cannot assume it is on the UI thread,
     * and events may arrive in any order.
     */
    private void notifyListenerSection(final ProfileSection profileSection, final ProfileEditListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onSectionChanged(profileSection);
            }
        });
        thread.start();
    }

    private void notifyListenerPhoto(final PhotoModel phModel, final ProfileEditListener listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onPhotoChanged(phModel);
            }
        });
        thread.start();
    }

    /**
     * Reached through RefreshNotifier: empties the map so no old listener is called again, then
     * drops the singleton.
     */
    @Override
    public void refresh() {
        if (instance != null) {
            instance.listeners.clear();
        }
        instance = null;
    }
}
