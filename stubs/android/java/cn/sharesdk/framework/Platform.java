// Stand-in for ShareSDK's Platform (the real library is not served here).
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 一个分享平台：share() 把标题、文字和链接交给系统分享面板，并回调监听
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;

    private final Context mContext;
    private final String mName;
    private PlatformActionListener mListener;

    Platform(Context context, String name) {
        mContext = context;
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    /**
     * Unlike ShareSDK, which shares through the named platform's own client, this stub ignores the
     * name and opens the system share sheet. It reports onComplete as soon as the sheet opens. It
     * sends title, text and url, or titleUrl only when url is empty, and drops imageUrl, site and
     * shareType.
     */
    public void share(ShareParams params) {
        try {
            StringBuilder text = new StringBuilder();
            for (String key : new String[]{"title", "text", "url", "titleUrl"}) {
                Object value = params.get(key);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    text.append(text.length() > 0 ? "\n" : "").append(value);
                    if ("url".equals(key)) {
                        break;
                    }
                }
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, (String) params.get("title"));
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
            Intent chooser = Intent.createChooser(send, null);
            if (!(mContext instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(chooser);
            if (mListener != null) {
                mListener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
            }
        } catch (RuntimeException e) {
            if (mListener != null) {
                mListener.onError(this, ACTION_SHARE, e);
            }
        }
    }

    /**
     * 分享内容；系统分享面板只带标题、文字和一个链接
     */
    public static class ShareParams extends HashMap<String, Object> {

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setSite(String site) {
            put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }
    }
}
