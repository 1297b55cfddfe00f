/*
 * Drives a paged picture-book course screen. initData must succeed first, because it sets the
 * lateinit ids and logger that loadData, the callbacks and submitFinish read. loadData asks the
 * presenter for the book, and the presenter answers through fetchPictureBook. On success, addData
 * fills observableList with one item per page and a trailing finish item. ViewPager2 selections
 * then run through onPagerSelected, which updates the page indicator, starts or stops audio and
 * submits completion on the finish page. The view is told about changes through the one-shot
 * events in uc.
 */
package com.baidu.dict.activity.course.picturebook

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.viewpager2.widget.ViewPager2
import com.baidu.dict.R
import com.baidu.dict.network.model.GoodsPictureBookV1
import com.baidu.dict.network.model.PictureBook
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.VoicePlayUtil
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.base.BaseAACLayoutManager
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.base.MultiItemViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.network.ErrorCode
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PictureBookCourseViewModel(
    application: Application
) : BaseViewModel<BaseModel>(application),
    PictureBookPresenter.DataContract {

    /**
     * Assigned only by a successful initData; reading any of these ids earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseId: String
    lateinit var classId: String
    lateinit var sectionId: String

    companion object {
        const val ITEM_TYPE_PICTURE_PAGE = 0
        const val ITEM_TYPE_FINISH_PAGE = 1
    }

    private val presenter: PictureBookPresenter = PictureBookPresenter(this)

    /**
     * Stored by addData; the finish page's next button routes only when this is non-blank.
     */
    private var nextSectionUrl: String? = null
    /**
     * Null until book data arrives, and submitFinish does nothing while it is null.
     */
    private var pageCount: Int? = null
    private lateinit var logger: Logger
    /**
     * Index into observableList; the finish item sits right after the last page, at index
     * pages.size.
     */
    private var currentPosition: Int = 0
    private val voicePlayUtil: VoicePlayUtil = VoicePlayUtil.getInstance(application)
    var isShowGuide = ObservableBoolean(false)
    var observableList: ObservableArrayList<MultiItemViewModel<*>> = ObservableArrayList()

    // 19 is the data binding variable id of the item view model
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, viewModel ->

        when (viewModel.itemType) {
            ITEM_TYPE_PICTURE_PAGE ->
                itemBinding.set(19, R.layout.layout_pictrue_book_item)

            ITEM_TYPE_FINISH_PAGE ->
                itemBinding.set(19, R.layout.layout_pictrue_book_finish_item)
        }
    }

    /**
     * Hands the again action to the view through a one-shot event instead of acting here.
     */
    private val finishItemAgainBtnCallback = {
        uc.againEvent.call()
    }

    /**
     * The screen is finished whether or not there was a next section to route to.
     */
    private val finishItemNextBtnCallback = {
        if (!nextSectionUrl.isNullOrBlank()) {
            RouterUtils.router(application, nextSectionUrl!!)
        }
        finish()
    }

    var backBtnClick: BindingCommand<Any> = BindingCommand(BindingAction {
        finish()
    })


    /**
     * Forwards pager selections with fromUser left at its default of true, so each one is logged
     * as a page turn.
     */
    val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPagerSelected(position)
        }
    }

    /**
     * The page indicator text is built from the item's order and pageCount. For order 3 of 12 the
     * text is "3 / 12", and only the leading "3" gets the 16dp size and orange colour. For order
     * 12 the first two characters get them.
     */
    private fun onPagerSelected(position: Int, fromUser: Boolean = true) {
        currentPosition = position
        val model = observableList[position]
        var order: Int?
        var pageCount: Int?
        if (model.itemType == ITEM_TYPE_PICTURE_PAGE) {
            order = (model as? PictureBookItemViewModel)?.data?.get()?.order
            pageCount = this@PictureBookCourseViewModel.pageCount
            // The indicator is updated only for a positive order with a known count; otherwise the
            // previous text stays.
            if (order != null && pageCount != null && order > 0) {
                val indicatorTextBuilder = SpannableStringBuilder()
                val orderStr = order.toString()
                val indicatorStr = "$order / $pageCount"
                indicatorTextBuilder.append(indicatorStr)
                indicatorTextBuilder.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    orderStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                indicatorTextBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FE9900")),
                    0,
                    orderStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                uc.indicatorTextEvent.value = indicatorTextBuilder
                uc.indicatorVisibilityEvent.value = true
            }
            // While the guide overlay is up, audio is stopped instead of played; guideBtnClick
            // plays the first page once the guide is dismissed.
            if (!isShowGuide.get()) {
                (model as? PictureBookItemViewModel)?.playAudio()
            } else {
                if (voicePlayUtil.isPlaying) {
                    voicePlayUtil.stop()
                }
            }
        } else {
            // The finish page has no indicator, and any page audio is stopped.
            uc.indicatorVisibilityEvent.value = false
            if (voicePlayUtil.isPlaying) {
                voicePlayUtil.stop()
            }
            pageCount = this@PictureBookCourseViewModel.pageCount
            // With 5 pages and pageCount 5, the finish item is at index 5, and 5 >= 5 submits.
            if (pageCount != null && currentPosition >= pageCount) {
                // 播放序列到达最后一个页时，提交已完成
                submitFinish()
            }
        }

        // addData passes false for its initial selection, so loading the book is not logged as a
        // turn.
        if(fromUser){
            logger.setValue("turnPage").logClick()
        }
    }

    /**
     * Dismissing the guide stores the flag so showGuideIfNeed skips it next time. It also
     * re-enables pager scrolling and plays the first page's audio.
     */
    var guideBtnClick: BindingCommand<Any> = BindingCommand(BindingAction {
        isShowGuide.set(false)
        Persist.set(Persist.Keys.KEY_PICTRUE_BOOK_GUIDE_SHOWN, true)
        uc.viewPagerCanScrollEvent.value = true
        val model = observableList.firstOrNull()
        if (model?.itemType == ITEM_TYPE_PICTURE_PAGE) {
            (model as? PictureBookItemViewModel)?.playAudio()
        }
    })

    /**
     * One-shot events observed by the view; each value is delivered once.
     */
    inner class UIChangeObservable {
        val uiStateChangedEvent = SingleLiveEvent<BaseAACLayoutManager.ViewType>()
        val indicatorTextEvent = SingleLiveEvent<SpannableStringBuilder>()
        val indicatorVisibilityEvent = SingleLiveEvent<Boolean>()
        val againEvent = SingleLiveEvent<Void>()
        val viewPagerCanScrollEvent = SingleLiveEvent<Boolean>()
        val showVersionDialogEvent = SingleLiveEvent<Void>()
    }

    val uc = UIChangeObservable()

    /**
     * Returns false without assigning anything if any id is null or blank, so a false result means
     * loadData must not be called. The ids are added to the logger so later logs carry them.
     */
    fun initData(courseId: String?, classId: String?, sectionId: String?, logger: Logger): Boolean {
        if (courseId.isNullOrBlank() || classId.isNullOrBlank() || sectionId.isNullOrBlank()) {
            return false
        }
        this.courseId = courseId
        this.classId = classId
        this.sectionId = sectionId
        this.logger = logger
        this.logger.addArg("courseId", courseId).addArg("classId", classId).addArg("sectionId", sectionId)
        return true
    }

    /**
     * Shows the loading state; the result comes back through fetchPictureBook.
     */
    fun loadData() {
        uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.LOADING
        presenter.fetchPictureBook(courseId, classId, sectionId)
    }

    /**
     * Presenter callback; the page view is logged for every outcome. SUCCESS with a book shows
     * NORMAL, and LOW_VERSION shows EMPTY plus the version dialog. Any other case, including
     * SUCCESS with a null book, shows a toast and closes the screen.
     */
    override fun fetchPictureBook(pictureBook: GoodsPictureBookV1?, error: ErrorCode) {

        logger.logPagePv()

        if(error == ErrorCode.SUCCESS){
            if (pictureBook?.pictureBook != null) {
                val data = pictureBook.pictureBook
                val nextSectionUrl = pictureBook.nextSectionURL
                addData(data, nextSectionUrl)
                uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.NORMAL
                return
            }
        }else if(error == ErrorCode.LOW_VERSION){ // 版本太低
            uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.EMPTY
            uc.showVersionDialogEvent.call()
            return
        }

        showToast(R.string.interactive_load_fail)
        finish()
    }

    /**
     * 引导页
     */
    fun showGuideIfNeed() {
        // The guide shows while the stored flag is false, and pager scrolling stays disabled until
        // it is dismissed.
        val isShown = Persist.getBoolean(Persist.Keys.KEY_PICTRUE_BOOK_GUIDE_SHOWN)
        isShowGuide.set(!isShown)
        uc.viewPagerCanScrollEvent.value = isShown
    }

    /**
     * Clears and rebuilds the list, one item per page in data.pages order. Index 0 is selected
     * without logging before the finish item is appended. A book with no pages leaves the list
     * empty and gets no finish item.
     */
    private fun addData(data: PictureBook, nextSectionUrl: String) {
        pageCount = data.pageCount
        this.nextSectionUrl = nextSectionUrl
        observableList.clear()
        for (pageInfo in data.pages) {
            val itemViewModel =
                PictureBookItemViewModel(getApplication(), this, voicePlayUtil, logger)
            itemViewModel.multiItemType(ITEM_TYPE_PICTURE_PAGE)
            itemViewModel.setData(pageInfo)
            observableList.add(itemViewModel)
        }

        if (observableList.size > 0) {
            onPagerSelected(0, false)
            // 完成页
            val pictureBookFinishItemViewModel = PictureBookFinishItemViewModel(
                getApplication(),
                this,
                finishItemAgainBtnCallback,
                finishItemNextBtnCallback,
                logger
            )
            pictureBookFinishItemViewModel.multiItemType(ITEM_TYPE_FINISH_PAGE)
            observableList.add(pictureBookFinishItemViewModel)
        }
    }

    /**
     * Stops page audio when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        if (voicePlayUtil.isPlaying) {
            voicePlayUtil.stop()
        }
    }

    override fun onDestroy() {

        // Logs the close with a 1-based page order. isFinishPage is 1 when the current item's type
        // equals the finish type. The guard on logger covers a screen whose initData returned
        // false.
        if (::logger.isInitialized) Statistics.logClick(Logger().setParentLogger(logger).setValue("close").addArg("order", currentPosition + 1).addArg("isFinishPage", if(!observableList.isNullOrEmpty() && observableList[currentPosition].itemType == 1){1}else{0}))

        super.onDestroy()
        // Page items are told to clear their handlers when the screen is destroyed.
        for (model in observableList) {
            if (model.itemType == ITEM_TYPE_PICTURE_PAGE) {
                (model as? PictureBookItemViewModel)?.clearHandler()
            }
        }
        // Progress is submitted on destroy even if the finish page was never reached; the finished
        // flag is then 0.
        submitFinish()
    }

    private fun submitFinish() {
        // Reaching the finish page and then destroying the screen submits twice, each time with
        // the current position.
        val pageCount = this.pageCount ?: return
        presenter.submitPictureBookFinished(
            courseId, classId, sectionId, pageCount, 0,
            if (currentPosition >= pageCount) 1 else 0
        )
    }


}
