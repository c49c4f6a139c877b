// Stand-in for ShareSDK's WXMediaMessage (the real library is not served here).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
