package com.lorsanex.children.ui.activitys.bean;

/**
 * One banner picture. linkType 1 opens an activity, 2 a news item, 3 a harvest item, with linkId as their id.
 */
public class CarouselBean {

    private String picUrl;
    private int linkType;
    private int linkId;

    public String getPicUrl() {
        return picUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public int getLinkId() {
        return linkId;
    }
}
