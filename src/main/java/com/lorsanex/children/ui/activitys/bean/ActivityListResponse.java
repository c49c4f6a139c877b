/*
 * One page of the activity list reply: the page's number, the total page count and the
 * ActivitysBean items on it.
 */
package com.lorsanex.children.ui.activitys.bean;

import java.util.List;

public class ActivityListResponse {

    private int pageNumber;
    private int pageCount;
    private List<ActivitysBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<ActivitysBean> getResults() {
        return results;
    }
}
