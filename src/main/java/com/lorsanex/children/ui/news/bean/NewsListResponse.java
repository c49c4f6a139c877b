/*
 * One page of news results from the server: the current page number, the total page count and the
 * NewsBean items on that page.
 */
package com.lorsanex.children.ui.news.bean;

import java.util.List;

public class NewsListResponse {

    private int pageNumber;
    private int pageCount;
    private List<NewsBean> results;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageCount() {
        return pageCount;
    }

    public List<NewsBean> getResults() {
        return results;
    }
}
