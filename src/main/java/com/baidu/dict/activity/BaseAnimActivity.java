/*
 * Base activity that plays a slide animation on every page change. Each startActivity,
 * startActivityForResult and startActivities overload calls super and then sets the right-in,
 * left-out pair. finish sets the reverse pair, so a closing page appears to slide back the way it
 * came.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.dict.R;
import com.baidu.rp.lib.base.BaseActivity;

public class BaseAnimActivity extends BaseActivity {

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // overridePendingTransition only applies to a start or finish called just before it, so it
        // must follow the super call.
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void startActivities(Intent[] intents) {
        super.startActivities(intents);
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        super.startActivities(intents, options);
        overridePendingTransition(R.anim.page_right_in, R.anim.page_left_out);
    }

    @Override
    public void finish() {
        super.finish();
        // The reverse pair makes the closing page slide out to the right while the previous one
        // slides in from the left.
        overridePendingTransition(R.anim.page_left_in, R.anim.page_right_out);
    }
}
