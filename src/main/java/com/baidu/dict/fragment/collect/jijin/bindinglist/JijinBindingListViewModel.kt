/*
 * Drives a collected-items list screen. loadData publishes a UI state through uc and asks
 * JijinPresenter for page 1 of the given type. The presenter answers through the JijinContract
 * callback fetchedCollectMaterial, which sets NORMAL, EMPTY or ERROR. On NORMAL it rebuilds
 * observableList with one JijinItemViewModel per entry, unless the incoming collectIds already
 * match what is shown, position by position. itemBinding gives every item whose itemType is a
 * String the same row layout.
 */
package com.baidu.dict.fragment.collect.jijin.bindinglist

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.baidu.dict.R
import com.baidu.dict.fragment.collect.jijin.list.JijinPresenter
import com.baidu.dict.network.model.CollectMaterialV6
import com.baidu.dict.network.model.JijinItemV2
import com.baidu.kc.framework.base.BaseAACLayoutManager
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.base.MultiItemViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.network.ErrorCode
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * BindingList 方式实现 JijinViewModel
 */
class JijinBindingListViewModel(application: Application) : BaseViewModel<BaseModel>(application), JijinPresenter.JijinContract {
    /**
     * These type strings are used by the test-data builders below to tag items as video or
     * article.
     */
    companion object {
        const val ITEM_TYPE_ARTICLE = "article"
        const val ITEM_TYPE_VIDEO =  "video"
    }
    // Presenter
    private var presenter = JijinPresenter(this)

    /**
     * 监听UC
     */
    val uc = UIChangeObservable()

    inner class UIChangeObservable {
        // UI状态
        val uiStateChangedEvent = SingleLiveEvent<BaseAACLayoutManager.ViewType>()
    }

    /**
     * 列表数据
     */
    var observableList: ObservableArrayList<MultiItemViewModel<*>> = ObservableArrayList()
    /**
     * Item类型的适配器
     */
    var itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        if (item.itemType is String) {
            // 19 是数据绑定变量的 id
            itemBinding.set(19, R.layout.layout_jijin_item)
        }
    }

    fun loadData(type: String?, needFlush: Boolean = true) {
        if (type == null) {
            uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.ERROR
        } else {
            // With needFlush true, LOADING is always shown. With false, it is shown only when the
            // list is empty, so a silent refresh keeps the current rows visible.
            when (needFlush) {
                true -> uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.LOADING
                else -> {
                    if (this.observableList.isEmpty()) {
                        uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.LOADING
                    }
                }
            }
            // Always requests page 1; no paging state is kept here.
            presenter.fetchCollectMaterial(type, 1)
        }
    }

    /**
     * Success with a non-empty list gives NORMAL, while success with a null material or an empty
     * list gives EMPTY. Any other ErrorCode gives ERROR. Neither EMPTY nor ERROR clears
     * observableList.
     */
    override fun fetchedCollectMaterial(material: CollectMaterialV6?, error: ErrorCode) {
        if (error == ErrorCode.SUCCESS) {
            if (material != null && !material.list.isNullOrEmpty()) {
                addData(material.list)
                uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.NORMAL
            } else {
                uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.EMPTY
            }
        } else {
            uc.uiStateChangedEvent.value = BaseAACLayoutManager.ViewType.ERROR
        }
    }

    private fun addData(dataList: List<JijinItemV2>) {
        // Skipping an identical list avoids clearing and re-adding rows, which would rebind every
        // item for no change.
        if (isSameData(dataList)) {
            return
        }
        this.observableList.clear()

        // Each row view model receives the entry's own type, so a mixed list keeps its per-row
        // types.
        dataList.forEach { data ->
            this.observableList.add(JijinItemViewModel(getApplication(), this@JijinBindingListViewModel, data.type).apply {
                setData(data)
            })
        }
    }

    private fun isSameData(dataList: List<JijinItemV2>): Boolean {
        // An empty current list or a length mismatch counts as changed, so the first successful
        // load always builds the list.
        if (this.observableList.size == 0 || dataList.size != this.observableList.size) {
            return false
        }
        // Entries are compared by collectId in order. For example, incoming [5,7] against shown
        // [5,7] is the same, but [7,5] is not.
        dataList.withIndex().forEach { (dataIndex, data) ->
            val localData = this.observableList[dataIndex] as? JijinItemViewModel
            // 非 JijinItemViewModel 的条目不参与比较
            if (localData != null) {
                val localItem = localData.data.get()
                // A row whose data is null counts as different, forcing a rebuild.
                if (localItem == null || localItem.collectId != data.collectId) {
                    return false
                }
            }
        }
        return true
    }

    /*---- START 测试数据 ----*/
    private fun makeTestDataList(): List<JijinItemV2> {
        return mutableListOf<JijinItemV2>().apply {
            // The range 0..100 is inclusive, giving 101 items: indices 0–9 become 10 videos and
            // the remaining 91 become articles.
            for (i in 0..100) {
                if (i < 10) {
                    this.add(makeTastData(ITEM_TYPE_VIDEO, i))
                } else {
                    this.add(makeTastData(ITEM_TYPE_ARTICLE, i))
                }
            }
        }
    }

    private fun makeTastData(type: String, likeNum: Int): JijinItemV2 {
        return JijinItemV2().apply {

            id = "1585"
            collectId = 17930
            this.type = type
            sid = "1692571157153163426$likeNum"
            stype = 1
            title = "快速了解词语“深化”的读音、写法 - ${likeNum}"
            cover = "https://cdn.example/tmp/img/%E6%B7%B1%E5%8C%96.jpg?authorization=YOUR_AUTHORIZATION"
            source = "晨光学堂"
            sourceUrl = "baidudict://com.baidu.dict?page=video&params=%7B%22sid%22%3A%221692571157153163426%22%2C%22stype%22%3A1%7D"
            playUrl = "https://video.example/edu-web/video/proxy?url=https://media.example/videoworks/video_online/mp4_720/sample.mp4?authorization=YOUR_AUTHORIZATION"
            rate = "16:9"
            duration = 47
            // Only the first ten items, the video ones, get a tag; the rest leave tag at its
            // default.
            if (likeNum < 10) {
                tag = listOf("小学")
            }
            this.likeNum = likeNum
            isLike = 0
        }
    }
    /*---- END 测试数据 ----*/
}
