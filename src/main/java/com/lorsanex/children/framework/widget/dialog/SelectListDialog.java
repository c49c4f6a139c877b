/*
 * Presents a bottom sheet that lists text options, with an optional title and a cancel button. The
 * constructors only store the activity, listeners, options and outside-touch behaviour. The layout
 * is built in onCreate, which Dialog runs on the first show(), so the views are not available
 * before then. Tapping a row forwards the click to SelectDialogListener and closes the sheet; the
 * cancel button notifies the optional cancel listener and closes. The private adapter turns the
 * stored names into rows and reuses recycled row views through the Viewholder tag.
 */
package com.lorsanex.children.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsanex.children.R;

import java.util.ArrayList;
import java.util.List;

public class SelectListDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Button mBtnCancel;
    private TextView mTvTitle;

    /**
     * The options in display order. The adapter reads this list directly, so its size is the row
     * count and a row's position is its index here.
     */
    private List<String> mName;
    private SelectDialogListener mListener;
    private SelectDialogCancelListener mCancelListener;
    private Activity mActivity;
    private String mTitle;

    private int mFirstItemColor;
    private int mOtherItemColor;
    private boolean mUseCustomColor = false;


    /**
     * This constructor is the only one that stops an outside touch from closing the dialog; all
     * the others allow it.
     */
    public SelectListDialog(Activity context, int theme, final SelectDialogListener listener, final SelectDialogCancelListener cancelListener, List<String> names) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mCancelListener = cancelListener;
        this.mName = names;
        this.setCanceledOnTouchOutside(false);
    }

    public SelectListDialog(Activity context, int theme, final SelectDialogListener listener, final SelectDialogCancelListener cancelListener, List<String> names, String title) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mCancelListener = cancelListener;
        this.mName = names;
        this.mTitle = title;
        this.setCanceledOnTouchOutside(true);
    }

    public SelectListDialog(Activity context, int theme, final SelectDialogListener listener, List<String> names) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mName = names;
        this.setCanceledOnTouchOutside(true);
    }

    public SelectListDialog(Activity context, int theme, final SelectDialogListener listener, List<String> names, String title) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.mName = names;
        this.mTitle = title;
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * When no list is given, three fixed video and image entries are used, so positions 0 to 2 map
     * to them in the order they are added.
     */
    public SelectListDialog(Activity context, final SelectDialogListener listener) {
        super(context, R.style.dialog_style);
        this.mActivity = context;
        this.mListener = listener;
        mName = new ArrayList<>();
        mName.add("拍摄视频");
        mName.add("添加视频");
        mName.add("添加图片");
        this.setCanceledOnTouchOutside(true);
    }

    public SelectListDialog(Activity context, List<String> names, final SelectDialogListener listener) {

        super(context, R.style.dialog_style);
        this.mActivity = context;
        this.mListener = listener;
        this.mName = names;
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * The array is copied into a new list, so later changes to the array do not alter the rows.
     */
    public SelectListDialog(Activity context, String[] names, final SelectDialogListener listener) {
        super(context, R.style.dialog_style);
        mActivity = context;
        mListener = listener;
        mName = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            mName.add(names[i]);
        }
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width with wrapped height makes the sheet exactly as tall as its title, list and
        // button.
        setContentView(getLayoutInflater().inflate(R.layout.dialog_select_list, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Using the full display height as y moves the window down as far as the window manager
        // allows, so the sheet opens at the bottom of the screen.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Writes the edited attributes back so the window applies the new position and size.
        onWindowAttributesChanged(wl);
        initViews();
    }

    private void initViews() {
        DialogAdapter adapter = new DialogAdapter(mName);
        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        mBtnCancel = findViewById(R.id.mBtn_Cancel);
        mTvTitle = findViewById(R.id.mTv_Title);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mCancelListener) {
                    mCancelListener.onCancelClick(view);
                }
                dismiss();
            }
        });

        // The title is shown only when a non-empty one was passed; otherwise the title view is
        // hidden.
        if (!TextUtils.isEmpty(mTitle) && null != mTvTitle) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mListener must be non-null here because it is called without a check. It receives the
        // raw position, which indexes mName, and the dialog closes after the listener returns.
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    private class DialogAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private List<String> mStrings;
        /**
         * Holds the row currently being bound and is kept as a field between calls.
         */
        private Viewholder viewholder;

        public DialogAdapter(List<String> strings) {
            mStrings = strings;
            layoutInflater = mActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return mStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return mStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and its TextView is cached in a Viewholder tag. A recycled row
            // reuses that tag, which skips the view lookup.
            if (convertView == null) {
                viewholder = new Viewholder();
                convertView = layoutInflater.inflate(R.layout.dialog_item_select, null);
                viewholder.tvContent = convertView.findViewById(R.id.tv_content);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            viewholder.tvContent.setText(mStrings.get(position));
            return convertView;
        }
    }

    /**
     * Caches a row's text view on the row itself.
     */
    public static class Viewholder {
        public TextView tvContent;
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View view);
    }

    public void setItemColor(int firstItem, int otherItem) {
        mFirstItemColor = firstItem;
        mOtherItemColor = otherItem;
        mUseCustomColor = true;
    }
}
