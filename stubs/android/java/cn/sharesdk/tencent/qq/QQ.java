// Stand-in for ShareSDK's QQ platform (the real library is not served here).
package cn.sharesdk.tencent.qq;

public final class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
