package com.example;

import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import java.util.ArrayList;

import models.categories.Categories;

/**
 * The provider's profile as the profile cache (ProviderProfileStore) keeps it: business name,
 * phone, rating, primary category, photo, sections and the profile messages.
 */
public class ProviderProfile {
    private String businessName;
    private String primaryPhone;
    /**
     * 0.0 while never set, the same value as a real zero rating.
     */
    private double rating;
    private Categories primaryCategory;
    private PhotoModel profilePhoto;
    private boolean profilePhotoEditDisabled;
    private boolean requestedApproval;
    private ProfileMessage profileCompleteMsg;
    private ProfileMessage categoryMsg;
    private ProfileMessage compareProfile;
    /**
     * Null until set; getSection treats null as having no sections.
     */
    private ArrayList<ProfileSection> profileSections;

    /**
     * The cached profile; null while none is stored.
     */
    public static ProviderProfile getCurrent() {
        // Each call creates a new ProviderProfileStore and loads from it; nothing is kept in this
        // class between calls.
        return new ProviderProfileStore().loadProfile();
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public Categories getPrimaryCategory() {
        return primaryCategory;
    }

    public void setPrimaryCategory(Categories primaryCategory) {
        this.primaryCategory = primaryCategory;
    }

    public PhotoModel getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(PhotoModel profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public boolean isProfilePhotoEditDisabled() {
        return profilePhotoEditDisabled;
    }

    public void setProfilePhotoEditDisabled(boolean profilePhotoEditDisabled) {
        this.profilePhotoEditDisabled = profilePhotoEditDisabled;
    }

    public boolean isRequestedApproval() {
        return requestedApproval;
    }

    public void setRequestedApproval(boolean requestedApproval) {
        this.requestedApproval = requestedApproval;
    }

    public ProfileMessage getProfileCompleteMsg() {
        return profileCompleteMsg;
    }

    public void setProfileCompleteMsg(ProfileMessage profileCompleteMsg) {
        this.profileCompleteMsg = profileCompleteMsg;
    }

    public ProfileMessage getCategoryMsg() {
        return categoryMsg;
    }

    public void setCategoryMsg(ProfileMessage categoryMsg) {
        this.categoryMsg = categoryMsg;
    }

    public ProfileMessage getCompareProfile() {
        return compareProfile;
    }

    public void setCompareProfile(ProfileMessage compareProfile) {
        this.compareProfile = compareProfile;
    }

    public ArrayList<ProfileSection> getProfileSections() {
        return profileSections;
    }

    public void setProfileSections(ArrayList<ProfileSection> profileSections) {
        this.profileSections = profileSections;
    }
    /**
     * The section with the given key, or null when the profile has no such section.
     */
    public ProfileSection getSection(String sectionKey) {
        // A null list or a null key gives null rather than throwing.
        if (profileSections == null || sectionKey == null) {
            return null;
        }
        for (ProfileSection section : profileSections) {
            // The key is the receiver, so a section whose key is null never matches and never
            // throws. When keys repeat, the first section wins.
            if (sectionKey.equals(section.getSectionKey())) {
                return section;
            }
        }
        return null;
    }

    /**
     * The data of the "business_categories" section; null when the profile has none.
     */
    public java.util.List<BaseWidget> getBusinessCategories() {
        ProfileSection section = getSection("business_categories");
        // A section that exists but has null data also gives null, so callers cannot tell that
        // case from a missing section.
        return section == null ? null : section.getData();
    }
}
