// Stand-in for ShareSDK's QZone platform (the real library is not served here).
package cn.sharesdk.tencent.qzone;

public final class QZone {
    public static final String NAME = "QZone";

    private QZone() {
    }
}
