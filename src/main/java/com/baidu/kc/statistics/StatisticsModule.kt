/*
 * Maps each statistics module to an event id, a page name and a fixed source, read through three
 * getters. The getters return the constructor values as given, and getFrom returns the shared
 * BAIDU_DICT constant for every module. Most modules are page views, several of them share a page
 * name, and the dialog, pop-up and timing modules carry no page.
 */
package com.baidu.kc.statistics

/**
 * The statistics modules: each gives a Logger (Logger.setModule) its event id, its from and its
 * page. Pages and the specific button/dialog/share modules log under the ids of StatisticsId
 * (a page's own events under the page event id PAGE_PV_ID); from is always BAIDU_DICT.
 */
enum class StatisticsModule(private val id: String?, private val page: String?) {
    INDEX(StatisticsId.PAGE_PV_ID, PageAlias.Index),
    INDEX_FEED(StatisticsId.PAGE_PV_ID, PageAlias.IndexFeed),
    SEARCH_INDEX(StatisticsId.PAGE_PV_ID, PageAlias.SearchIndex),
    MINE(StatisticsId.PAGE_PV_ID, PageAlias.Mine),
    VIP(StatisticsId.PAGE_PV_ID, PageAlias.Vip),
    COLLECT(StatisticsId.PAGE_PV_ID, PageAlias.Collect),
    /**
     * Shares PageAlias.Collect with COLLECT, so its id and page are the same as COLLECT's and only
     * the enum constant tells them apart.
     */
    COLLECT_TAB(StatisticsId.PAGE_PV_ID, PageAlias.Collect),
    COURSE_LIST(StatisticsId.PAGE_PV_ID, PageAlias.CourseList),
    COURSE_SEARCH_INDEX(StatisticsId.PAGE_PV_ID, PageAlias.CourseSearchIndex),
    COURSE_MY(StatisticsId.PAGE_PV_ID, PageAlias.CourseMyList),
    COURSE_H5(StatisticsId.PAGE_PV_ID, PageAlias.CourseH5),
    COURSE_ORDER_LIST(StatisticsId.PAGE_PV_ID, PageAlias.CourseOrderList),
    COURSE_ORDER_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.CourseOrderDetail),
    REC_COURSE_PAGE(StatisticsId.PAGE_PV_ID, PageAlias.RecCoursePage),
    INTERACTIVE_COURSE(StatisticsId.PAGE_PV_ID, PageAlias.InteractiveCoursePage),
    PICTURE_BOOK_COURSE(StatisticsId.PAGE_PV_ID, PageAlias.PictureBookPage),
    FEED_VIDEO_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.FeedDetail),
    FEED_ARTICLE_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.ArticleFeedDetail),
    RECOMMEND_VIDEOS_PAGE(StatisticsId.PAGE_PV_ID, PageAlias.RecommendVideosPage),
    POEM_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.PoemDetailPage),
    DAILY_SENTENCEPAGE(StatisticsId.PAGE_PV_ID, PageAlias.DailySentencePage),
    VARIOUS(StatisticsId.PAGE_PV_ID, PageAlias.VariousList),
    VARIOUS_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.VariousDetail),
    GAME_PAGE(StatisticsId.PAGE_PV_ID, PageAlias.GamesPage),
    GRADE_SELECT_PAGE(StatisticsId.PAGE_PV_ID, PageAlias.GradeSelectPage),
    NOTE_BOOK_LIST(StatisticsId.PAGE_PV_ID, PageAlias.NoteBookList),
    NOTE_BOOKS_LIST(StatisticsId.PAGE_PV_ID, PageAlias.NoteBooksList),
    NOTE_BOOK_DETAIL(StatisticsId.PAGE_PV_ID, PageAlias.NoteBookPage),
    DICTATION_LIST(StatisticsId.PAGE_PV_ID, PageAlias.DictationList),
    DICTATION_PICKER(StatisticsId.PAGE_PV_ID, PageAlias.PickerGradePage),
    DICTATION_GLOSSARY(StatisticsId.PAGE_PV_ID, PageAlias.DictationGlossary),
    PREPARE_DICTATION(StatisticsId.PAGE_PV_ID, PageAlias.PrepareDictationPage),
    /**
     * Reports the same page as PREPARE_DICTATION, so anything keyed on the page value cannot tell
     * the two apart.
     */
    DICTATION_ONLINE(StatisticsId.PAGE_PV_ID, PageAlias.PrepareDictationPage),
    DICTATION_LESSON(StatisticsId.PAGE_PV_ID, PageAlias.DictationLessonPage),
    /**
     * Same page as DICTATION_LESSON but a separate event id, so its events are logged under that
     * page with an id other than the page-view one.
     */
    DICTATION_LESSON_TIP_BUTTON(StatisticsId.DICTATION_TIP_ID, PageAlias.DictationLessonPage),
    DICTATION_RESULT(StatisticsId.PAGE_PV_ID, PageAlias.DictationResultPage),
    DICTATION_RESULT_SHARE_BUTTON(StatisticsId.DICTATION_SHARE_ID, PageAlias.DictationResultPage),
    /**
     * No page: getPage returns null for this module, both ACT_ modules and BAIKE_VIDEO_PLAY_TIME,
     * so callers must accept a null page.
     */
    GRADE_SELECT_DIALOG(StatisticsId.GRADE_SELECT_DIALOG_TIME_ID, null),
    /**
     * The only page given as a literal string rather than a PageAlias value.
     */
    DICT_SHARE(StatisticsId.SHARE_ID, "dictShare"),
    ACT_SCHOLARSHIP_MODULE(StatisticsId.ACT_POP_UP, null),
    ACT_LEAN_30_TASK(StatisticsId.ACT_POP_UP, null),
    BAIKE_VIDEO_PLAY_TIME(StatisticsId.PAGE_TIMING_ID, null);

    fun getId(): String? = id

    fun getFrom(): String = BAIDU_DICT

    fun getPage(): String? = page
}

/**
 * Shared by every module through getFrom; internal, so it is visible only inside this Kotlin
 * module.
 */
internal const val BAIDU_DICT = "baidudict"
