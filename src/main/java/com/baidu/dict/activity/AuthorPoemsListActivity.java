/*
 * An activity that inherits swipe-back behaviour from its base class and adds nothing.
 */
package com.baidu.dict.activity;

import com.baidu.rp.lib.base.SwipeBackFragmentActivity;

public class AuthorPoemsListActivity extends SwipeBackFragmentActivity {
}
