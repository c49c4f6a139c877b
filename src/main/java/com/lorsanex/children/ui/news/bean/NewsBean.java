package com.lorsanex.children.ui.news.bean;

import java.io.Serializable;

/**
 * One news item. showtype "1" is a video row, "2" an image row, anything else a text row.
 */
public class NewsBean implements Serializable {

    private String newsId;
    private String name;
    private String showtype;
    private String photo;
    private String publishTime;
    private String author;
    private String content;

    public String getNewsId() {
        return newsId;
    }

    public String getName() {
        return name;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }
}
