/*
 * Holds the home feed's paging state and turns page loads, item menu clicks, like changes and tab
 * reselection into one-shot events for the screen to observe. refreshData starts over at page 1
 * and loadMoreData asks for the next page. Both go through HomeFeedModel with the current grade,
 * and each result is wrapped in FeedData and posted on uc.feedDataEvent. The pn counter is the
 * state the two loaders share. The handlers for bus keys 6100 and 6101 forward into uc once the
 * instance has been registered through registerRxBus.
 */
package com.baidu.dict.fragment.homefeed

import android.app.Application

import androidx.lifecycle.LiveData

import com.baidu.dict.activity.main.tab.MainTabSelectedListener
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.common.FeedItemV4
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe

class HomeFeedViewModel(application: Application) : BaseViewModel<BaseModel>(application),
    MainTabSelectedListener {

    /**
     * Number of the last page requested. refreshData resets it to 1, and loadMoreData advances it
     * before sending, so it already points at the page in flight.
     */
    private var pn = 1
    internal val scrollToTopEvent = SingleLiveEvent<Void>()
    private val gradeModel = GradeModel()
    val uc = UIChangeObservable()

    /**
     * Read through the GradeModel instance on each access, while the loaders read
     * GradeModel.getGrade() at the moment they send a request.
     */
    val gradeLiveData: LiveData<Int>
        get() = gradeModel.getGradeLiveData()

    fun refreshData() {
        pn = 1
        // Flagged isRefreshed true so the observer can tell this result from a load-more page.
        HomeFeedModel.loadData(pn, GradeModel.getGrade()) { errorCode, list ->
            uc.feedDataEvent.value =
                FeedData(true, errorCode, list)
        }
    }

    fun loadMoreData() {
        // The request uses the incremented number, and page keeps it for the callback even if pn
        // changes before the response arrives.
        val page = ++pn
        HomeFeedModel.loadData(page, GradeModel.getGrade()) { errorCode, list ->
            // A page that brought no list is asked for again on the next load-more.
            if (list == null && pn == page) {
                // This only happens if no refresh or later load-more moved pn in the meantime. For
                // example, with pn at 3, load-more asks for page 4 and gets null, so pn returns to
                // 3 and the next call asks for 4 again. If a refresh ran first, pn is 1 rather
                // than 4 and is left alone.
                pn = page - 1
            }
            uc.feedDataEvent.value =
                FeedData(false, errorCode, list)
        }
    }

    @Subscribe(eventKey = 6100)
    fun onItemMenuClicked(adapterPosition: Int) {
        uc.feedItemMenuClicked.value = adapterPosition
        showToast("将减少类似内容的推荐")
    }

    @Subscribe(eventKey = 6101)
    fun onDetailLikeBtnClicked(pair: Pair<String, Int>) {
        uc.feedItemLikeStatusChanged.value = pair
    }

    /**
     * Builds 51 items, for indices 0 through 50 inclusive, each titled with its index; odd indices
     * get the 9:16 variant and even ones 16:9.
     */
    private fun makeListData(): List<FeedItemV4> {
        val list = ArrayList<FeedItemV4>()
        for (i in 0..50) {
            list.add(makeTestVideoData(i % 2 != 0, i.toString()))
        }
        return list
    }

    /**
     * isH selects both the cover and the rate, with true giving 9:16; every other field is fixed.
     */
    private fun makeTestVideoData(isH: Boolean, title: String): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "video"
        v.cover = if (isH)
            "https://alifei05.cfp.cn/creative/vcg/veer/1600water/veer-316556944.jpg"
        else
            "http://a.hiphotos.baidu.com/baike/whfpf%3D640%2C360%2C0/sign=5985f46ab81bb0518f71e0685047ec80/cc11728b4710b912380e0eb6c8fdfc03934522af.jpg"
        v.rate = if (isH) "9:16" else "16:9"
        v.title = title
        v.sourceUrl =
            "baidudict://com.baidu.dict?page=video&params=%7B%22sid%22%3A%221234567890%22%2C%22type%22%3A%22video%22%7D"
        v.playUrl =
            "http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4"
        v.tag = listOf("小学必背", "学古诗")
        v.isLike = 1
        v.likeNum = 99999
        return v
    }

    private fun makeTestArticleData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "image_text"
        v.cover = "https://tenfei05.cfp.cn/creative/vcg/veer/800water/veer-319701729.jpg"
        v.rate = "16:9"
        v.title = "绿色植物图片"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.source = "百家号"
        v.isLike = 0
        v.likeNum = 8977777
        return v
    }

    private fun makeTestLiveData(liveStatus: Int): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "live"
        v.cover = "https://tenfei01.cfp.cn/creative/vcg/veer/800water/veer-320459375.jpg"
        v.rate = "16:9"
        v.title = "小学必考的 171首经典古诗-凯哥读古诗"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.liveStatus = liveStatus
        return v
    }

    private fun makeTestIdiomData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "daily_idiom"
        v.cover = "https://alifei05.cfp.cn/creative/vcg/veer/800water/veer-320239084.jpg"
        v.rate = "9:16"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.idiomName = "春暖花开"
        v.idiomDefinition = "春天气候温暖，百花盛开，景色优美。比喻游览、观赏的大好时机。"
        return v
    }

    private fun makeTestSentenceData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "daily_sentence"
        v.cover = "https://c-ssl.duitang.com/uploads/item/201902/13/20190213203322_obqgu.thumb.1000_0.jpg"
        v.rate = "9:16"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.sentenceAuthor = "牛顿"
        v.sentenceContent = "如果你问一个善于溜冰的人怎样获得成功时，他会告诉你：“跌倒了，爬起来。”这就是成功"
        return v
    }

    private fun makeTestPeomData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "select_peom"
        v.cover = "https://tenfei04.cfp.cn/creative/vcg/800/new/VCG21gic15203840.jpg"
        v.rate = "1:1"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.title = "诗词精选"
        return v
    }

    private fun makeTestZuoWenData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "zuowen"
        v.cover = "https://tenfei01.cfp.cn/creative/vcg/800/new/VCG41N892806858.jpg"
        v.rate = "1:1"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        v.title = "作文助手"
        return v
    }

    private fun makeTestOperationData(): FeedItemV4 {
        val v = FeedItemV4()
        v.sid = "1"
        v.stype = 9
        v.type = "ad"
        v.cover = "https://tenfei01.cfp.cn/creative/vcg/800/version23/VCG41153340012.jpg"
        v.rate = "1:2"
        v.sourceUrl =
            "baidudict://com.baidu.dict?wap=http%3a%2f%2fwww.baidu.com"
        return v
    }

    override fun registerRxBus() {
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    /**
     * Reselecting the tab already shown fires scrollToTopEvent, which carries no payload.
     */
    override fun onTabReselected() {
        scrollToTopEvent.call()
    }

    override fun getTabType(): String {
        return "HOME"
    }

    inner class UIChangeObservable {
        val feedDataEvent = SingleLiveEvent<FeedData>()
        val feedItemMenuClicked = SingleLiveEvent<Int>()
        val feedItemLikeStatusChanged = SingleLiveEvent<Pair<String, Int>>()
    }

    /**
     * videoList is null when a load brought no list, and errorCode is passed along in both cases.
     */
    inner class FeedData(
        val isRefreshed: Boolean,
        val errorCode: HttpManager.ErrorCode,
        val videoList: List<FeedItemV4>?
    )
}
