package com.lorsanex.children.ui.activitys.bean;

/**
 * One activity type tab. select is local state of the tab bar, not sent by the server.
 */
public class ActivityClassificationBean {

    private String key;
    private String value;
    private boolean select;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
