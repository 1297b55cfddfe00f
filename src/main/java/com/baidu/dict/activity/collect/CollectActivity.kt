/*
 * Shows the collection screen by placing a CollectFragment in the R.id.content container, and
 * keeps the same fragment instance when the activity is recreated. onSaveInstanceState stores the
 * current fragment in the bundle under fragmentTag. initContentView reads it back before initData
 * calls initView. initView then reuses that fragment or creates a new one, and replaces the
 * container's content with it. Navigator builds the launch intent for callers.
 */
package com.baidu.dict.activity.collect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityCollectBinding
import com.baidu.dict.fragment.collect.CollectFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import java.lang.ref.WeakReference

class CollectActivity : BaseAACFragmentActivity<ActivityCollectBinding, CollectViewModel>() {
    private val layoutId = R.layout.activity_collect
    /**
     * Held weakly, so get() may return null; initView then creates a new fragment.
     */
    private var mFragment: WeakReference<Fragment>? = null
    private val fragmentTag = "content_collect_fragment_tag"

    class Navigator(val context: Context) {
        private var intent: Intent = Intent(context, CollectActivity::class.java)
        companion object {
            fun parseRouter(context: Context): Intent {
                return Navigator(context).navigator()
            }
        }
        fun navigator(): Intent {
            return intent
        }

        fun navigate() {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Turns off page-view logging for this screen.
        logger.disablePv()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.getFragment(savedInstanceState, fragmentTag)
            if (fragment != null) {
                mFragment = WeakReference(fragment)
            }
        }
        return layoutId
    }

    override fun initVariableId(): Int = 19

    override fun initData() {
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mFragment?.get()?.let { fragment ->
            supportFragmentManager.putFragment(outState, fragmentTag, fragment)
        }
    }

    private fun initView() {
        StatusBarUtil.setColor(this@CollectActivity, resources.getColor(R.color.dict_main_bg), 0)
        StatusBarUtil.setLightMode(this@CollectActivity)

        var _fragment = mFragment?.get()
        if (_fragment == null) {
            _fragment = CollectFragment.newInstance()
            mFragment = WeakReference(_fragment)
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, _fragment)
        // Unlike commit, this does not throw if the state has already been saved, but the
        // transaction can be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
