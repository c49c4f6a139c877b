// Stand-in for ShareSDK's WXAppExtendObject (the real library is not served here).
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
