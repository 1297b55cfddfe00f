/*
 * Hosts one PictureBookCourseFragment, built from the courseId, classId and sectionId intent
 * extras. The fragment is held through a weak reference and stored in the saved state under
 * fragmentTag. On recreation, initContentView restores that reference, and initView reuses it
 * instead of building a new fragment.
 */
package com.baidu.dict.activity.course.picturebook

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityPictureBookCourseBinding
import com.baidu.kc.statistics.Logger
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import java.lang.ref.WeakReference

class PictureBookCourseActivity : BaseAACFragmentActivity<ActivityPictureBookCourseBinding,
        PictureBookCourseEmptyViewModel>() {
    private var mFragment: WeakReference<Fragment>? = null
    private val fragmentTag = "content_fragment_tag"
    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Nothing is restored on first launch, because savedInstanceState is null then, or when no
        // fragment was saved under the tag.
        savedInstanceState?.apply {
            val fragment = supportFragmentManager.getFragment(this, fragmentTag)
            fragment?.let {
                mFragment = WeakReference(fragment)
            }
        }
        return R.layout.activity_picture_book_course
    }

    override fun initData() {
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A state saved after the reference was cleared has no fragment under the tag, so a new
        // fragment is built on recreation.
        mFragment?.get()?.let {
            supportFragmentManager.putFragment(
                outState,
                fragmentTag,
                it
            )
        }
    }

    override fun initVariableId(): Int {
        return 19
    }

    private fun initView() {

        val fragment = mFragment?.get() ?: let {
            val courseId = intent?.getStringExtra("courseId")
            val classId = intent?.getStringExtra("classId")
            val sectionId = intent?.getStringExtra("sectionId")
            val pictureBookCourseFragment = PictureBookCourseFragment.newInstance(courseId, classId, sectionId)
            mFragment = WeakReference(pictureBookCourseFragment)
            pictureBookCourseFragment
        }
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Replacing rather than adding keeps a single fragment in the container. Allowing state
        // loss lets the commit run even after state has been saved.
        beginTransaction.replace(R.id.content, fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.disablePv()
    }
}
