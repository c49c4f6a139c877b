// Stand-in for ShareSDK's WechatMoments platform (the real library is not served here).
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
