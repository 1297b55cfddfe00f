// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo client or
// open platform here; a Weibo message: text and image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
