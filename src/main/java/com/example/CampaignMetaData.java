package com.example;

import java.io.Serializable;

/**
 * What a campaign video screen reports back for one video: how far it was watched (progress in
 * percent), on which page and in which language. It travels as the "meta_data" extra and is
 * serialised with Gson into the campaign's saved response.
 */
public class CampaignMetaData implements Serializable {
    private int progress;
    private String pageId;
    private String videoId;
    private String type;
    private int index;
    private String pageIndex;
    private String language;
    private Integer watchPercentage;
    private String contentId;

    public CampaignMetaData(int progress, String pageId, String videoId, String type, int index) {
        this.progress = progress;
        this.pageId = pageId;
        this.videoId = videoId;
        this.type = type;
        this.index = index;
    }

    public int getProgress() { return progress; }

    public void setProgress(int progress) { this.progress = progress; }

    public String getPageId() { return pageId; }

    public String getVideoId() { return videoId; }

    public String getType() { return type; }

    public int getIndex() { return index; }

    public String getPageIndex() { return pageIndex; }

    public void setPageIndex(String pageIndex) { this.pageIndex = pageIndex; }

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public Integer getWatchPercentage() { return watchPercentage; }

    public void setWatchPercentage(Integer watchPercentage) { this.watchPercentage = watchPercentage; }

    public String getContentId() { return contentId; }

    public void setContentId(String contentId) { this.contentId = contentId; }
}
