/*
 * Plain data holder for one user's uid, headpicture, mobilephone and showname. All four are
 * strings with matching getters and setters and no checks, so any of them may be null.
 * UserInfoResponse nests one of these as its user field.
 */
package com.lorsanex.children.ui.login.bean;

public class UserInfoBean {

    private String uid;
    private String headpicture;
    private String mobilephone;
    private String showname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeadpicture() {
        return headpicture;
    }

    public void setHeadpicture(String headpicture) {
        this.headpicture = headpicture;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }
}
