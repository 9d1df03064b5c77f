/*
 * Caches the provider's profile in two SQLite tables: one profile row with the fixed id
 * "provider_db_index", and one row per section keyed by its section key. saveProfile writes the
 * sections first and then the profile row, whose "sections" blob holds the ordered key list.
 * loadProfile reads that row back, and attachSections rebuilds the sections in that order and
 * deletes section rows the list no longer names. saveSections and savePhoto handle single updates
 * from ProfileListenerRegistry. The static methods create, drop and migrate the schema; when an
 * ALTER fails they fall back to recreating both tables.
 */
package com.example;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

import models.categories.Categories;

public class ProviderProfileStore {
  /**
   * Both statements use "if not exists", so running this on an existing schema changes nothing.
   * The column names here must match the names used by saveProfile, saveSections, loadProfile and
   * readSection.
   */
  public static synchronized void createTables(SQLiteDatabase database) {
    database.execSQL("create table if not exists provider_profile ( _id text primary key, business_name text, primary_phone text, rating double, category blob, photo blob, v30_photo_edit_disabled integer, sections blob, v26_requested_approval integer, v26_profile_complete_msg_title string, v26_profile_complete_msg_description string, v48_column_category_msg_exists integer, v48_column_category_msg_title string, v48_column_category_msg_description string, v39_compare_profile_exists integer, v39_compare_profile_title string, v39_compare_profile_description string  )");
    database.execSQL("create table if not exists provider_profile_sections ( key text primary key, title text, filled_status text, description text, type text, filled integer, view_more integer, edit_disabled integer, draft_enabled integer, edit_disable_reason text, status integer, data blob,gateway_service_name text  )");
  }

  public static synchronized void dropTables(SQLiteDatabase database) {
    database.execSQL("DROP TABLE IF EXISTS provider_profile");
    database.execSQL("DROP TABLE IF EXISTS provider_profile_sections");
  }

  /**
   * Dropping discards every cached profile and section row; an exception is logged and swallowed,
   * and the schema stays however the failed step left it.
   */
  static synchronized void recreateTables(SQLiteDatabase database) {
    try {
      dropTables(database);
      createTables(database);
      return;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      return;
    }
  }

  /**
   * Stored in LocalPrefs under "profile_complete" rather than in the tables, so recreating the
   * tables leaves it unchanged; the getter returns false when the value was never set.
   */
  public static void setProfileComplete(boolean isComplete) {
    LocalPrefs.setBoolean("profile_complete", isComplete);
  }

  public static boolean isProfileComplete() {
    return LocalPrefs.getBoolean("profile_complete", false);
  }

  public static void emptyMigrationK(SQLiteDatabase database) {
  }

  public static void migrateLegacyProfile(SQLiteDatabase database) {
    recreateTables(database);
  }

  /**
   * Adds the three category-message columns one at a time. If any ALTER throws, for example
   * because the column already exists, both tables are dropped and rebuilt from createTables, and
   * all cached data is lost.
   */
  public static void addCategoryMessageColumns(SQLiteDatabase database) {
    try {
      database.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s INTEGER", new Object[] { "provider_profile", "v48_column_category_msg_exists" }));
      database.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", new Object[] { "provider_profile", "v48_column_category_msg_title" }));
      database.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", new Object[] { "provider_profile", "v48_column_category_msg_description" }));
      return;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      recreateTables(database);
      return;
    }
  }

  public static void emptyMigrationI(SQLiteDatabase database) {
  }

  public static void emptyMigrationJ(SQLiteDatabase database) {
  }

  public static void migrateProfileSections(SQLiteDatabase database) {
    recreateTables(database);
  }

  public static void emptyMigrationD(SQLiteDatabase database) {
  }

  public static void emptyMigrationE(SQLiteDatabase database) {
  }

  public static void emptyMigrationF(SQLiteDatabase database) {
  }

  public static void emptyMigrationG(SQLiteDatabase database) {
  }

  /**
   * Returns null when the table is empty or any read throws. Only the first row is read, which is
   * the single row saveProfile keeps under its fixed id. Integer flags count as true only when
   * they equal 1. The category and compare messages are built only when their exists flag is 1,
   * while the profile-complete message is created in every case, possibly with null texts.
   */
  ProviderProfile loadProfile() {
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase();
    Cursor cursor = null;
    try {
      cursor = database.rawQuery("SELECT * FROM provider_profile", null);
      if (cursor == null || cursor.getCount() <= 0)
        return null;
      ProviderProfile profile = new ProviderProfile();
      ArrayList<String> sectionKeys = null;
      if (cursor.moveToFirst()) {
        String text = cursor.getString(cursor.getColumnIndexOrThrow("business_name"));
        profile.setBusinessName(text);
        text = cursor.getString(cursor.getColumnIndexOrThrow("primary_phone"));
        profile.setPrimaryPhone(text);
        double rating = cursor.getDouble(cursor.getColumnIndexOrThrow("rating"));
        profile.setRating(rating);
        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("category"));
        profile.setPrimaryCategory(Categories.fromBytes(blob));
        blob = cursor.getBlob(cursor.getColumnIndexOrThrow("photo"));
        boolean flag = false;
        if (cursor.getInt(cursor.getColumnIndexOrThrow("v30_photo_edit_disabled")) == 1)
          flag = true;
        profile.setProfilePhotoEditDisabled(flag);
        PhotoModel photoModel = PhotoModel.deSerializeObject(blob);
        profile.setProfilePhoto(photoModel);
        sectionKeys = ProfileSection.deserializeSectionKeys(cursor.getBlob(cursor.getColumnIndexOrThrow("sections")));
        flag = false;
        if (cursor.getInt(cursor.getColumnIndexOrThrow("v26_requested_approval")) == 1)
          flag = true;
        profile.setRequestedApproval(flag);
        ProfileMessage profileMessage = new ProfileMessage();
        text = cursor.getString(cursor.getColumnIndexOrThrow("v26_profile_complete_msg_title"));
        profileMessage.setTitle(text);
        text = cursor.getString(cursor.getColumnIndexOrThrow("v26_profile_complete_msg_description"));
        profileMessage.setDescription(text);
        profile.setProfileCompleteMsg(profileMessage);
        if (cursor.getInt(cursor.getColumnIndexOrThrow("v48_column_category_msg_exists")) == 1) {
          profileMessage = new ProfileMessage();
          text = cursor.getString(cursor.getColumnIndexOrThrow("v48_column_category_msg_title"));
          profileMessage.setTitle(text);
          String description = cursor.getString(cursor.getColumnIndexOrThrow("v48_column_category_msg_description"));
          profileMessage.setDescription(description);
          profile.setCategoryMsg(profileMessage);
        } 
        if (cursor.getInt(cursor.getColumnIndexOrThrow("v39_compare_profile_exists")) == 1) {
          ProfileMessage compareProfile = new ProfileMessage();
          String title = cursor.getString(cursor.getColumnIndexOrThrow("v39_compare_profile_title"));
          compareProfile.setTitle(title);
          String description = cursor.getString(cursor.getColumnIndexOrThrow("v39_compare_profile_description"));
          compareProfile.setDescription(description);
          profile.setCompareProfile(compareProfile);
        } 
      } 
      // Closed before attachSections opens its own cursor; the finally block closes it again.
      cursor.close();
      // Sections are attached only when the stored key list is non-empty.
      if (sectionKeys != null && sectionKeys.size() > 0)
        attachSections(profile, sectionKeys);
      return profile;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      return null;
    } finally {
      if (cursor != null)
        cursor.close(); 
    } 
  }

  /**
   * Example: keys ["b","a"] with rows a, b and c put sections [b, a] on the profile and delete row
   * c. Rows with a null key are skipped. Any exception is logged, and the profile is left without
   * sections.
   */
  private void attachSections(ProviderProfile profile, ArrayList<String> keys) {
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getReadableDatabase();
    Cursor cursor = null;
    try {
      cursor = database.rawQuery("SELECT * FROM provider_profile_sections", null);
      if (cursor != null) {
        ArrayList<ProfileSection> sections = new ArrayList();
        ArrayList<String> staleKeys = new ArrayList();
        while (cursor.moveToNext()) {
          String key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
          if (key == null)
            continue; 
          if (keys.contains(key)) {
            addSectionFromCursor(cursor, sections);
            continue;
          } 
          // sections no longer listed in the profile are removed below
          staleKeys.add(key);
        } 
        // Puts the matched rows in the order of the stored key list, since the query returns them
        // in table order.
        sections = filterSectionsByKeys(sections, keys);
        profile.setProfileSections(sections);
        if (staleKeys.size() > 0)
          deleteSections(staleKeys); 
      } 
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
    } finally {
      if (cursor != null)
        cursor.close(); 
    }
  }

  private void addSectionFromCursor(Cursor cursor, ArrayList<ProfileSection> sections) {
    ProfileSection section = readSection(cursor);
    if (section != null)
      sections.add(section); 
  }

  /**
   * Uses the writable database; a failure is logged and the row stays in place.
   */
  private void deleteSection(String key) {
    String sql = "DELETE from provider_profile_sections where key=?";
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).getWritableDatabase();
    try {
      database.execSQL(sql, new Object[] { key });
      return;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      return;
    } 
  }

  /**
   * Keeps the order of keys and drops keys that have no row. Each matched item is removed from
   * source, so a key listed twice matches only once when source holds one row for it.
   */
  private ArrayList<ProfileSection> filterSectionsByKeys(ArrayList<ProfileSection> source, ArrayList<String> keys) {
    ArrayList<ProfileSection> filtered = new ArrayList<ProfileSection>();
    for (String key : keys) {
      ProfileSection match = null;
      for (ProfileSection item : source) {
        if (item.getSectionKey().equals(key)) {
          match = item;
          break;
        } 
      } 
      if (match != null) {
        filtered.add(match);
        source.remove(match);
      } 
    } 
    return filtered;
  }

  private void deleteSections(ArrayList<String> keys) {
    for (String key : keys)
      deleteSection(key); 
  }

  /**
   * Widgets are deserialized only when both the display type and the data blob are present;
   * otherwise the section gets null widgets, and an empty widget list saved by saveSections reads
   * back this way.
   */
  private ProfileSection readSection(Cursor cursor) {
    ArrayList<BaseWidget> widgets;
    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
    String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
    String displayType = cursor.getString(cursor.getColumnIndexOrThrow("type"));
    String sectionKey = cursor.getString(cursor.getColumnIndexOrThrow("key"));
    String filledStatus = cursor.getString(cursor.getColumnIndexOrThrow("filled_status"));
    boolean isFilled = (cursor.getInt(cursor.getColumnIndexOrThrow("filled")) == 1);
    boolean isViewMore = (cursor.getInt(cursor.getColumnIndexOrThrow("view_more")) == 1);
    boolean isEditDisabled = (cursor.getInt(cursor.getColumnIndexOrThrow("edit_disabled")) == 1);
    boolean isDraftEnabled = (cursor.getInt(cursor.getColumnIndexOrThrow("draft_enabled")) == 1);
    String editDisableReason = cursor.getString(cursor.getColumnIndexOrThrow("edit_disable_reason"));
    int status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
    byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
    String gatewayServiceName = cursor.getString(cursor.getColumnIndexOrThrow("gateway_service_name"));
    if (displayType != null && data != null) {
      widgets = (ArrayList)BaseWidget.deserializeSections(data, displayType);
    } else {
      widgets = null;
    } 
    return new ProfileSection(title, description, displayType, sectionKey, isFilled, isViewMore, status, widgets, isEditDisabled, filledStatus, editDisableReason, isDraftEnabled, gatewayServiceName);
  }

  /**
   * Writes the sections before the profile row. Because the conflict strategy replaces the whole
   * row, columns skipped here become null instead of keeping older values: photo and category when
   * their objects are null, and message texts and exists flags when their messages are null.
   */
  synchronized void saveProfile(ProviderProfile profile) {
    if (profile.getProfileSections() != null && profile.getProfileSections().size() > 0)
      saveSections(profile.getProfileSections()); 
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", "provider_db_index");
      contentValues.put("business_name", profile.getBusinessName());
      contentValues.put("primary_phone", profile.getPrimaryPhone());
      contentValues.put("rating", Double.valueOf(profile.getRating()));
      if (profile.getProfilePhoto() != null)
        contentValues.put("photo", profile.getProfilePhoto().serializeObject()); 
      byte existsFlag = 1;
      contentValues.put("v30_photo_edit_disabled", Integer.valueOf(profile.isProfilePhotoEditDisabled() ? 1 : 0));
      if (profile.getPrimaryCategory() != null)
        contentValues.put("category", profile.getPrimaryCategory().toBytes()); 
      // On the next load, this key list decides which section rows are attached, in what order,
      // and which are deleted.
      contentValues.put("sections", ProfileSection.serializeSectionKeys(profile.getProfileSections()));
      contentValues.put("v26_requested_approval", Integer.valueOf(profile.isRequestedApproval() ? 1 : 0));
      if (profile.getProfileCompleteMsg() != null) {
        contentValues.put("v26_profile_complete_msg_title", profile.getProfileCompleteMsg().getTitle());
        contentValues.put("v26_profile_complete_msg_description", profile.getProfileCompleteMsg().getDescription());
      } 
      if (profile.getCategoryMsg() != null) {
        contentValues.put("v48_column_category_msg_exists", Integer.valueOf(1));
        contentValues.put("v48_column_category_msg_title", profile.getCategoryMsg().getTitle());
        contentValues.put("v48_column_category_msg_description", profile.getCategoryMsg().getDescription());
      } 
      if (profile.getCompareProfile() != null) {
        contentValues.put("v39_compare_profile_exists", Integer.valueOf(existsFlag));
        contentValues.put("v39_compare_profile_title", profile.getCompareProfile().getTitle());
        contentValues.put("v39_compare_profile_description", profile.getCompareProfile().getDescription());
      } 
      // conflict algorithm 5 replaces the existing row
      database.insertWithOnConflict("provider_profile", null, contentValues, 5);
      return;
    } catch (SQLException e) {
      ErrorLogger.logHandledException(e);
      return;
    } 
  }

  /**
   * Each section is written on its own: a failing row is logged and the loop goes on, so true
   * means every row was written. Whole rows are replaced, and data is set only for non-empty
   * widget lists, so saving an empty list clears the stored widgets.
   */
  synchronized boolean saveSections(ArrayList<ProfileSection> sections) {
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();
    boolean isSuccess = true;
    for (ProfileSection section : sections) {
      try {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", section.getSectionKey());
        contentValues.put("title", section.getTitle());
        contentValues.put("filled_status", section.getFilledStatus());
        contentValues.put("description", section.getDescription());
        contentValues.put("type", section.getDisplayType());
        contentValues.put("filled", Integer.valueOf(section.isFilled() ? 1 : 0));
        contentValues.put("view_more", Integer.valueOf(section.isViewMore() ? 1 : 0));
        contentValues.put("edit_disabled", Integer.valueOf(section.isEditDisabled() ? 1 : 0));
        contentValues.put("draft_enabled", Integer.valueOf(section.isDraftEnabled() ? 1 : 0));
        contentValues.put("edit_disable_reason", section.getEditDisableReason());
        contentValues.put("status", Integer.valueOf(section.getStatus()));
        if (section.getData() != null && section.getData().size() > 0)
          contentValues.put("data", BaseWidget.serializeSections(section.getData())); 
        contentValues.put("gateway_service_name", section.getGatewayServiceName());
        database.insertWithOnConflict("provider_profile_sections", null, contentValues, 5);
      } catch (SQLException e) {
        ErrorLogger.logHandledException(e);
        isSuccess = false;
      } 
    } 
    return isSuccess;
  }

  /**
   * Updates only the photo column of the existing profile row; the result shows only whether
   * update threw, not whether any row matched.
   */
  synchronized boolean savePhoto(PhotoModel photoModel) {
    SQLiteDatabase database = DbHelper.getInstance(AppManager.getApplication().getApplicationContext()).openWritable();
    try {
      ContentValues contentValues = new ContentValues();
      contentValues.put("photo", photoModel.serializeObject());
      database.update("provider_profile", contentValues, "_id = ?", new String[] { "provider_db_index" });
      return true;
    } catch (SQLException e) {
      ErrorLogger.logHandledException(e);
      return false;
    } 
  }

  public static void migrateProfileDatabaseLegacy(SQLiteDatabase database) {
    recreateTables(database);
  }

  /**
   * Uses the same fallback as addCategoryMessageColumns: any failure recreates both tables.
   */
  public static void addGatewayServiceColumn(SQLiteDatabase database) {
    try {
      database.execSQL(String.format("ALTER TABLE %s ADD COLUMN %s STRING", new Object[] { "provider_profile_sections", "gateway_service_name" }));
      return;
    } catch (Exception exception) {
      ErrorLogger.logHandledException(exception);
      recreateTables(database);
      return;
    } 
  }

  public static void emptyMigrationH(SQLiteDatabase database) {
  }
}
