/*
 * Defines the page name strings for statistics. Where a value differs from its constant's name,
 * the value is what any report that uses the constant carries.
 */
package com.baidu.kc.statistics

object PageAlias {
    const val MainPage = "MainPage"

    const val Index = "Index"

    const val IndexFeed = "IndexFeed"

    const val CourseList = "CourseList"

    const val CourseSearchIndex = "CourseSearchIndex"

    const val Vip = "Vip"

    const val Collect = "Collect"

    const val Discovery = "Discovery"

    const val Mine = "Mine"

    const val SearchIndex = "SearchIndex"

    const val FeedDetail = "FeedDetail"

    const val RecommendVideosPage = "RecommendVideosPage"

    const val GradeSelectPage = "GradeSelectPage"

    const val PoemDetailPage = "PoemDetailPage"

    const val DailySentencePage = "DailySentencePage"

    const val TermDetailPage = "TermDetailPage"

    const val WordDetailPage = "WordDetailPage"

    const val ArticleFeedDetail = "ArticleFeedDetail"

    const val FeedDetailPage = "FeedDetailPage"

    /**
     * The value is lowercase and has no Page suffix, unlike its neighbours; comparisons must match
     * it exactly.
     */
    const val CollectFrom = "collect"

    const val PictureBookPage = "PictureBook"

    const val DictationGlossary = "DictationGlossary"

    /**
     * The value is CourseBoughtList, not the constant's name, so searches for the sent string must
     * use the value.
     */
    const val CourseMyList = "CourseBoughtList"

    /**
     * The value follows none of the naming used by the other constants.
     */
    const val CourseH5 = "newCourseTab"

    const val CourseOrderDetail = "CourseOrderDetail"

    const val CourseOrderList = "CourseOrderList"

    const val DictationList = "DictationList"

    const val DictationLessonPage = "DictationLessonPage"

    const val DictationResultPage = "DictationResultPage"

    const val PrepareDictationPage = "PrepareDictationPage"

    /**
     * The value starts lowercase, like VariousList, and these strings are case sensitive.
     */
    const val VariousDetail = "variousDetail"

    const val VariousList = "variousList"

    const val InteractiveCoursePage = "InteractiveCoursePage"

    const val RecCoursePage = "RecCoursePage"

    const val PickerGradePage = "PickerGradePage"

    const val NoteBookPage = "NoteBookPage"

    /**
     * NoteBooksList and NoteBookList differ by one letter and are separate values.
     */
    const val NoteBooksList = "NoteBooksList"

    const val NoteBookList = "NoteBookList"

    const val GamesPage = "GamesPage"
}
