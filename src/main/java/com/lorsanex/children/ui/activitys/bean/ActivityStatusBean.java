/*
 * Holds one user's state for an activity as three plain properties: a favorite flag, an
 * application status code and an application message. ActivityDetailViewModel copies them from its
 * status response into observable fields that drive the favorite and apply button images.
 */
package com.lorsanex.children.ui.activitys.bean;

public class ActivityStatusBean {
    private int userFavoriteStatus;
    private int userAppStatus;
    private String userAppMessage;

    public int getUserFavoriteStatus() {
        return userFavoriteStatus;
    }

    public void setUserFavoriteStatus(int userFavoriteStatus) {
        this.userFavoriteStatus = userFavoriteStatus;
    }

    public int getUserAppStatus() {
        return userAppStatus;
    }

    public void setUserAppStatus(int userAppStatus) {
        this.userAppStatus = userAppStatus;
    }

    public String getUserAppMessage() {
        return userAppMessage;
    }

    public void setUserAppMessage(String userAppMessage) {
        this.userAppMessage = userAppMessage;
    }
}
