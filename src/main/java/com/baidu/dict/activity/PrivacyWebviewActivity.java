/*
 * Screen with no behaviour of its own; everything it does comes from BaseActivity.
 */
package com.baidu.dict.activity;

import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class PrivacyWebviewActivity extends BaseActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
}
