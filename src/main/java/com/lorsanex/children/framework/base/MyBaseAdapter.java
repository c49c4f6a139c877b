/*
 * Base list adapter that keeps a caller-supplied list and answers position lookups by reading from
 * it. getView passes rendering to getMyView, which subclasses override. When the list is null or
 * empty, getCount reports the public count field instead, so the view can still show that many
 * rows.
 */
package com.lorsanex.children.framework.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> itemList;
    public int count = 0;

    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setItemList(List<T> itemList) {
        this.itemList = itemList;
    }

    /**
     * Appends to the stored list, so setItemList must first have been given a modifiable list; a
     * null argument is ignored.
     */
    public void addItemList(List<T> itemList) {
        if (itemList != null) {
            this.itemList.addAll(itemList);
        }
    }

    public View getView(int position, View view, ViewGroup parent) {
        return getMyView(position, view, parent);
    }

    public int getCount() {
        if (this.itemList != null && this.itemList.size() > 0) {
            return this.itemList.size();
        } else {
            return count;
        }
    }
    public void setCount(int count){
        this.count = count;
    }

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return itemList == null ? null : itemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getMyView(int position, View view, ViewGroup parent) {
        return null;
    }
}
