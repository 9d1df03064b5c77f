package com.example;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds weak references to lead observers, so a registered screen is not kept alive by this cache.
 */
public class OngoingLeadCache extends BaseCache implements ILeadCache, IUCSingletonClearOnLogout {
  /** The shared instance. */
  private static OngoingLeadCache instance;

  /** The lock. */
  protected static final Lock lock = new Lock();

  public ArrayList<WeakReference<LeadListListener>> leadCards = new ArrayList<>();

  /** The observers. */
  private ArrayList<WeakReference<Object>> observers = new ArrayList<>();

  private volatile boolean released = false;

  /**
   * Gets the single instance of OngoingLeadCache.
   * <p>
   * Creates and registers a new instance if not present
   *
   * @return single instance of OngoingLeadCache
   */
  protected synchronized static OngoingLeadCache getInstance() {
    if (instance == null) {
      instance = new OngoingLeadCache();
      // Registering on first creation lets a refresh reset this cache.
      RefreshNotifier.getInstance().register(instance);
    }
    return instance;
  }

  /**
   * Clears the cached leads and resets the ongoing lead preferences.
   */
  @Override
  public void refresh() {
    // Dropping the instance makes the next getInstance call build a new one; the prefs below are
    // reset even when no instance existed.
    if (instance != null) {
      this.observers.clear();
      this.leadCards.clear();
      instance = null;
    }
    LeadIdRepository.getInstance().clear();
    // Zero makes the last-save time read as never saved.
    LocalPrefs.setLong("ONGOING_LEAD_LAST_SAVE_TIMESTAMP", 0L);
    LocalPrefs.setInt("call_disabled_reason", 0);
    LocalPrefs.setBoolean("ONGOING_LOAD_MORE_NEW", false);
    LocalPrefs.setBoolean("ONGOING_NO_MORE_LEADS_NEW", false);

  }


  static class Lock {
    private Lock() {}
  }
}
