// Stand-in for ShareSDK's Wechat platform (the real library is not served here).
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
