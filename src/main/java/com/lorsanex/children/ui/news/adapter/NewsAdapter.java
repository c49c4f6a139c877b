/*
 * Feeds a list of news items into a list widget and picks one of three row layouts for each item
 * from its show type. getItemViewType chooses the layout, and getViewTypeCount tells the widget
 * how many layouts to keep separate recycle pools for. getView either inflates a new row and
 * stores its holder in the view tag, or takes the holder back out of a recycled row. It then binds
 * the title, time, image where the layout has one, and a click handler. Tapping a row opens
 * NewsDetailActivity with that item's id and name.
 */
package com.lorsanex.children.ui.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsanex.children.R;
import com.lorsanex.children.ui.news.activity.NewsDetailActivity;
import com.lorsanex.children.ui.news.bean.NewsBean;

import java.util.List;

import me.goldze.mvvmhabit.base.MConstants;
import me.goldze.mvvmhabit.utils.GlideUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NewsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so each call reads whatever the owner's list holds at that
     * moment.
     */
    private List<NewsBean> mList;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;         //一张图片样式
    public static final int TYPE_TEXT = 2;          //纯文字样式

    public NewsAdapter(Context context, List<NewsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Show type "1" gives the video layout and "2" gives the image layout. Any other value, null
     * included, falls back to text, so "3" and null both give TYPE_TEXT. Calling equals on the
     * literal keeps a null show type from throwing.
     */
    @Override
    public int getItemViewType(int position) {
        String listType = mList.get(position).getShowtype();
        if ("1".equals(listType)) {
            return TYPE_VIDEO;
        } else if ("2".equals(listType)) {
            return TYPE_IMAGE;
        } else {
            return TYPE_TEXT;
        }
    }

    /**
     * Must cover every value getItemViewType returns (0, 1 and 2), because the widget keeps one
     * recycle pool per type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and drives both the holder lookup and the binding below, so
        // the two switches always agree.
        int type = getItemViewType(position);
        View view;
        ImageViewHolder imageViewHolder = null;
        VideoViewHolder videoViewHolder = null;
        TextViewHolder textViewHolder = null;
        // With no recycled row available, a row of this type is inflated and its holder is cached
        // in the tag, so later reuse skips the view lookups.
        if (convertView == null) {
            switch (type) {
                case TYPE_IMAGE:
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_news_image, null);
                    imageViewHolder = new ImageViewHolder(view);
                    view.setTag(imageViewHolder);
                    break;
                case TYPE_VIDEO:
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_news_video, null);
                    videoViewHolder = new VideoViewHolder(view);
                    view.setTag(videoViewHolder);
                    break;
                case TYPE_TEXT:
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_news_text, null);
                    textViewHolder = new TextViewHolder(view);
                    view.setTag(textViewHolder);
                    break;
                default:
                    view = convertView;
                    break;
            }
        } else {
            // The widget hands back only rows from the pool of the same view type, so the tag
            // holds the holder class for this type and the cast matches.
            view = convertView;
            switch (type) {
                case TYPE_IMAGE:
                    imageViewHolder = (ImageViewHolder) view.getTag();
                    break;
                case TYPE_VIDEO:
                    videoViewHolder = (VideoViewHolder) view.getTag();
                    break;
                case TYPE_TEXT:
                    textViewHolder = (TextViewHolder) view.getTag();
                    break;
                default:
                    break;
            }
        }
        // Final so the click listeners below can capture it.
        final NewsBean bean = mList.get(position);
        switch (type) {
            case TYPE_IMAGE:
                // The photo is loaded with a default rectangle mipmap passed alongside it.
                GlideUtils.loadLoding(mContext,bean.getPhoto(),imageViewHolder.ivIcon,R.mipmap.ic_default_rectangle);
                // Empty values are written as "" rather than skipped, because a recycled row still
                // shows the previous item's title and time.
                if (StringUtils.isEmpty(bean.getName())) {
                    imageViewHolder.tvTitle.setText("");
                } else {
                    imageViewHolder.tvTitle.setText(bean.getName());
                }
                if (StringUtils.isEmpty(bean.getPublishTime())) {
                    imageViewHolder.tvTime.setText("");
                } else {
                    imageViewHolder.tvTime.setText(bean.getPublishTime());
                }

                // The listener is set again on every bind and replaces the previous item's
                // listener, so a tap always opens the item the row currently shows.
                imageViewHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The detail screen receives the id and name under the MConstants keys.
                        bundle.putString(MConstants.KEY_ID, bean.getNewsId());
                        bundle.putString(MConstants.KEY_NAME, bean.getName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                break;
            case TYPE_VIDEO:
                GlideUtils.loadLoding(mContext,bean.getPhoto(),videoViewHolder.ivIcon,R.mipmap.ic_default_rectangle);
                if (StringUtils.isEmpty(bean.getName())) {
                    videoViewHolder.tvTitle.setText("");
                } else {
                    videoViewHolder.tvTitle.setText(bean.getName());
                }
                if (StringUtils.isEmpty(bean.getPublishTime())) {
                    videoViewHolder.tvTime.setText("");
                } else {
                    videoViewHolder.tvTime.setText(bean.getPublishTime());
                }

                videoViewHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(MConstants.KEY_ID, bean.getNewsId());
                        bundle.putString(MConstants.KEY_NAME, bean.getName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });

                break;
            // The text layout has no image, so only the title and time are bound.
            case TYPE_TEXT:
                if (StringUtils.isEmpty(bean.getName())) {
                    textViewHolder.tvTitle.setText("");
                } else {
                    textViewHolder.tvTitle.setText(bean.getName());
                }
                if (StringUtils.isEmpty(bean.getPublishTime())) {
                    textViewHolder.tvTime.setText("");
                } else {
                    textViewHolder.tvTime.setText(bean.getPublishTime());
                }


                textViewHolder.llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(MConstants.KEY_ID, bean.getNewsId());
                        bundle.putString(MConstants.KEY_NAME, bean.getName());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Looks up the row's child views once, at inflate time. Each layout must contain these ids,
     * and ll_all must be a ConstraintLayout, or the assignment throws a ClassCastException.
     */
    class ImageViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public TextView tvTime;
        public ConstraintLayout llAll;
        public View rootView;

        public ImageViewHolder(View rootView) {
            this.rootView = rootView;
            this.ivIcon = rootView.findViewById(R.id.iv_icon);
            this.tvTitle = rootView.findViewById(R.id.tv_title);
            this.tvTime = rootView.findViewById(R.id.tv_time);
            this.llAll = rootView.findViewById(R.id.ll_all);
        }
    }

    /**
     * Makes the same lookups as ImageViewHolder, for the video layout.
     */
    class VideoViewHolder {
        public TextView tvTitle;
        public ImageView ivIcon;
        public ConstraintLayout llAll;
        public TextView tvTime;
        public View rootView;

        public VideoViewHolder(View rootView) {
            this.rootView = rootView;
            this.tvTitle = rootView.findViewById(R.id.tv_title);
            this.ivIcon = rootView.findViewById(R.id.iv_icon);
            this.tvTime = rootView.findViewById(R.id.tv_time);
            this.llAll = rootView.findViewById(R.id.ll_all);

        }
    }

    /**
     * Like the other holders but without an image view, to match the text layout.
     */
    class TextViewHolder {
        public TextView tvTitle;
        public ConstraintLayout llAll;
        public TextView tvTime;
        public View rootView;

        public TextViewHolder(View rootView) {
            this.rootView = rootView;
            this.tvTitle = rootView.findViewById(R.id.tv_title);
            this.tvTime = rootView.findViewById(R.id.tv_time);
            this.llAll = rootView.findViewById(R.id.ll_all);

        }
    }
}
