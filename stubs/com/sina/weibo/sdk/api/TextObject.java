// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo client or
// open platform here; the text of a Weibo message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
