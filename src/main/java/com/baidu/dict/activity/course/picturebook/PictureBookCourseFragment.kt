/*
 * Hosts a picture-book course shown in a ViewPager. newInstance stores three ids in the arguments,
 * and initData reads them back and hands them to the view model. Only if the view model accepts
 * them does the fragment register the page-change callback and start loading. The observers then
 * copy the view model's events onto the screen: the layout state, the page indicator, a jump back
 * to the first page, whether swiping is allowed, and a low-version dialog. The callback registered
 * in initView is unregistered in onDestroyView.
 */
package com.baidu.dict.activity.course.picturebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentPictureBookCourseBinding
import com.baidu.dict.utils.router.SchemeUtils
import com.baidu.kc.framework.base.BaseAACLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.widget.CommonDialog

class PictureBookCourseFragment : BaseFragment<FragmentPictureBookCourseBinding, PictureBookCourseViewModel>(){

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_picture_book_course
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.PICTURE_BOOK_COURSE)
    }

    override fun initData() {
        // These keys must match the ones written in newInstance. A missing or non-string value
        // becomes null through the safe cast, and the view model decides whether a null is
        // acceptable.
        val courseId = arguments?.get("courseId") as? String
        val classId = arguments?.get("classId") as? String
        val sectionId = arguments?.get("sectionId") as? String
        // When initData returns false, no callback is registered and nothing is loaded. A toast is
        // shown and the host activity is finished instead.
        if (viewModel.initData(courseId, classId, sectionId, logger())) {
            initView()
            viewModel.loadData()
        } else {
            showLongToast(R.string.interactive_load_fail)
            activity?.finish()
        }
    }

    override fun initViewObservable() {
        viewModel.uc.uiStateChangedEvent.observe(this, Observer {
            // Any state other than the four listed ones falls back to the error view.
            when (it) {
                BaseAACLayoutManager.ViewType.NORMAL -> showContentView()
                BaseAACLayoutManager.ViewType.LOADING -> showLoadingView()
                BaseAACLayoutManager.ViewType.EMPTY -> showEmptyView()
                BaseAACLayoutManager.ViewType.ERROR -> showErrorView()
                else -> showErrorView()
            }
        })

        viewModel.uc.indicatorTextEvent.observe(this, Observer {
            binding.indicatorTv.text = it
        })

        viewModel.uc.indicatorVisibilityEvent.observe(this, Observer {
            binding.indicatorTv.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })

        viewModel.uc.againEvent.observe(this, Observer {
            // Passing false jumps straight to the first page without a scroll animation.
            binding.viewPager.setCurrentItem(0, false)
        })

        viewModel.uc.viewPagerCanScrollEvent.observe(this, Observer {
            binding.viewPager.isUserInputEnabled = it
        })

        viewModel.uc.showVersionDialogEvent.observe(this, Observer {
            activity?.apply {
                // Returns without building the dialog when the host activity is finishing or
                // already destroyed.
                if (this.isFinishing || this.isDestroyed) {
                    return@Observer
                }
                CommonDialog.Builder().build(this)
                        .setTitleText(this@PictureBookCourseFragment.getString(R.string.dialog_low_version_title))
                        .setContent(this@PictureBookCourseFragment.getString(R.string.dialog_low_version_content))
                        .setDialogCancelable(false).setButtonText(R.string.cancel, R.string.update_go)
                        .setListener(object : CommonDialog.OnCommonDialogClick {
                            override fun onDialogLeftClick() {
                                // Inside apply, finish resolves to the host activity, so the left
                                // button closes the screen without opening the store.
                                finish()
                            }

                            override fun onDialogRightClick() {
                                SchemeUtils.goToMarket(applicationContext)
                                this@apply.finish()
                            }
                        })
                        .show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, which happens only after initData succeeds.
        binding.viewPager.unregisterOnPageChangeCallback(viewModel.onPageChangeCallback)
    }

    private fun initView() {
        viewModel.showGuideIfNeed()
        binding.viewPager.registerOnPageChangeCallback(viewModel.onPageChangeCallback)
    }

    companion object {
        /**
         * Any id may be null; putString stores the null, and initData reads it back as null.
         */
        fun newInstance(courseId: String?, classId: String?, sectionId: String?): PictureBookCourseFragment {
            val fragment = PictureBookCourseFragment()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("classId", classId)
            bundle.putString("sectionId", sectionId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
