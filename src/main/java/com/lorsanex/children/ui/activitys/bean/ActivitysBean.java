/*
 * One activity as the server describes it, with id, status, theme, organiser, picture, place,
 * times, type, applicant count, content, two form identifiers and the user's own application
 * status. Every field is an int or a String, so the whole bean can be serialized through a Bundle.
 * Setters exist only for theme, orgName, address and startTime; the other fields are read-only
 * here.
 */
package com.lorsanex.children.ui.activitys.bean;

import java.io.Serializable;

/**
 * One activity, in lists and in the detail reply. Serializable so search results can travel in a Bundle.
 */
public class ActivitysBean implements Serializable {

    private int id;
    /**
     * status and userAppStatus are plain int codes; this class gives them no meaning.
     */
    private int status;
    private String theme;
    private String orgName;
    private String pic;
    private String address;
    private String startTime;
    private String endTime;
    private String activityType;
    /**
     * Held as a String, not a number, so it is shown as received.
     */
    private String applicantsCount;
    private String content;
    /**
     * appFormUuid and worksFormUUid are separate identifiers, each kept with its own getter.
     */
    private String appFormUuid;
    private String worksFormUUid;
    private int userAppStatus;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPic() {
        return pic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getApplicantsCount() {
        return applicantsCount;
    }

    public String getContent() {
        return content;
    }

    public String getAppFormUuid() {
        return appFormUuid;
    }

    public String getWorksFormUUid() {
        return worksFormUUid;
    }

    public int getUserAppStatus() {
        return userAppStatus;
    }
}
