/*
 * One page of the harvest list reply: the page's number, the total page count and the HarvestBean
 * items on it.
 */
package com.lorsanex.children.ui.harvest.bean;

import java.util.List;

public class HarvestListResponse {

    private int pageNumber;
    private int pageCount;
    private List<HarvestBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<HarvestBean> getResults() {
        return results;
    }
}
