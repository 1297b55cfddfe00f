/*
 * Rebuilds the home header cards inside a given ViewGroup each time the view model's head reader
 * publishes data, and empties them when it reports an error. Observers are tied to the fragment's
 * lifecycle through a ViewComponentContext. Each rebuild clears the container and then appends, in
 * fixed order, big tools, the tool slide list and the course recommendations, adding each only
 * when its list is non-empty. After every rebuild or error, the view model is told whether any
 * card is left.
 */
package com.baidu.dict.fragment.home

import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.network.model.HomeIndex
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.banner.item.BannerItemViewComponent
import com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel
import com.baidu.dict.viewcomponent.course.rec.CourseRecSlideListViewComponent
import com.baidu.dict.viewcomponent.course.rec.CourseRecSlideListViewModel
import com.baidu.dict.viewcomponent.title.TitleViewComponent
import com.baidu.dict.viewcomponent.title.TitleViewModel
import com.baidu.dict.viewcomponent.tools.big.BigToolsViewComponent
import com.baidu.dict.viewcomponent.tools.big.BigToolsViewModel
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewComponent
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.kc.tools.utils.ScreenUtils

class HomeHeaderHelper(fragment: Fragment, val parents: ViewGroup, val viewModel: HomeViewModel) {
    /**
     * Scopes both observers to the fragment's lifecycle and supplies the Android context and
     * resources to every component builder.
     */
    private val context = ViewComponentContext(fragment)

    init {
        // Observers attach at construction, so no separate start call is needed.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.getHeadReader().getData().observe(context.lifecycleOwner, object : Observer<HomeIndex> {
            override fun onChanged(index: HomeIndex?) {
                // Null emissions are ignored and leave the current cards in place.
                if (index != null) {
                    updateData(index)
                }
            }
        })
        viewModel.getHeadReader().getError().observe(context.lifecycleOwner, object : Observer<String> {
            override fun onChanged(s: String?) {
                // Null or empty messages are skipped. The toast shows only when the network is
                // down, but any non-empty error clears the cards.
                if (!TextUtils.isEmpty(s)) {
                    if (NetworkUtils.isNetworkDisconnected(AppConfig.application)) {
                        ToastHelper.shortToast(context.context, R.string.network_error)
                    }
                    updateErrorState()
                }
            }

        })
    }

    private fun updateData(homeData: HomeIndex) {
        // Clearing first keeps repeated emissions from stacking duplicate cards. The order of the
        // blocks below sets the on-screen order.
        parents.removeAllViews()
        if (!homeData.mainUtils.isNullOrEmpty()) {
            val bigToolsViewComponent = BigToolsViewComponent.Builder(context).get()
            bigToolsViewComponent.bindParent(parents)
            // The component gets a new mutable copy of the list, not the model's own list.
            val viewModel = BigToolsViewModel(homeData.mainUtils.toMutableList())
            bigToolsViewComponent.bindModel(viewModel)
        }
        if (!homeData.utils.isNullOrEmpty()) {
            val slideViewComponent = ToolsSlideListViewComponent.Builder(context).get()
            slideViewComponent.bindParent(parents)
            val viewModel = ToolsSlideListViewModel(homeData.utils)
            slideViewComponent.bindModel(viewModel)
        }
        if (!homeData.courseList.list.isNullOrEmpty()) {
            val titleViewComponent = TitleViewComponent.Builder(context).get()
            titleViewComponent.bindParent(parents)
            val titleViewModel = TitleViewModel(context.resources.getString(R.string.home_course_recommends))
            titleViewModel.moreText = context.resources.getString(R.string.common_see)
            // The URL is read from this snapshot's courseList when tapped. A null URL makes the
            // tap do nothing.
            titleViewModel.moreObserver = object : Observer<Any> {
                override fun onChanged(o: Any?) {
                    val moreUrl = homeData.courseList.moreUrl
                    if (moreUrl != null) {
                        RouterUtils.router(context.context, moreUrl)
                    }
                }
            }
            // A bottom padding of 15dp, converted to pixels for this screen.
            titleViewModel.paddingBottom = DisplayUtils.dp2px(context.context, 15f).toFloat()
            titleViewModel.logger().setValue("recCourseMore")
            titleViewComponent.bindModel(titleViewModel)
            // Exactly one course gets a full-width banner item. Two or more get a horizontal slide
            // list.
            if (homeData.courseList.list.size == 1) {
                val bannnerItemComponent = BannerItemViewComponent.Builder(context).get()
                bannnerItemComponent.bindParent(parents)
                val itemViewModel = BannerItemViewModel(homeData.courseList.list[0])
                val horizontalSpace = context.resources.getDimensionPixelSize(R.dimen.common_space)
                itemViewModel.horizontalSpace = horizontalSpace.toFloat()
                // The banner fills the screen width minus both side margins, at a 380:117 aspect
                // ratio using integer math. For example, a 1080px screen with 30px margins gives
                // (1080 - 60) * 117 / 380 = 314.
                itemViewModel.height = (ScreenUtils.getScreenWidth(context.context) - horizontalSpace * 2) * 117 / 380
                itemViewModel.logger().setValue("recCourseItem")
                bannnerItemComponent.bindModel(itemViewModel)
            } else {
                val slideViewComponent = CourseRecSlideListViewComponent.Builder(context).get()
                slideViewComponent.bindParent(parents)
                val viewModel = CourseRecSlideListViewModel(homeData.courseList.list)
                slideViewComponent.bindModel(viewModel)
            }
        }
        // This is true if any section above was added, so an index whose three lists are all empty
        // reports no card.
        viewModel.setIsHasCard(parents.childCount > 0)
    }

    /**
     * Drops every card and reports none, whatever was shown before.
     */
    private fun updateErrorState() {
        parents.removeAllViews()
        viewModel.setIsHasCard(false)
    }
}
