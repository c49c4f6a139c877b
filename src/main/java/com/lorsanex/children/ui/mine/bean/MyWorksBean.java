/*
 * Serializable data holder for one of the user's works. It carries the activity name, creation
 * time, status and media fields. MyWorksAdapter reads worksType, urls, yunUrl and coverMap from it
 * to choose how the row is drawn.
 */
package com.lorsanex.children.ui.mine.bean;

import java.io.Serializable;

public class MyWorksBean implements Serializable {

    private String activityName;
    private String createdAt;
    private int status;
    /**
     * A comma-separated list of image URLs for type 1; for type 2 without yunUrl, the whole string
     * is loaded as a single image.
     */
    private String urls;
    private String worksId;
    /**
     * The adapter handles 1 (image set) and 2 (video); every other value hides all media views.
     */
    private int worksType;
    private String coverMap;
    /**
     * Only its emptiness is checked by the adapter, and it decides whether coverMap or urls
     * supplies the video image.
     */
    private String yunUrl;
    private String description;


    public void setDescription(String description) {
        this.description = description;
    }

    public String getYunUrl() {
        return yunUrl;
    }

    public void setYunUrl(String yunUrl) {
        this.yunUrl = yunUrl;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public void setCoverMap(String coverMap) {
        this.coverMap = coverMap;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDescription() {
        return description;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public int getWorksType() {
        return worksType;
    }

    public void setWorksType(int worksType) {
        this.worksType = worksType;
    }
}
