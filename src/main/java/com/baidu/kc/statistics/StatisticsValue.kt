/*
 * Names the string values that say which control, list or section produced a statistics event;
 * VideoPlayDurationStat passes one of them to Logger.setValue next to a module and a page. Several
 * constants share one string, so a value identifies an action only together with the module and
 * page set on the same Logger. All are compile-time constants visible only inside this Kotlin
 * module.
 */
package com.baidu.kc.statistics

internal object StatisticsValue {
    /**
     * Changing any string here changes the value reported for that action, so existing strings
     * stay as they are.
     */
    const val ACTION_SEARCH = "actionSearch"
    const val IDIOM_CARD = "idiom"
    const val HOT_ACTIVITY = "hotActivity"
    const val HOT_SEARCH = "hotSearch"
    const val SHARE_APP = "shareApp"

    const val OFFLINE_DOWNLOAD = "offlineDownload"

    const val POEM_ITEM = "poemItem"
    const val MY_COLLECT = "myCollect"
    const val MY_ORDER = "myOrder"
    const val COLLECT_TAB = "collectTab"
    const val COLLECT_FLOAT = "collecFloat"

    const val GAME_ITEM = "gameItem"
    const val ORDER_ITEM = "orderItem"
    const val BANNER_ITEM = "bannerItem"
    const val TOOL_ITEM = "toolItem"
    const val MAIN_TOOL_ITEM = "mainToolItem"
    const val COURSE_ITEM = "courseItem"
    const val FEED_ITEM = "feedItem"
    /**
     * FEED_LIKE_BTN and VIDEO_DETAIL_LIKE_BTN are both "like"; only the module or page tells a
     * feed like from a video-detail like.
     */
    const val FEED_LIKE_BTN = "like"
    const val FEED_DISLIKE_BTN = "dislike"
    const val PULLDOWN_REFRESH = "pullDownRefresh"

    // 推荐频道埋点
    const val RECOMMEND_TAB = "recommendTab"

    // 课程频道埋点
    const val COURSE_GRADES = "courseGrades"

    // 小程序 浮层
    const val ACT_SCHOLARSHIP_FLOAT = "scholarshipFloat"
    const val ACT_LEAN30_FLOAT = "lean30Float"
    const val ACT_SCHOLARSHIP_TOAST = "scholarshipToast"
    const val COPY_WX = "copyWx"
    const val SAVE_QR = "saveQr"

    // 老用户回归回收
    const val VIP_OPEN = "vipOpen"
    const val VIP_REOPEN = "vipReopen"
    const val VIP_REGISTER = "vipRegister"

    // 新版app弹窗
    const val ACT_POP_UP = "Popup"
    /**
     * ACT_POP_UP, ACT_POP_UP_CLOSE and ACT_POP_UP_IMG_CLK here are words, while the same names in
     * StatisticsId hold numeric event IDs.
     */
    const val ACT_POP_UP_CLOSE = "Close"
    const val ACT_POP_UP_IMG_CLK = "Img"

    const val CHECK_IN = "checkIn"

    // 视频详情
    const val VIDEO = "video"
    /**
     * VIDEO is the value VideoPlayDurationStat sends for both its play-start and its play-timing
     * events.
     */
    const val VIDEO_PLAY = "videoPlay"

    const val VIDEO_DETAIL_LIKE_BTN = "like"
    const val VIDEO_DETAIL_SHARE_BTN = "share"
    /**
     * VIDEO_DETAIL_MORE_BTN equals MORE, so both read "more" in reported data.
     */
    const val VIDEO_DETAIL_MORE_BTN = "more"
    const val VIDEO_DETAIL_RECOMMEND = "courseRecommend"
    const val VIDEO_DETAIL_COLLECT_BTN = "collect"
    //课程精挑一级页埋点
    const val COURSE_FREE_RECOMMENDS = "freeRecommends"
    const val COURSE_FREE_RECOMMENDS_MORE = "freeRecommendsMore"
    const val COURSE_GOOD_RECOMMENDS = "goodRecommends"
    const val COURSE_GOOD_RECOMMENDS_MORE = "goodRecommendsMore"

    // 年级选择弹窗
    const val GRADE_SELECT_DIALOG = "gradeSelectDialog"
    const val GRADE_SELECT_ENT = "gradeSelectEnt"
    const val GRADE_BTN = "gradeBtn"

    // 关键词点读文本搜索
    const val search_Recommend = "searchRecommend"
    /**
     * search_Result and SEARCH_RESULT carry the same string "searchResult".
     */
    const val search_Result = "searchResult"
    const val SENTENCE_CARD = "sentenceCard"
    const val SENTENCE_LIKE = "sentenceLike"
    const val SENTENCE_COLLECT = "sentenceCollect"
    const val SENTENCE_SHARE = "sentenceShare"

    // 分享弹窗
    const val ShareDialog = "shareDialog"
    const val SHAR_APP_SUC = "shareAppSuc"
    const val SENTENCE_SHARE_SUC = "sentenceShareSuc"

    // 不同类型列表
    const val LIST = "list"
    const val MORE = "more"

    const val SEARCH_BOX = "searchBox"
    const val SEARCH_CANCEL = "searchCancel"
    const val SEARCH_SUG = "searchSug"
    const val SEARCH_HISTORY = "searchHistory"
    const val SEARCH_HOT_WORDS = "searchHotWords"
    const val SEARCH_RESULT = "searchResult"
    const val SEARCH_SUG_ITEM = "searchSugItem"
    const val SEARCH_CAMERA = "searchCamera"
    const val SEARCH_CLEAR_HISTORY = "searchClearHistory"

    // 联想词
    const val ADD_COLLECT = "addCollect"
    const val REMOVE_COLLECT = "removeCollect"

    // 笔记本
    const val CREATE_BOOK = "createBook" //创建笔记本
    const val EDIT_BOOK = "edit" //编辑按钮
    const val DELETE_BOOK = "deleteBook" //删除笔记本
    const val RENAME_BOOK = "renameBook" //修改名称
    const val BATCH_ADD = "batchAdd" //批量添加
    const val BATCH_DELETE = "batchDelete" //批量删除
    const val SELECT_MANAGE = "selectManage" //多选管理
    const val NOTE_BOOK = "noteBook" //笔记本
    /**
     * NOTE_BOOK_TAB and VARIOUS_TAB are both "tab"; notebook and encyclopedia tab clicks differ
     * only by module or page.
     */
    const val NOTE_BOOK_TAB = "tab" //笔记本tab
    const val NOTE_BOOK_CONTENT = "content" //笔记本内部diantap
    /**
     * The two sort values are the short codes "az" and "new", one per notebook sort order.
     */
    const val NOTE_BOOK_SORT_LETTER = "az" //笔记本排序 a-z
    const val NOTE_BOOK_SORT_LATEST_TIME = "new" //笔记本排序 new

    // 搜索页
    const val SHOW_SEARCH_HISTORY = "showSearchHistory"
    /**
     * Show and hide values come in pairs, one per toggle direction for the history and hot search
     * sections.
     */
    const val HIDE_SEARCH_HISTORY = "hideSearchHistory"
    const val SHOW_HOT_SEARCH = "showHotSearch"
    const val HIDE_HOT_SEARCH = "hideHotSearch"
    // 全面评测埋点
    const val CONTRAST_BTN = "valcontrastBtn"//全面评测- 课程对比tab点击
    // 语音识字[听写助手]
    const val VOICE_RECOG_BTN = "voiceRecogBtn"
    //切换在线和离线引擎按钮
    const val DICTATION_SWITCH_ONLINE = "dictationSwitchOnline"
    //听写模式开始按钮
    const val DICTATION_START = "dictationStart"
    //听写模式提示按钮
    const val DICTATION_TIP = "dictationTip"

    //听写助手转发按钮
    const val DICTATION_SHARE = "dictationShare"
    //听写助手转发成功（完成分享回调）
    const val DICTATION_SHARE_SUC = "dictationShareSuc"

    // TAB栏 按钮
    const val POEM_LIST_MORE = "poemListMore" //诗词
    const val COURSE_TAB_BTN = "courseTab" //课程
    const val REC_COURSE_ITEM = "recCourseItem"//推荐课程
    const val REC_COURSE_MORE = "recCourseMore"//推荐课程更多
    const val REC_VIDEOS_ITEM = "recVideosItem"//推荐视频
    const val COURSE_SEARCH = "courseSearch"//视频课程搜索
    const val TERM_DETAIL = "termDetail"//大语文详情
    const val WORD_DETAIL = "wordDetail"//字词句详情
    const val POEM_DETAIL = "poemDetail"//诗词详情
    const val OTHER_DETAIL = "otherDetail"//文言文及全文详情

    /**
     * SYSTEM_BACK marks exits through the system back button rather than an on-screen control.
     */
    const val SYSTEM_BACK = "systemBack"//系统返回按钮

    const val VARIOUS_ITEM = "variousItem"//百科综合详情
    const val VARIOUS_TAB = "tab"//百科综合tab

    // 各种历史记录相关
    const val DELETE_ALL_HISTORY = "deleteAllHistory" //跟随记录全部删除
    /**
     * Whole-list and single-item history deletes have separate values, with editing the search
     * history tracked apart from both.
     */
    const val EDIT_SEARCH_HISTORY = "editSearchHistory" //编辑搜索记录
    const val DELETE_SINGLE_HISTORY = "deleteSingleHistory" //单个删除搜索历史
}
