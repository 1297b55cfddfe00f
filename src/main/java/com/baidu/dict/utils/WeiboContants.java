/*
 * Holds fixed Weibo OAuth settings: the app key, the redirect URL the authorization flow returns
 * to, and the comma-separated permission scope list.
 */
package com.baidu.dict.utils;

public
interface WeiboContants {
    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "https://openapi.example/social/oauth/2.0/receiver";
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
}
