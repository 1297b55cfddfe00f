/*
 * Hosts one content fragment for the dictation screen and keeps that same fragment across
 * recreation. initContentView looks up a fragment saved under fragmentTag, and initView reuses it
 * or else builds a new list fragment before swapping it into R.id.content. onSaveInstanceState
 * writes the held fragment back under the same tag. initData also loads a typeface from assets
 * into a field shared by all instances.
 */
package com.baidu.dict.activity.dictation

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityDictationBinding
import com.baidu.kc.statistics.Logger
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import java.lang.ref.WeakReference

class DictationActivity : BaseAACFragmentActivity<ActivityDictationBinding, DictationViewModel>() {

    /**
     * Held weakly: once the fragment is collected, initView builds a fresh one and
     * onSaveInstanceState saves nothing.
     */
    private var mFragment: WeakReference<Fragment>? = null
    private var fragmentTag = "content_fragment_tag"

    companion object{
        /**
         * Shared across instances; null until initData runs, then replaced on every initData call.
         */
        var fzKaiTiTypeFace: Typeface? = null
    }

    override fun initVariableId(): Int {
        // data binding variable id
        return 19
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.disablePv()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager
                    .getFragment(savedInstanceState, fragmentTag)
            if (fragment != null) {
                mFragment = WeakReference(fragment)
            }
        }
        return R.layout.activity_dictation
    }

    override fun initViewObservable() {
    }

    override fun initData() {
        fzKaiTiTypeFace = Typeface.createFromAsset(assets, "fangzheng_kaiti.TTF")
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fragment = mFragment?.get()
        if (fragment != null) {
            // putFragment needs the fragment to be attached to this manager, or it throws
            // IllegalStateException.
            supportFragmentManager
                    .putFragment(outState, fragmentTag, fragment)
        }
    }

    private fun initView() {
        var fragment: Fragment? = mFragment?.get()
        if (fragment == null) {
            fragment = DictationListFragment.newInstance()
            mFragment = WeakReference(fragment)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment)
        // Does not throw if state was already saved, but then the replace can be lost on
        // recreation.
        transaction.commitAllowingStateLoss()
    }

}
