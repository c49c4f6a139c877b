/*
 * One page of the user's works reply: the page's number, the total page count and the MyWorksBean
 * items on it.
 */
package com.lorsanex.children.ui.mine.bean;

import java.util.List;

public class MyWorkResponse {

    private int pageNumber;
    private int pageCount;
    private List<MyWorksBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<MyWorksBean> getResults() {
        return results;
    }
}
