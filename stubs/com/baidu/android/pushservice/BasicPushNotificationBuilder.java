// Stand-in for Baidu Cloud Push (com.baidu.android.pushservice, not served): the plain notification style.
package com.baidu.android.pushservice;

public class BasicPushNotificationBuilder extends PushNotificationBuilder {
}
