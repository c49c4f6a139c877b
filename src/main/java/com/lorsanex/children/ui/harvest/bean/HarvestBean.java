package com.lorsanex.children.ui.harvest.bean;

import java.io.Serializable;

/**
 * One harvest item, in lists and in the detail reply. Serializable so search results can travel in a Bundle.
 */
public class HarvestBean implements Serializable {

    private String harvestId;
    private String name;
    private String photo;
    private String publishTime;
    private String author;
    private String content;

    public String getHarvestId() {
        return harvestId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
