// Stand-in for ShareSDK's SinaWeibo platform (the real library is not served here).
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
