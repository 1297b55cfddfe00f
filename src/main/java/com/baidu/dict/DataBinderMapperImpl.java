/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for 130
 * layouts, and translates tag strings and small variable ids back to layout ids and names.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal
 * id from 1 to 130. It then splits that range into blocks of 50 across three switch methods, each
 * of which checks the root view's tag before constructing. All lookup tables are static, filled
 * once by static initializers and only read afterwards. collectDependencies returns six further
 * mappers from other modules and libraries.
 */
package com.baidu.dict;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.databinding.ActivityCollectBindingImpl;
import com.baidu.dict.databinding.ActivityCourseMyOrderBindingImpl;
import com.baidu.dict.databinding.ActivityCourseOrderDetailBindingImpl;
import com.baidu.dict.databinding.ActivityCourseSearchBindingImpl;
import com.baidu.dict.databinding.ActivityDailySentenceDetailBindingImpl;
import com.baidu.dict.databinding.ActivityDebugBindingImpl;
import com.baidu.dict.databinding.ActivityDebugFlutterBindingImpl;
import com.baidu.dict.databinding.ActivityDictationBindingImpl;
import com.baidu.dict.databinding.ActivityFeedVideoViewBindingImpl;
import com.baidu.dict.databinding.ActivityInteractiveCourseBindingImpl;
import com.baidu.dict.databinding.ActivityMainBindingImpl;
import com.baidu.dict.databinding.ActivityPictureBookCourseBindingImpl;
import com.baidu.dict.databinding.ActivitySearchNewBindingImpl;
import com.baidu.dict.databinding.ActivitySelectGradeBindingImpl;
import com.baidu.dict.databinding.CommonRecyclerViewBindingImpl;
import com.baidu.dict.databinding.CommonTitleBarBindingImpl;
import com.baidu.dict.databinding.CommonTitleTextBindingImpl;
import com.baidu.dict.databinding.CommonTitleTextGrayBindingImpl;
import com.baidu.dict.databinding.CommonTitleViewBindingImpl;
import com.baidu.dict.databinding.CommonVcVerticleLoadMoreBindingImpl;
import com.baidu.dict.databinding.CommonViewEmptyBindingImpl;
import com.baidu.dict.databinding.CommonViewErrorBindingImpl;
import com.baidu.dict.databinding.CommonViewLoadingBindingImpl;
import com.baidu.dict.databinding.DialogSelectGradeBindingImpl;
import com.baidu.dict.databinding.FeedItemAudioTextBindingImpl;
import com.baidu.dict.databinding.FeedItemDurationTagBindingImpl;
import com.baidu.dict.databinding.FeedItemImageTextBaseBindingImpl;
import com.baidu.dict.databinding.FeedItemImageTextBindingImpl;
import com.baidu.dict.databinding.FeedItemInfoBindingImpl;
import com.baidu.dict.databinding.FeedItemMultiImagesBindingImpl;
import com.baidu.dict.databinding.FeedItemTitleBindingImpl;
import com.baidu.dict.databinding.FeedItemVideoBindingImpl;
import com.baidu.dict.databinding.FeedItemVideoTextBindingImpl;
import com.baidu.dict.databinding.FragmentCollectBindingImpl;
import com.baidu.dict.databinding.FragmentCollectJijinFeedBindingImpl;
import com.baidu.dict.databinding.FragmentCourseBindingImpl;
import com.baidu.dict.databinding.FragmentCourseIndexBindingImpl;
import com.baidu.dict.databinding.FragmentCourseListBindingImpl;
import com.baidu.dict.databinding.FragmentCourseMyBindingImpl;
import com.baidu.dict.databinding.FragmentDictationCardBindingImpl;
import com.baidu.dict.databinding.FragmentDictationFinishBindingImpl;
import com.baidu.dict.databinding.FragmentDictationGlossaryBindingImpl;
import com.baidu.dict.databinding.FragmentDictationListBindingImpl;
import com.baidu.dict.databinding.FragmentDictationReadyBindingImpl;
import com.baidu.dict.databinding.FragmentDictationSettingsBindingImpl;
import com.baidu.dict.databinding.FragmentDictationTextListBindingImpl;
import com.baidu.dict.databinding.FragmentHomeFeedBindingImpl;
import com.baidu.dict.databinding.FragmentJijinBindingDetailBindingImpl;
import com.baidu.dict.databinding.FragmentJijinDetailBindingImpl;
import com.baidu.dict.databinding.FragmentMainHomeBindingImpl;
import com.baidu.dict.databinding.FragmentMainPersonCenterItemBindingImpl;
import com.baidu.dict.databinding.FragmentMemberBindingImpl;
import com.baidu.dict.databinding.FragmentNoteBookBindingImpl;
import com.baidu.dict.databinding.FragmentNoteBookListBindingImpl;
import com.baidu.dict.databinding.FragmentNoteBooksBindingImpl;
import com.baidu.dict.databinding.FragmentPictureBookCourseBindingImpl;
import com.baidu.dict.databinding.FragmentRecCourseBindingImpl;
import com.baidu.dict.databinding.FragmentRecVideoBindingImpl;
import com.baidu.dict.databinding.FragmentWebCourseBindingImpl;
import com.baidu.dict.databinding.HomeCardWithTitleBindingImpl;
import com.baidu.dict.databinding.ItemCollectSectionBindingImpl;
import com.baidu.dict.databinding.ItemCollectSentenceViewBindingImpl;
import com.baidu.dict.databinding.ItemCourseHorizontalBindingImpl;
import com.baidu.dict.databinding.ItemCourseOrderBindingImpl;
import com.baidu.dict.databinding.ItemGameBindingImpl;
import com.baidu.dict.databinding.ItemNoteBookCardBindingImpl;
import com.baidu.dict.databinding.ItemNoteBookCreateBindingImpl;
import com.baidu.dict.databinding.ItemPoemBindingImpl;
import com.baidu.dict.databinding.ItemSearchCourseSugBindingImpl;
import com.baidu.dict.databinding.ItemSelectGradeBindingImpl;
import com.baidu.dict.databinding.ItemSelectNoteBookBindingImpl;
import com.baidu.dict.databinding.ItemToolBindingImpl;
import com.baidu.dict.databinding.ItemVocabPoemBindingImpl;
import com.baidu.dict.databinding.ItemVocabWordBindingImpl;
import com.baidu.dict.databinding.LayoutActPopupBindingImpl;
import com.baidu.dict.databinding.LayoutActScholarshipFloatBindingImpl;
import com.baidu.dict.databinding.LayoutActScholarshipToastBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexHeaderBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexHeaderFreeLessonBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexHeaderGoodLessonBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexHeaderRecommendBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexHeaderTagsBindingImpl;
import com.baidu.dict.databinding.LayoutCourseIndexListItemBindingImpl;
import com.baidu.dict.databinding.LayoutCourseItemVerticalBindingImpl;
import com.baidu.dict.databinding.LayoutCourseMyHeaderBindingImpl;
import com.baidu.dict.databinding.LayoutCourseMyListItemBindingImpl;
import com.baidu.dict.databinding.LayoutDictationCardItemBindingImpl;
import com.baidu.dict.databinding.LayoutDictationGlossaryListHeaderBindingImpl;
import com.baidu.dict.databinding.LayoutDictationGlossaryListItemBindingImpl;
import com.baidu.dict.databinding.LayoutDictationShareDialogBindingImpl;
import com.baidu.dict.databinding.LayoutDictationTextListHeaderBindingImpl;
import com.baidu.dict.databinding.LayoutDictationTextListItemBindingImpl;
import com.baidu.dict.databinding.LayoutFeedLikeAndShareBindingImpl;
import com.baidu.dict.databinding.LayoutJijinItemBindingImpl;
import com.baidu.dict.databinding.LayoutPictrueBookFinishItemBindingImpl;
import com.baidu.dict.databinding.LayoutPictrueBookItemBindingImpl;
import com.baidu.dict.databinding.PopupWindowNoteBookEditBindingImpl;
import com.baidu.dict.databinding.RecCourseItemBindingImpl;
import com.baidu.dict.databinding.RecVideoItemBindingImpl;
import com.baidu.dict.databinding.VcSearchBarBindingImpl;
import com.baidu.dict.databinding.ViewBackFlowButtonBindingImpl;
import com.baidu.dict.databinding.ViewBannerCardBindingImpl;
import com.baidu.dict.databinding.ViewBannerIndicatorBindingImpl;
import com.baidu.dict.databinding.ViewBannerItemBindingImpl;
import com.baidu.dict.databinding.ViewBigToolsBindingImpl;
import com.baidu.dict.databinding.ViewCourseFloatButtonBindingImpl;
import com.baidu.dict.databinding.ViewCourseTeacherInfoBindingImpl;
import com.baidu.dict.databinding.ViewDictSearchMethodsBindingImpl;
import com.baidu.dict.databinding.ViewHomeBarBindingImpl;
import com.baidu.dict.databinding.ViewHomeTabItemBindingImpl;
import com.baidu.dict.databinding.ViewIdiomCardBindingImpl;
import com.baidu.dict.databinding.ViewLiveCardBindingImpl;
import com.baidu.dict.databinding.ViewLiveItemBaseBindingImpl;
import com.baidu.dict.databinding.ViewMainTabBindingImpl;
import com.baidu.dict.databinding.ViewNoteBookListSortBindingImpl;
import com.baidu.dict.databinding.ViewNoteBookToastBindingImpl;
import com.baidu.dict.databinding.ViewSearchHistoryBindingImpl;
import com.baidu.dict.databinding.ViewSearchHistoryItemBindingImpl;
import com.baidu.dict.databinding.ViewSearchHotRecItemBindingImpl;
import com.baidu.dict.databinding.ViewSearchHotRecommendBindingImpl;
import com.baidu.dict.databinding.ViewSearchWordRecItemBindingImpl;
import com.baidu.dict.databinding.ViewSearchWordRecommendBindingImpl;
import com.baidu.dict.databinding.ViewSelectGradeBindingImpl;
import com.baidu.dict.databinding.ViewSelectGradeLineBindingImpl;
import com.baidu.dict.databinding.ViewSelectNoteBookBindingImpl;
import com.baidu.dict.databinding.ViewSentenceCardBindingImpl;
import com.baidu.dict.databinding.ViewSentenceDetailBindingImpl;
import com.baidu.dict.databinding.ViewSentenceDetailShareBindingImpl;
import com.baidu.dict.databinding.ViewToolsSlideListBindingImpl;
import com.baidu.dict.databinding.ViewUnfoldSwitchBtnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table it reads is static, so separate instances behave
 * identically and share the same lookups. The three private internalGetViewBinding methods are
 * reached only through the single-view getDataBinder, which has already resolved the internal id
 * and checked that the tag is not null. The array overload repeats that work itself for its three
 * layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because 0 is the not-found value: SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder only dispatches when the looked-up id is above 0. The constants
   * run densely from 1 to 130 in the same order as the case labels, which lets getDataBinder
   * choose a switch method with (id - 1) / 50 instead of searching.
   */
  public static final int LAYOUT_ACTIVITYCOLLECT = 1;

  public static final int LAYOUT_ACTIVITYCOURSEMYORDER = 2;

  public static final int LAYOUT_ACTIVITYCOURSEORDERDETAIL = 3;

  public static final int LAYOUT_ACTIVITYCOURSESEARCH = 4;

  public static final int LAYOUT_ACTIVITYDAILYSENTENCEDETAIL = 5;

  public static final int LAYOUT_ACTIVITYDEBUG = 6;

  public static final int LAYOUT_ACTIVITYDEBUGFLUTTER = 7;

  public static final int LAYOUT_ACTIVITYDICTATION = 8;

  public static final int LAYOUT_ACTIVITYFEEDVIDEOVIEW = 9;

  public static final int LAYOUT_ACTIVITYINTERACTIVECOURSE = 10;

  public static final int LAYOUT_ACTIVITYMAIN = 11;

  public static final int LAYOUT_ACTIVITYPICTUREBOOKCOURSE = 12;

  public static final int LAYOUT_ACTIVITYSEARCHNEW = 13;

  public static final int LAYOUT_ACTIVITYSELECTGRADE = 14;

  public static final int LAYOUT_COMMONRECYCLERVIEW = 15;

  public static final int LAYOUT_COMMONTITLEBAR = 16;

  public static final int LAYOUT_COMMONTITLETEXT = 17;

  public static final int LAYOUT_COMMONTITLETEXTGRAY = 18;

  public static final int LAYOUT_COMMONTITLEVIEW = 19;

  public static final int LAYOUT_COMMONVCVERTICLELOADMORE = 20;

  public static final int LAYOUT_COMMONVIEWEMPTY = 21;

  public static final int LAYOUT_COMMONVIEWERROR = 22;

  public static final int LAYOUT_COMMONVIEWLOADING = 23;

  public static final int LAYOUT_DIALOGSELECTGRADE = 24;

  public static final int LAYOUT_FEEDITEMAUDIOTEXT = 25;

  public static final int LAYOUT_FEEDITEMDURATIONTAG = 26;

  public static final int LAYOUT_FEEDITEMIMAGETEXT = 27;

  /**
   * 28 and 29 are two of exactly three internal ids whose binding classes are constructed with a
   * View array; the third is 124. The single-view path wraps the view in a one-element array for
   * them, and the array overload of getDataBinder lists only these three in its switch.
   * Renumbering any of them therefore means editing both places.
   */
  public static final int LAYOUT_FEEDITEMIMAGETEXTBASE = 28;

  public static final int LAYOUT_FEEDITEMINFO = 29;

  public static final int LAYOUT_FEEDITEMMULTIIMAGES = 30;

  public static final int LAYOUT_FEEDITEMTITLE = 31;

  public static final int LAYOUT_FEEDITEMVIDEO = 32;

  public static final int LAYOUT_FEEDITEMVIDEOTEXT = 33;

  public static final int LAYOUT_FRAGMENTCOLLECT = 34;

  public static final int LAYOUT_FRAGMENTCOLLECTJIJINFEED = 35;

  public static final int LAYOUT_FRAGMENTCOURSE = 36;

  public static final int LAYOUT_FRAGMENTCOURSEINDEX = 37;

  public static final int LAYOUT_FRAGMENTCOURSELIST = 38;

  public static final int LAYOUT_FRAGMENTCOURSEMY = 39;

  public static final int LAYOUT_FRAGMENTDICTATIONCARD = 40;

  public static final int LAYOUT_FRAGMENTDICTATIONFINISH = 41;

  public static final int LAYOUT_FRAGMENTDICTATIONGLOSSARY = 42;

  public static final int LAYOUT_FRAGMENTDICTATIONLIST = 43;

  public static final int LAYOUT_FRAGMENTDICTATIONREADY = 44;

  public static final int LAYOUT_FRAGMENTDICTATIONSETTINGS = 45;

  public static final int LAYOUT_FRAGMENTDICTATIONTEXTLIST = 46;

  public static final int LAYOUT_FRAGMENTHOMEFEED = 47;

  public static final int LAYOUT_FRAGMENTJIJINBINDINGDETAIL = 48;

  public static final int LAYOUT_FRAGMENTJIJINDETAIL = 49;

  /**
   * 50 is the last id of the first dispatch block: (50 - 1) / 50 = 0 selects
   * internalGetViewBinding0, while 51 gives (51 - 1) / 50 = 1. Inserting a constant before this
   * point pushes the next one across the boundary. Its case must then move to the following switch
   * method, or getDataBinder will call a method without a matching case and get null back.
   */
  public static final int LAYOUT_FRAGMENTMAINHOME = 50;

  /**
   * 51 opens the second block, handled by internalGetViewBinding1, which covers 51 through 100
   * inclusive.
   */
  public static final int LAYOUT_FRAGMENTMAINPERSONCENTERITEM = 51;

  public static final int LAYOUT_FRAGMENTMEMBER = 52;

  public static final int LAYOUT_FRAGMENTNOTEBOOK = 53;

  public static final int LAYOUT_FRAGMENTNOTEBOOKLIST = 54;

  public static final int LAYOUT_FRAGMENTNOTEBOOKS = 55;

  public static final int LAYOUT_FRAGMENTPICTUREBOOKCOURSE = 56;

  public static final int LAYOUT_FRAGMENTRECCOURSE = 57;

  public static final int LAYOUT_FRAGMENTRECVIDEO = 58;

  public static final int LAYOUT_FRAGMENTWEBCOURSE = 59;

  public static final int LAYOUT_HOMECARDWITHTITLE = 60;

  public static final int LAYOUT_ITEMCOLLECTSECTION = 61;

  public static final int LAYOUT_ITEMCOLLECTSENTENCEVIEW = 62;

  public static final int LAYOUT_ITEMCOURSEHORIZONTAL = 63;

  public static final int LAYOUT_ITEMCOURSEORDER = 64;

  public static final int LAYOUT_ITEMGAME = 65;

  public static final int LAYOUT_ITEMNOTEBOOKCARD = 66;

  public static final int LAYOUT_ITEMNOTEBOOKCREATE = 67;

  public static final int LAYOUT_ITEMPOEM = 68;

  public static final int LAYOUT_ITEMSEARCHCOURSESUG = 69;

  public static final int LAYOUT_ITEMSELECTGRADE = 70;

  public static final int LAYOUT_ITEMSELECTNOTEBOOK = 71;

  public static final int LAYOUT_ITEMTOOL = 72;

  public static final int LAYOUT_ITEMVOCABPOEM = 73;

  public static final int LAYOUT_ITEMVOCABWORD = 74;

  public static final int LAYOUT_LAYOUTACTPOPUP = 75;

  public static final int LAYOUT_LAYOUTACTSCHOLARSHIPFLOAT = 76;

  public static final int LAYOUT_LAYOUTACTSCHOLARSHIPTOAST = 77;

  public static final int LAYOUT_LAYOUTCOURSEINDEXHEADER = 78;

  public static final int LAYOUT_LAYOUTCOURSEINDEXHEADERFREELESSON = 79;

  public static final int LAYOUT_LAYOUTCOURSEINDEXHEADERGOODLESSON = 80;

  public static final int LAYOUT_LAYOUTCOURSEINDEXHEADERRECOMMEND = 81;

  public static final int LAYOUT_LAYOUTCOURSEINDEXHEADERTAGS = 82;

  public static final int LAYOUT_LAYOUTCOURSEINDEXLISTITEM = 83;

  public static final int LAYOUT_LAYOUTCOURSEITEMVERTICAL = 84;

  public static final int LAYOUT_LAYOUTCOURSEMYHEADER = 85;

  public static final int LAYOUT_LAYOUTCOURSEMYLISTITEM = 86;

  public static final int LAYOUT_LAYOUTDICTATIONCARDITEM = 87;

  public static final int LAYOUT_LAYOUTDICTATIONGLOSSARYLISTHEADER = 88;

  public static final int LAYOUT_LAYOUTDICTATIONGLOSSARYLISTITEM = 89;

  public static final int LAYOUT_LAYOUTDICTATIONSHAREDIALOG = 90;

  public static final int LAYOUT_LAYOUTDICTATIONTEXTLISTHEADER = 91;

  public static final int LAYOUT_LAYOUTDICTATIONTEXTLISTITEM = 92;

  public static final int LAYOUT_LAYOUTFEEDLIKEANDSHARE = 93;

  public static final int LAYOUT_LAYOUTJIJINITEM = 94;

  public static final int LAYOUT_LAYOUTPICTRUEBOOKFINISHITEM = 95;

  public static final int LAYOUT_LAYOUTPICTRUEBOOKITEM = 96;

  public static final int LAYOUT_POPUPWINDOWNOTEBOOKEDIT = 97;

  public static final int LAYOUT_RECCOURSEITEM = 98;

  public static final int LAYOUT_RECVIDEOITEM = 99;

  /**
   * 100 closes the second block, since (100 - 1) / 50 = 1, so vc_search_bar is matched in
   * internalGetViewBinding1. The very next id, 101, gives a quotient of 2 and starts
   * internalGetViewBinding2.
   */
  public static final int LAYOUT_VCSEARCHBAR = 100;

  public static final int LAYOUT_VIEWBACKFLOWBUTTON = 101;

  public static final int LAYOUT_VIEWBANNERCARD = 102;

  public static final int LAYOUT_VIEWBANNERINDICATOR = 103;

  public static final int LAYOUT_VIEWBANNERITEM = 104;

  public static final int LAYOUT_VIEWBIGTOOLS = 105;

  public static final int LAYOUT_VIEWCOURSEFLOATBUTTON = 106;

  public static final int LAYOUT_VIEWCOURSETEACHERINFO = 107;

  public static final int LAYOUT_VIEWDICTSEARCHMETHODS = 108;

  public static final int LAYOUT_VIEWHOMEBAR = 109;

  public static final int LAYOUT_VIEWHOMETABITEM = 110;

  public static final int LAYOUT_VIEWIDIOMCARD = 111;

  public static final int LAYOUT_VIEWLIVECARD = 112;

  public static final int LAYOUT_VIEWLIVEITEMBASE = 113;

  public static final int LAYOUT_VIEWMAINTAB = 114;

  public static final int LAYOUT_VIEWNOTEBOOKLISTSORT = 115;

  public static final int LAYOUT_VIEWNOTEBOOKTOAST = 116;

  public static final int LAYOUT_VIEWSEARCHHISTORY = 117;

  public static final int LAYOUT_VIEWSEARCHHISTORYITEM = 118;

  public static final int LAYOUT_VIEWSEARCHHOTRECITEM = 119;

  public static final int LAYOUT_VIEWSEARCHHOTRECOMMEND = 120;

  public static final int LAYOUT_VIEWSEARCHWORDRECITEM = 121;

  public static final int LAYOUT_VIEWSEARCHWORDRECOMMEND = 122;

  public static final int LAYOUT_VIEWSELECTGRADE = 123;

  /**
   * 124 is the third id whose binding takes a View array, alongside 28 and 29. It is the only one
   * of the three that falls in the last dispatch block, so its single-view construction lives in
   * internalGetViewBinding2.
   */
  public static final int LAYOUT_VIEWSELECTGRADELINE = 124;

  public static final int LAYOUT_VIEWSELECTNOTEBOOK = 125;

  public static final int LAYOUT_VIEWSENTENCECARD = 126;

  public static final int LAYOUT_VIEWSENTENCEDETAIL = 127;

  public static final int LAYOUT_VIEWSENTENCEDETAILSHARE = 128;

  public static final int LAYOUT_VIEWTOOLSSLIDELIST = 129;

  /**
   * 130 is the highest id, so the third block holds only 101 to 130, thirty entries rather than
   * fifty. An internal id of 151 or more would give a quotient of 3, which the dispatch switch has
   * no case for, and getDataBinder would return null instead of throwing.
   */
  public static final int LAYOUT_VIEWUNFOLDSWITCHBTN = 130;

  /**
   * Keyed by the layout resource id, valued by the internal constant. Its capacity of 130 equals
   * the number of entries put in the static block, so it need not grow while being filled. Because
   * get returns 0 for a missing key, getDataBinder can test membership and read the value in one
   * step.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Runs once, when the class is initialised, so the table is complete before any method can
    // read it. Each put must agree with a case label and a tag literal further down. Tracing
    // activity_collect: its resource id maps to 1, (1 - 1) / 50 = 0 selects
    // internalGetViewBinding0, and case LAYOUT_ACTIVITYCOLLECT expects the tag
    // "layout/activity_collect_0" and builds ActivityCollectBindingImpl. If two puts used the same
    // resource key, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_my_order, LAYOUT_ACTIVITYCOURSEMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_order_detail, LAYOUT_ACTIVITYCOURSEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_search, LAYOUT_ACTIVITYCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_sentence_detail, LAYOUT_ACTIVITYDAILYSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_flutter, LAYOUT_ACTIVITYDEBUGFLUTTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictation, LAYOUT_ACTIVITYDICTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_video_view, LAYOUT_ACTIVITYFEEDVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interactive_course, LAYOUT_ACTIVITYINTERACTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_book_course, LAYOUT_ACTIVITYPICTUREBOOKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_new, LAYOUT_ACTIVITYSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_grade, LAYOUT_ACTIVITYSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recycler_view, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_bar, LAYOUT_COMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_text, LAYOUT_COMMONTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_text_gray, LAYOUT_COMMONTITLETEXTGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_view, LAYOUT_COMMONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_vc_verticle_load_more, LAYOUT_COMMONVCVERTICLELOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_empty, LAYOUT_COMMONVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_error, LAYOUT_COMMONVIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_loading, LAYOUT_COMMONVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_grade, LAYOUT_DIALOGSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_audio_text, LAYOUT_FEEDITEMAUDIOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_duration_tag, LAYOUT_FEEDITEMDURATIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_image_text, LAYOUT_FEEDITEMIMAGETEXT);
    // This resource id, like all others, maps to one internal id only. Whether the binding is then
    // built from one view or from an array depends on which getDataBinder overload is called, not
    // on anything stored here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_image_text_base, LAYOUT_FEEDITEMIMAGETEXTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_info, LAYOUT_FEEDITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_multi_images, LAYOUT_FEEDITEMMULTIIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_title, LAYOUT_FEEDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_video, LAYOUT_FEEDITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_item_video_text, LAYOUT_FEEDITEMVIDEOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_jijin_feed, LAYOUT_FRAGMENTCOLLECTJIJINFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_index, LAYOUT_FRAGMENTCOURSEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_list, LAYOUT_FRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_my, LAYOUT_FRAGMENTCOURSEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_card, LAYOUT_FRAGMENTDICTATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_finish, LAYOUT_FRAGMENTDICTATIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_glossary, LAYOUT_FRAGMENTDICTATIONGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_list, LAYOUT_FRAGMENTDICTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_ready, LAYOUT_FRAGMENTDICTATIONREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_settings, LAYOUT_FRAGMENTDICTATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dictation_text_list, LAYOUT_FRAGMENTDICTATIONTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_feed, LAYOUT_FRAGMENTHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jijin_binding_detail, LAYOUT_FRAGMENTJIJINBINDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jijin_detail, LAYOUT_FRAGMENTJIJINDETAIL);
    // This entry ends block 0 and the next begins block 1. The table itself has no notion of
    // blocks; they come purely from the numeric value of the constant stored for each resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_person_center_item, LAYOUT_FRAGMENTMAINPERSONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_book, LAYOUT_FRAGMENTNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_book_list, LAYOUT_FRAGMENTNOTEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_note_books, LAYOUT_FRAGMENTNOTEBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_book_course, LAYOUT_FRAGMENTPICTUREBOOKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec_course, LAYOUT_FRAGMENTRECCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rec_video, LAYOUT_FRAGMENTRECVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_course, LAYOUT_FRAGMENTWEBCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_with_title, LAYOUT_HOMECARDWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_section, LAYOUT_ITEMCOLLECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_sentence_view, LAYOUT_ITEMCOLLECTSENTENCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_horizontal, LAYOUT_ITEMCOURSEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_order, LAYOUT_ITEMCOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_book_card, LAYOUT_ITEMNOTEBOOKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_book_create, LAYOUT_ITEMNOTEBOOKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poem, LAYOUT_ITEMPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_course_sug, LAYOUT_ITEMSEARCHCOURSESUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_grade, LAYOUT_ITEMSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_note_book, LAYOUT_ITEMSELECTNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool, LAYOUT_ITEMTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocab_poem, LAYOUT_ITEMVOCABPOEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocab_word, LAYOUT_ITEMVOCABWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_popup, LAYOUT_LAYOUTACTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_scholarship_float, LAYOUT_LAYOUTACTSCHOLARSHIPFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_act_scholarship_toast, LAYOUT_LAYOUTACTSCHOLARSHIPTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_header, LAYOUT_LAYOUTCOURSEINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_header_free_lesson, LAYOUT_LAYOUTCOURSEINDEXHEADERFREELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_header_good_lesson, LAYOUT_LAYOUTCOURSEINDEXHEADERGOODLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_header_recommend, LAYOUT_LAYOUTCOURSEINDEXHEADERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_header_tags, LAYOUT_LAYOUTCOURSEINDEXHEADERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_index_list_item, LAYOUT_LAYOUTCOURSEINDEXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_item_vertical, LAYOUT_LAYOUTCOURSEITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_my_header, LAYOUT_LAYOUTCOURSEMYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_course_my_list_item, LAYOUT_LAYOUTCOURSEMYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_card_item, LAYOUT_LAYOUTDICTATIONCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_glossary_list_header, LAYOUT_LAYOUTDICTATIONGLOSSARYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_glossary_list_item, LAYOUT_LAYOUTDICTATIONGLOSSARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_share_dialog, LAYOUT_LAYOUTDICTATIONSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_text_list_header, LAYOUT_LAYOUTDICTATIONTEXTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dictation_text_list_item, LAYOUT_LAYOUTDICTATIONTEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_like_and_share, LAYOUT_LAYOUTFEEDLIKEANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jijin_item, LAYOUT_LAYOUTJIJINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pictrue_book_finish_item, LAYOUT_LAYOUTPICTRUEBOOKFINISHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pictrue_book_item, LAYOUT_LAYOUTPICTRUEBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_note_book_edit, LAYOUT_POPUPWINDOWNOTEBOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_course_item, LAYOUT_RECCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_video_item, LAYOUT_RECVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vc_search_bar, LAYOUT_VCSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_back_flow_button, LAYOUT_VIEWBACKFLOWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_card, LAYOUT_VIEWBANNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_indicator, LAYOUT_VIEWBANNERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_item, LAYOUT_VIEWBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_big_tools, LAYOUT_VIEWBIGTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_float_button, LAYOUT_VIEWCOURSEFLOATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_course_teacher_info, LAYOUT_VIEWCOURSETEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dict_search_methods, LAYOUT_VIEWDICTSEARCHMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_bar, LAYOUT_VIEWHOMEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_tab_item, LAYOUT_VIEWHOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_idiom_card, LAYOUT_VIEWIDIOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_card, LAYOUT_VIEWLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_item_base, LAYOUT_VIEWLIVEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_tab, LAYOUT_VIEWMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_book_list_sort, LAYOUT_VIEWNOTEBOOKLISTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_book_toast, LAYOUT_VIEWNOTEBOOKTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history, LAYOUT_VIEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history_item, LAYOUT_VIEWSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_hot_rec_item, LAYOUT_VIEWSEARCHHOTRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_hot_recommend, LAYOUT_VIEWSEARCHHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_word_rec_item, LAYOUT_VIEWSEARCHWORDRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_word_recommend, LAYOUT_VIEWSEARCHWORDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_grade, LAYOUT_VIEWSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_grade_line, LAYOUT_VIEWSELECTGRADELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_note_book, LAYOUT_VIEWSELECTNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sentence_card, LAYOUT_VIEWSENTENCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sentence_detail, LAYOUT_VIEWSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sentence_detail_share, LAYOUT_VIEWSENTENCEDETAILSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tools_slide_list, LAYOUT_VIEWTOOLSSLIDELIST);
    // Last of the 130 entries, matching both the capacity given above and the highest constant. A
    // layout absent from these puts is invisible to getDataBinder, which returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unfold_switch_btn, LAYOUT_VIEWUNFOLDSWITCHBTN);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case either returns a new binding or
   * throws, so no case falls through into the next and no break is needed. The trailing return
   * null is reached only for an id with no case here, which getDataBinder does not pass, because
   * its (id - 1) / 50 quotient is 0 exactly for 1 to 50.
   */
  private ViewDataBinding internalGetViewBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOLLECT: {
        // The expected tag is the layout name written as "layout/<name>_0". equals is called on
        // the literal, so a tag of another type, such as an Integer, fails the match instead of
        // causing a cast error, and the throw below reports it.
        if ("layout/activity_collect_0".equals(tag)) {
          // The component argument is handed to the constructor unchanged; this class neither
          // reads nor stores it, so whether it is null is left to the binding class.
          return new ActivityCollectBindingImpl(component, view);
        }
        // Thrown when the resource id and the root view disagree. For example, calling
        // getDataBinder with the activity_collect layout id on a view tagged
        // "layout/activity_main_0" reaches this line, and the message ends with "Received:
        // layout/activity_main_0", showing the mismatched tag.
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      // Each case is scoped with braces and ends in return or throw, the same shape as the first.
      // Adding a layout means adding a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, an entry in
      // InnerLayoutIdLookup and a case in the right block with its exact tag literal.
      case  LAYOUT_ACTIVITYCOURSEMYORDER: {
        if ("layout/activity_course_my_order_0".equals(tag)) {
          return new ActivityCourseMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEORDERDETAIL: {
        if ("layout/activity_course_order_detail_0".equals(tag)) {
          return new ActivityCourseOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSESEARCH: {
        if ("layout/activity_course_search_0".equals(tag)) {
          return new ActivityCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSENTENCEDETAIL: {
        if ("layout/activity_daily_sentence_detail_0".equals(tag)) {
          return new ActivityDailySentenceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_sentence_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGFLUTTER: {
        if ("layout/activity_debug_flutter_0".equals(tag)) {
          return new ActivityDebugFlutterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_flutter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDICTATION: {
        if ("layout/activity_dictation_0".equals(tag)) {
          // activity_dictation is internal id 8: (8 - 1) / 50 = 0, so it is matched in this
          // method. Its binding is created anew on each call; nothing in this class keeps a
          // reference to it afterwards.
          return new ActivityDictationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dictation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDVIDEOVIEW: {
        if ("layout/activity_feed_video_view_0".equals(tag)) {
          return new ActivityFeedVideoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTIVECOURSE: {
        if ("layout/activity_interactive_course_0".equals(tag)) {
          return new ActivityInteractiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactive_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main resolves to internal id 11 and so is handled here in block 0. Its tag
          // must be exactly "layout/activity_main_0", character for character, because equals does
          // no trimming or case folding.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREBOOKCOURSE: {
        if ("layout/activity_picture_book_course_0".equals(tag)) {
          return new ActivityPictureBookCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_book_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHNEW: {
        if ("layout/activity_search_new_0".equals(tag)) {
          return new ActivitySearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTGRADE: {
        if ("layout/activity_select_grade_0".equals(tag)) {
          return new ActivitySelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLERVIEW: {
        if ("layout/common_recycler_view_0".equals(tag)) {
          return new CommonRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLEBAR: {
        if ("layout/common_title_bar_0".equals(tag)) {
          return new CommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLETEXT: {
        if ("layout/common_title_text_0".equals(tag)) {
          return new CommonTitleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_text is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLETEXTGRAY: {
        if ("layout/common_title_text_gray_0".equals(tag)) {
          return new CommonTitleTextGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_text_gray is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTITLEVIEW: {
        if ("layout/common_title_view_0".equals(tag)) {
          return new CommonTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVCVERTICLELOADMORE: {
        // The tag literal repeats the resource name exactly as spelled. Renaming the layout
        // therefore requires changing this literal, the error text and the entry in
        // InnerLayoutIdLookup together, or views from the renamed layout will fail this check.
        if ("layout/common_vc_verticle_load_more_0".equals(tag)) {
          return new CommonVcVerticleLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_vc_verticle_load_more is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWEMPTY: {
        if ("layout/common_view_empty_0".equals(tag)) {
          return new CommonViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWERROR: {
        if ("layout/common_view_error_0".equals(tag)) {
          return new CommonViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIEWLOADING: {
        if ("layout/common_view_loading_0".equals(tag)) {
          return new CommonViewLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTGRADE: {
        if ("layout/dialog_select_grade_0".equals(tag)) {
          return new DialogSelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMAUDIOTEXT: {
        if ("layout/feed_item_audio_text_0".equals(tag)) {
          return new FeedItemAudioTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_audio_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMDURATIONTAG: {
        if ("layout/feed_item_duration_tag_0".equals(tag)) {
          return new FeedItemDurationTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_duration_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMIMAGETEXT: {
        if ("layout/feed_item_image_text_0".equals(tag)) {
          return new FeedItemImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_image_text is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMIMAGETEXTBASE: {
        // Id 28 is one of the three array-built bindings. The tag is still checked on the single
        // view before any construction happens, exactly as for the neighbouring single-view cases.
        if ("layout/feed_item_image_text_base_0".equals(tag)) {
          // The single root view is wrapped as a one-element array, so the same constructor serves
          // both this path and the array overload of getDataBinder, which passes along every view
          // it received.
          return new FeedItemImageTextBaseBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for feed_item_image_text_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMINFO: {
        if ("layout/feed_item_info_0".equals(tag)) {
          // Same wrapping for id 29; with one element, the array holds just the view whose tag was
          // checked on the line above.
          return new FeedItemInfoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for feed_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMMULTIIMAGES: {
        if ("layout/feed_item_multi_images_0".equals(tag)) {
          return new FeedItemMultiImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_multi_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMTITLE: {
        if ("layout/feed_item_title_0".equals(tag)) {
          return new FeedItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMVIDEO: {
        if ("layout/feed_item_video_0".equals(tag)) {
          return new FeedItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDITEMVIDEOTEXT: {
        if ("layout/feed_item_video_text_0".equals(tag)) {
          return new FeedItemVideoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_item_video_text is invalid. Received: " + tag);
      }
      // Fragment layouts start at 34 and run past the end of this method. Ids 34 to 50 are matched
      // here, and 51 onward continue in internalGetViewBinding1, even though the names carry on in
      // alphabetical order without a break.
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTJIJINFEED: {
        if ("layout/fragment_collect_jijin_feed_0".equals(tag)) {
          return new FragmentCollectJijinFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_jijin_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINDEX: {
        if ("layout/fragment_course_index_0".equals(tag)) {
          return new FragmentCourseIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELIST: {
        if ("layout/fragment_course_list_0".equals(tag)) {
          return new FragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEMY: {
        if ("layout/fragment_course_my_0".equals(tag)) {
          return new FragmentCourseMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONCARD: {
        if ("layout/fragment_dictation_card_0".equals(tag)) {
          return new FragmentDictationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONFINISH: {
        if ("layout/fragment_dictation_finish_0".equals(tag)) {
          return new FragmentDictationFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONGLOSSARY: {
        if ("layout/fragment_dictation_glossary_0".equals(tag)) {
          return new FragmentDictationGlossaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_glossary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONLIST: {
        if ("layout/fragment_dictation_list_0".equals(tag)) {
          return new FragmentDictationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONREADY: {
        if ("layout/fragment_dictation_ready_0".equals(tag)) {
          return new FragmentDictationReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_ready is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONSETTINGS: {
        if ("layout/fragment_dictation_settings_0".equals(tag)) {
          return new FragmentDictationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDICTATIONTEXTLIST: {
        if ("layout/fragment_dictation_text_list_0".equals(tag)) {
          return new FragmentDictationTextListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dictation_text_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFEED: {
        if ("layout/fragment_home_feed_0".equals(tag)) {
          return new FragmentHomeFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIJINBINDINGDETAIL: {
        if ("layout/fragment_jijin_binding_detail_0".equals(tag)) {
          return new FragmentJijinBindingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jijin_binding_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIJINDETAIL: {
        if ("layout/fragment_jijin_detail_0".equals(tag)) {
          return new FragmentJijinDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jijin_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          // fragment_main_home, id 50, is the last case of block 0; with (50 - 1) / 50 = 0 it
          // belongs here, and removing the subtraction in getDataBinder would send it to a method
          // without this case.
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId lies outside 1 to 50. Given the dispatch in getDataBinder and the
    // complete case list above, that path is not taken from within this class.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, using the same check-the-tag-then-construct
   * pattern as block 0. None of the ids in this range takes a View array, so every constructor
   * here receives the single root view.
   */
  private ViewDataBinding internalGetViewBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first id of this block: (51 - 1) / 50 = 1. fragment_main_person_center_item is
      // therefore resolved here, even though fragment_main_home, one id earlier, lives in
      // internalGetViewBinding0.
      case  LAYOUT_FRAGMENTMAINPERSONCENTERITEM: {
        if ("layout/fragment_main_person_center_item_0".equals(tag)) {
          return new FragmentMainPersonCenterItemBindingImpl(component, view);
        }
        // The tag is joined to the message by string concatenation, so it appears through its
        // toString(). A tag that is not a String is still shown, in whatever form its own
        // toString() produces.
        throw new IllegalArgumentException("The tag for fragment_main_person_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEBOOK: {
        if ("layout/fragment_note_book_0".equals(tag)) {
          return new FragmentNoteBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEBOOKLIST: {
        if ("layout/fragment_note_book_list_0".equals(tag)) {
          return new FragmentNoteBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTEBOOKS: {
        if ("layout/fragment_note_books_0".equals(tag)) {
          return new FragmentNoteBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_books is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTUREBOOKCOURSE: {
        if ("layout/fragment_picture_book_course_0".equals(tag)) {
          return new FragmentPictureBookCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_book_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECCOURSE: {
        if ("layout/fragment_rec_course_0".equals(tag)) {
          return new FragmentRecCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECVIDEO: {
        if ("layout/fragment_rec_video_0".equals(tag)) {
          return new FragmentRecVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rec_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCOURSE: {
        if ("layout/fragment_web_course_0".equals(tag)) {
          return new FragmentWebCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_course is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDWITHTITLE: {
        if ("layout/home_card_with_title_0".equals(tag)) {
          return new HomeCardWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_with_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTSECTION: {
        if ("layout/item_collect_section_0".equals(tag)) {
          return new ItemCollectSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTSENTENCEVIEW: {
        if ("layout/item_collect_sentence_view_0".equals(tag)) {
          return new ItemCollectSentenceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_sentence_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEHORIZONTAL: {
        if ("layout/item_course_horizontal_0".equals(tag)) {
          return new ItemCourseHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEORDER: {
        if ("layout/item_course_order_0".equals(tag)) {
          return new ItemCourseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAME: {
        // A tag such as "layout/item_poem_0" or "layout/item_game_0" must match its own case
        // exactly. A suffix difference like "layout/item_game_1" fails equals and throws, rather
        // than falling back to another variant of the layout.
        if ("layout/item_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEBOOKCARD: {
        if ("layout/item_note_book_card_0".equals(tag)) {
          return new ItemNoteBookCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_book_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTEBOOKCREATE: {
        if ("layout/item_note_book_create_0".equals(tag)) {
          return new ItemNoteBookCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_book_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOEM: {
        if ("layout/item_poem_0".equals(tag)) {
          return new ItemPoemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOURSESUG: {
        if ("layout/item_search_course_sug_0".equals(tag)) {
          return new ItemSearchCourseSugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_course_sug is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTGRADE: {
        if ("layout/item_select_grade_0".equals(tag)) {
          return new ItemSelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTNOTEBOOK: {
        if ("layout/item_select_note_book_0".equals(tag)) {
          return new ItemSelectNoteBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_note_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOL: {
        if ("layout/item_tool_0".equals(tag)) {
          return new ItemToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABPOEM: {
        if ("layout/item_vocab_poem_0".equals(tag)) {
          return new ItemVocabPoemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_poem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABWORD: {
        if ("layout/item_vocab_word_0".equals(tag)) {
          return new ItemVocabWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocab_word is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTPOPUP: {
        if ("layout/layout_act_popup_0".equals(tag)) {
          return new LayoutActPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_act_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTSCHOLARSHIPFLOAT: {
        if ("layout/layout_act_scholarship_float_0".equals(tag)) {
          return new LayoutActScholarshipFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_act_scholarship_float is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTSCHOLARSHIPTOAST: {
        if ("layout/layout_act_scholarship_toast_0".equals(tag)) {
          return new LayoutActScholarshipToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_act_scholarship_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXHEADER: {
        if ("layout/layout_course_index_header_0".equals(tag)) {
          return new LayoutCourseIndexHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXHEADERFREELESSON: {
        if ("layout/layout_course_index_header_free_lesson_0".equals(tag)) {
          return new LayoutCourseIndexHeaderFreeLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_header_free_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXHEADERGOODLESSON: {
        if ("layout/layout_course_index_header_good_lesson_0".equals(tag)) {
          return new LayoutCourseIndexHeaderGoodLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_header_good_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXHEADERRECOMMEND: {
        if ("layout/layout_course_index_header_recommend_0".equals(tag)) {
          return new LayoutCourseIndexHeaderRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_header_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXHEADERTAGS: {
        if ("layout/layout_course_index_header_tags_0".equals(tag)) {
          return new LayoutCourseIndexHeaderTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_header_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEINDEXLISTITEM: {
        if ("layout/layout_course_index_list_item_0".equals(tag)) {
          return new LayoutCourseIndexListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_index_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEITEMVERTICAL: {
        if ("layout/layout_course_item_vertical_0".equals(tag)) {
          return new LayoutCourseItemVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_item_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEMYHEADER: {
        if ("layout/layout_course_my_header_0".equals(tag)) {
          return new LayoutCourseMyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_my_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOURSEMYLISTITEM: {
        if ("layout/layout_course_my_list_item_0".equals(tag)) {
          return new LayoutCourseMyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_my_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONCARDITEM: {
        if ("layout/layout_dictation_card_item_0".equals(tag)) {
          return new LayoutDictationCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONGLOSSARYLISTHEADER: {
        if ("layout/layout_dictation_glossary_list_header_0".equals(tag)) {
          return new LayoutDictationGlossaryListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_glossary_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONGLOSSARYLISTITEM: {
        if ("layout/layout_dictation_glossary_list_item_0".equals(tag)) {
          // layout_dictation_glossary_list_item is id 89: (89 - 1) / 50 = 1 by integer division,
          // so getDataBinder routes it to this method and this case.
          return new LayoutDictationGlossaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_glossary_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONSHAREDIALOG: {
        if ("layout/layout_dictation_share_dialog_0".equals(tag)) {
          return new LayoutDictationShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONTEXTLISTHEADER: {
        if ("layout/layout_dictation_text_list_header_0".equals(tag)) {
          return new LayoutDictationTextListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_text_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDICTATIONTEXTLISTITEM: {
        if ("layout/layout_dictation_text_list_item_0".equals(tag)) {
          return new LayoutDictationTextListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dictation_text_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDLIKEANDSHARE: {
        if ("layout/layout_feed_like_and_share_0".equals(tag)) {
          return new LayoutFeedLikeAndShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_like_and_share is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTJIJINITEM: {
        if ("layout/layout_jijin_item_0".equals(tag)) {
          return new LayoutJijinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jijin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICTRUEBOOKFINISHITEM: {
        if ("layout/layout_pictrue_book_finish_item_0".equals(tag)) {
          return new LayoutPictrueBookFinishItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pictrue_book_finish_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICTRUEBOOKITEM: {
        if ("layout/layout_pictrue_book_item_0".equals(tag)) {
          return new LayoutPictrueBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pictrue_book_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWNOTEBOOKEDIT: {
        if ("layout/popup_window_note_book_edit_0".equals(tag)) {
          return new PopupWindowNoteBookEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_note_book_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_RECCOURSEITEM: {
        if ("layout/rec_course_item_0".equals(tag)) {
          return new RecCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rec_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECVIDEOITEM: {
        if ("layout/rec_video_item_0".equals(tag)) {
          return new RecVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rec_video_item is invalid. Received: " + tag);
      }
      // vc_search_bar, id 100, is the last case of this block; the next id belongs to
      // internalGetViewBinding2.
      case  LAYOUT_VCSEARCHBAR: {
        if ("layout/vc_search_bar_0".equals(tag)) {
          return new VcSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vc_search_bar is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since a quotient of 1 corresponds exactly to ids 51 to 100,
    // all of which are listed above.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 130, the shorter final block. It contains one of
   * the three array-built bindings, view_select_grade_line at 124; every other case passes the
   * single root view.
   */
  private ViewDataBinding internalGetViewBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 101 opens this block: (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWBACKFLOWBUTTON: {
        if ("layout/view_back_flow_button_0".equals(tag)) {
          return new ViewBackFlowButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_back_flow_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERCARD: {
        if ("layout/view_banner_card_0".equals(tag)) {
          return new ViewBannerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERINDICATOR: {
        if ("layout/view_banner_indicator_0".equals(tag)) {
          return new ViewBannerIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANNERITEM: {
        if ("layout/view_banner_item_0".equals(tag)) {
          return new ViewBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_banner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBIGTOOLS: {
        if ("layout/view_big_tools_0".equals(tag)) {
          return new ViewBigToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_big_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSEFLOATBUTTON: {
        if ("layout/view_course_float_button_0".equals(tag)) {
          return new ViewCourseFloatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_float_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOURSETEACHERINFO: {
        if ("layout/view_course_teacher_info_0".equals(tag)) {
          return new ViewCourseTeacherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_teacher_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDICTSEARCHMETHODS: {
        if ("layout/view_dict_search_methods_0".equals(tag)) {
          return new ViewDictSearchMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dict_search_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBAR: {
        if ("layout/view_home_bar_0".equals(tag)) {
          return new ViewHomeBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETABITEM: {
        if ("layout/view_home_tab_item_0".equals(tag)) {
          return new ViewHomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIDIOMCARD: {
        if ("layout/view_idiom_card_0".equals(tag)) {
          return new ViewIdiomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_idiom_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVECARD: {
        // view_live_card (112) and view_live_item_base (113) are separate layouts with separate
        // tags. A view inflated with one tag but passed with the other's layout id throws here
        // instead of being bound with the wrong class.
        if ("layout/view_live_card_0".equals(tag)) {
          return new ViewLiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVEITEMBASE: {
        if ("layout/view_live_item_base_0".equals(tag)) {
          return new ViewLiveItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_item_base is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINTAB: {
        if ("layout/view_main_tab_0".equals(tag)) {
          return new ViewMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTEBOOKLISTSORT: {
        if ("layout/view_note_book_list_sort_0".equals(tag)) {
          return new ViewNoteBookListSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_book_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTEBOOKTOAST: {
        if ("layout/view_note_book_toast_0".equals(tag)) {
          return new ViewNoteBookToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_note_book_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORY: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORYITEM: {
        if ("layout/view_search_history_item_0".equals(tag)) {
          return new ViewSearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHOTRECITEM: {
        if ("layout/view_search_hot_rec_item_0".equals(tag)) {
          return new ViewSearchHotRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_hot_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHOTRECOMMEND: {
        if ("layout/view_search_hot_recommend_0".equals(tag)) {
          return new ViewSearchHotRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_hot_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHWORDRECITEM: {
        if ("layout/view_search_word_rec_item_0".equals(tag)) {
          return new ViewSearchWordRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_word_rec_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHWORDRECOMMEND: {
        if ("layout/view_search_word_recommend_0".equals(tag)) {
          return new ViewSearchWordRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_word_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTGRADE: {
        if ("layout/view_select_grade_0".equals(tag)) {
          return new ViewSelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTGRADELINE: {
        if ("layout/view_select_grade_line_0".equals(tag)) {
          // Id 124 wraps its single root view into a one-element array because its binding's
          // constructor takes View[]. The array overload of getDataBinder can instead pass several
          // views, checked only by the tag of the first.
          return new ViewSelectGradeLineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_select_grade_line is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTNOTEBOOK: {
        if ("layout/view_select_note_book_0".equals(tag)) {
          return new ViewSelectNoteBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_note_book is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENTENCECARD: {
        if ("layout/view_sentence_card_0".equals(tag)) {
          return new ViewSentenceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sentence_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENTENCEDETAIL: {
        if ("layout/view_sentence_detail_0".equals(tag)) {
          return new ViewSentenceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sentence_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENTENCEDETAILSHARE: {
        if ("layout/view_sentence_detail_share_0".equals(tag)) {
          return new ViewSentenceDetailShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sentence_detail_share is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLSSLIDELIST: {
        if ("layout/view_tools_slide_list_0".equals(tag)) {
          return new ViewToolsSlideListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tools_slide_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNFOLDSWITCHBTN: {
        // view_unfold_switch_btn is id 130, the last one: (130 - 1) / 50 = 2 routes it here.
        if ("layout/view_unfold_switch_btn_0".equals(tag)) {
          return new ViewUnfoldSwitchBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unfold_switch_btn is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 130. getDataBinder calls this method for quotient 2,
    // which covers ids 101 to 150, and since no constant exceeds 130 every id it actually passes
    // has a case above.
    return null;
  }

  /**
   * Resolves a layout resource id and its root view to a binding. It returns null when the layout
   * is not in INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the layout is known but
   * the view has no tag. The switch methods throw IllegalArgumentException when the tag does not
   * match; otherwise a new binding object is returned on each call, since nothing here is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown resource id yields 0 here, because SparseIntArray.get defaults to 0, and so skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from an unrelated layout that
      // has no tag gets null back rather than an exception.
      final Object tag = view.getTag();
      // A null tag would never equal any literal and would end in an IllegalArgumentException
      // anyway. Checking here gives a distinct error before any dispatch happens.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: item_poem has internal id 68, and (68 - 1) / 50 = 1 sends it to case 1;
        // view_banner_card, id 102, gives 101 / 50 = 2. Subtracting 1 first keeps 50 and 100 in
        // the lower block; without it, 50 / 50 = 1 would send fragment_main_home to a method with
        // no case for it.
        case 0: {
          return internalGetViewBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 130. There is no case 3, which holds only while the highest constant stays at
        // 150 or below.
        case 2: {
          return internalGetViewBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unrecognised layout, and for a quotient without a case. In both situations
    // the caller gets null rather than an exception.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. Only ids 28, 29 and 124 are
   * handled. Any other layout, including those that do resolve in the single-view overload, gets
   * null from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal-id step as in the single-view overload, with 0 again meaning
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the later elements of the array are passed to the
      // constructor without their own tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id instead of using the block dispatch, since three
      // cases fit in one switch. Each case returns or throws, like those in the switch methods.
      switch(localizedLayoutId) {
        case  LAYOUT_FEEDITEMIMAGETEXTBASE: {
          if ("layout/feed_item_image_text_base_0".equals(tag)) {
            // Receives the whole array, not just views[0], so the binding gets every root view the
            // caller supplied.
            return new FeedItemImageTextBaseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for feed_item_image_text_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDITEMINFO: {
          if ("layout/feed_item_info_0".equals(tag)) {
            return new FeedItemInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for feed_item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTGRADELINE: {
          if ("layout/view_select_grade_line_0".equals(tag)) {
            return new ViewSelectGradeLineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_select_grade_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for every known layout other than the three array-built
    // ones. For example, activity_main's resource id resolves to 11 but has no case here, so the
    // result is null.
    return null;
  }

  /**
   * Does the reverse of the tag check: it turns a tag string like "layout/item_tool_0" into the
   * layout resource id registered for it, and into 0 when the tag is null or not registered. It
   * reads InnerLayoutIdLookup, so the first call is what builds that table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from the map; the result is the same 0 that an unknown
    // tag gets.
    if (tag == null) {
      return 0;
    }
    // The Integer is null for a missing key, so it is kept boxed until tested.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing only after the null test avoids a NullPointerException. Example:
    // "layout/item_tool_0" returns the item_tool resource id, while "layout/item_tool_1" or plain
    // "item_tool" is absent from the map and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small variable id to its name using InnerBrLookup, whose first use triggers its static
   * initializer. Ids 0 to 19 are known. Anything else, negatives included, returns null, because
   * SparseArray.get yields null for a missing key. Example: 9 gives "model", 20 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list and fresh mapper instances on every call, so callers share no state
   * through it. The capacity of 6 matches the six adds. The list holds only these direct entries;
   * whatever those mappers return from their own collectDependencies is not merged here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Two mappers from other modules of the same app. Each is referenced by its fully qualified
    // name because all of them share the simple name DataBinderMapperImpl with this class.
    result.add(new com.baidu.kc.base.DataBinderMapperImpl());
    result.add(new com.baidu.kc.tools.DataBinderMapperImpl());
    // The last three come from the binding collection adapter library: its core package first,
    // then its RecyclerView and ViewPager2 variants.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: as a static nested class, it is initialised only when sKeys is first touched. In
   * this file that happens only in convertBrIdToString, so the name table is not built until a
   * name is requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 equals the twenty entries below, ids 0 through 19.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all". Ids 1 to 19 follow the names in alphabetical order, from clickCommand at 1
      // to viewModel at 19.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickCommand");
      sKeys.put(2, "content");
      sKeys.put(3, "icon");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "isStickyTop");
      sKeys.put(6, "marginTop");
      sKeys.put(7, "maxCountTip");
      sKeys.put(8, "maxLines");
      sKeys.put(9, "model");
      sKeys.put(10, "onCameraClick");
      sKeys.put(11, "onClick");
      sKeys.put(12, "onSearchClick");
      sKeys.put(13, "selectGrade");
      sKeys.put(14, "selectedName");
      sKeys.put(15, "shareModel");
      sKeys.put(16, "text");
      sKeys.put(17, "title");
      sKeys.put(18, "toolbarViewModel");
      // 19 is the highest id. There is no entry 20, so convertBrIdToString(20) returns null.
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Maps each tag string back to its layout resource id, the reverse of the tag checks in the
   * switch methods. Like InnerBrLookup it is a holder initialised on first access, here the first
   * call to getLayoutId. It lists the same 130 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys hash by content, so a tag built at run time finds its entry as long as its
     * characters match the literal used here.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Each key must equal, character for character, the literal checked in the matching case,
      // for example "layout/activity_collect_0" both here and in internalGetViewBinding0. If the
      // two differ, getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/activity_collect_0", com.baidu.dict.R.layout.activity_collect);
      sKeys.put("layout/activity_course_my_order_0", com.baidu.dict.R.layout.activity_course_my_order);
      sKeys.put("layout/activity_course_order_detail_0", com.baidu.dict.R.layout.activity_course_order_detail);
      sKeys.put("layout/activity_course_search_0", com.baidu.dict.R.layout.activity_course_search);
      sKeys.put("layout/activity_daily_sentence_detail_0", com.baidu.dict.R.layout.activity_daily_sentence_detail);
      sKeys.put("layout/activity_debug_0", com.baidu.dict.R.layout.activity_debug);
      sKeys.put("layout/activity_debug_flutter_0", com.baidu.dict.R.layout.activity_debug_flutter);
      sKeys.put("layout/activity_dictation_0", com.baidu.dict.R.layout.activity_dictation);
      sKeys.put("layout/activity_feed_video_view_0", com.baidu.dict.R.layout.activity_feed_video_view);
      sKeys.put("layout/activity_interactive_course_0", com.baidu.dict.R.layout.activity_interactive_course);
      sKeys.put("layout/activity_main_0", com.baidu.dict.R.layout.activity_main);
      sKeys.put("layout/activity_picture_book_course_0", com.baidu.dict.R.layout.activity_picture_book_course);
      sKeys.put("layout/activity_search_new_0", com.baidu.dict.R.layout.activity_search_new);
      sKeys.put("layout/activity_select_grade_0", com.baidu.dict.R.layout.activity_select_grade);
      sKeys.put("layout/common_recycler_view_0", com.baidu.dict.R.layout.common_recycler_view);
      sKeys.put("layout/common_title_bar_0", com.baidu.dict.R.layout.common_title_bar);
      sKeys.put("layout/common_title_text_0", com.baidu.dict.R.layout.common_title_text);
      sKeys.put("layout/common_title_text_gray_0", com.baidu.dict.R.layout.common_title_text_gray);
      sKeys.put("layout/common_title_view_0", com.baidu.dict.R.layout.common_title_view);
      sKeys.put("layout/common_vc_verticle_load_more_0", com.baidu.dict.R.layout.common_vc_verticle_load_more);
      sKeys.put("layout/common_view_empty_0", com.baidu.dict.R.layout.common_view_empty);
      sKeys.put("layout/common_view_error_0", com.baidu.dict.R.layout.common_view_error);
      sKeys.put("layout/common_view_loading_0", com.baidu.dict.R.layout.common_view_loading);
      sKeys.put("layout/dialog_select_grade_0", com.baidu.dict.R.layout.dialog_select_grade);
      sKeys.put("layout/feed_item_audio_text_0", com.baidu.dict.R.layout.feed_item_audio_text);
      sKeys.put("layout/feed_item_duration_tag_0", com.baidu.dict.R.layout.feed_item_duration_tag);
      sKeys.put("layout/feed_item_image_text_0", com.baidu.dict.R.layout.feed_item_image_text);
      // This layout, feed_item_info below and view_select_grade_line are the ones whose bindings
      // take a View array, yet they are listed the same way as all others. The map records only
      // the tag and the resource id, not how the binding is constructed.
      sKeys.put("layout/feed_item_image_text_base_0", com.baidu.dict.R.layout.feed_item_image_text_base);
      sKeys.put("layout/feed_item_info_0", com.baidu.dict.R.layout.feed_item_info);
      sKeys.put("layout/feed_item_multi_images_0", com.baidu.dict.R.layout.feed_item_multi_images);
      sKeys.put("layout/feed_item_title_0", com.baidu.dict.R.layout.feed_item_title);
      sKeys.put("layout/feed_item_video_0", com.baidu.dict.R.layout.feed_item_video);
      sKeys.put("layout/feed_item_video_text_0", com.baidu.dict.R.layout.feed_item_video_text);
      sKeys.put("layout/fragment_collect_0", com.baidu.dict.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_jijin_feed_0", com.baidu.dict.R.layout.fragment_collect_jijin_feed);
      sKeys.put("layout/fragment_course_0", com.baidu.dict.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_index_0", com.baidu.dict.R.layout.fragment_course_index);
      sKeys.put("layout/fragment_course_list_0", com.baidu.dict.R.layout.fragment_course_list);
      sKeys.put("layout/fragment_course_my_0", com.baidu.dict.R.layout.fragment_course_my);
      sKeys.put("layout/fragment_dictation_card_0", com.baidu.dict.R.layout.fragment_dictation_card);
      sKeys.put("layout/fragment_dictation_finish_0", com.baidu.dict.R.layout.fragment_dictation_finish);
      sKeys.put("layout/fragment_dictation_glossary_0", com.baidu.dict.R.layout.fragment_dictation_glossary);
      sKeys.put("layout/fragment_dictation_list_0", com.baidu.dict.R.layout.fragment_dictation_list);
      sKeys.put("layout/fragment_dictation_ready_0", com.baidu.dict.R.layout.fragment_dictation_ready);
      sKeys.put("layout/fragment_dictation_settings_0", com.baidu.dict.R.layout.fragment_dictation_settings);
      sKeys.put("layout/fragment_dictation_text_list_0", com.baidu.dict.R.layout.fragment_dictation_text_list);
      sKeys.put("layout/fragment_home_feed_0", com.baidu.dict.R.layout.fragment_home_feed);
      sKeys.put("layout/fragment_jijin_binding_detail_0", com.baidu.dict.R.layout.fragment_jijin_binding_detail);
      sKeys.put("layout/fragment_jijin_detail_0", com.baidu.dict.R.layout.fragment_jijin_detail);
      sKeys.put("layout/fragment_main_home_0", com.baidu.dict.R.layout.fragment_main_home);
      // Entries appear in the same order as the internal constants, but nothing depends on that
      // order here, since a HashMap does not keep insertion order.
      sKeys.put("layout/fragment_main_person_center_item_0", com.baidu.dict.R.layout.fragment_main_person_center_item);
      sKeys.put("layout/fragment_member_0", com.baidu.dict.R.layout.fragment_member);
      sKeys.put("layout/fragment_note_book_0", com.baidu.dict.R.layout.fragment_note_book);
      sKeys.put("layout/fragment_note_book_list_0", com.baidu.dict.R.layout.fragment_note_book_list);
      sKeys.put("layout/fragment_note_books_0", com.baidu.dict.R.layout.fragment_note_books);
      sKeys.put("layout/fragment_picture_book_course_0", com.baidu.dict.R.layout.fragment_picture_book_course);
      sKeys.put("layout/fragment_rec_course_0", com.baidu.dict.R.layout.fragment_rec_course);
      sKeys.put("layout/fragment_rec_video_0", com.baidu.dict.R.layout.fragment_rec_video);
      sKeys.put("layout/fragment_web_course_0", com.baidu.dict.R.layout.fragment_web_course);
      sKeys.put("layout/home_card_with_title_0", com.baidu.dict.R.layout.home_card_with_title);
      sKeys.put("layout/item_collect_section_0", com.baidu.dict.R.layout.item_collect_section);
      sKeys.put("layout/item_collect_sentence_view_0", com.baidu.dict.R.layout.item_collect_sentence_view);
      sKeys.put("layout/item_course_horizontal_0", com.baidu.dict.R.layout.item_course_horizontal);
      sKeys.put("layout/item_course_order_0", com.baidu.dict.R.layout.item_course_order);
      sKeys.put("layout/item_game_0", com.baidu.dict.R.layout.item_game);
      sKeys.put("layout/item_note_book_card_0", com.baidu.dict.R.layout.item_note_book_card);
      sKeys.put("layout/item_note_book_create_0", com.baidu.dict.R.layout.item_note_book_create);
      sKeys.put("layout/item_poem_0", com.baidu.dict.R.layout.item_poem);
      sKeys.put("layout/item_search_course_sug_0", com.baidu.dict.R.layout.item_search_course_sug);
      sKeys.put("layout/item_select_grade_0", com.baidu.dict.R.layout.item_select_grade);
      sKeys.put("layout/item_select_note_book_0", com.baidu.dict.R.layout.item_select_note_book);
      sKeys.put("layout/item_tool_0", com.baidu.dict.R.layout.item_tool);
      sKeys.put("layout/item_vocab_poem_0", com.baidu.dict.R.layout.item_vocab_poem);
      sKeys.put("layout/item_vocab_word_0", com.baidu.dict.R.layout.item_vocab_word);
      sKeys.put("layout/layout_act_popup_0", com.baidu.dict.R.layout.layout_act_popup);
      sKeys.put("layout/layout_act_scholarship_float_0", com.baidu.dict.R.layout.layout_act_scholarship_float);
      sKeys.put("layout/layout_act_scholarship_toast_0", com.baidu.dict.R.layout.layout_act_scholarship_toast);
      sKeys.put("layout/layout_course_index_header_0", com.baidu.dict.R.layout.layout_course_index_header);
      sKeys.put("layout/layout_course_index_header_free_lesson_0", com.baidu.dict.R.layout.layout_course_index_header_free_lesson);
      sKeys.put("layout/layout_course_index_header_good_lesson_0", com.baidu.dict.R.layout.layout_course_index_header_good_lesson);
      sKeys.put("layout/layout_course_index_header_recommend_0", com.baidu.dict.R.layout.layout_course_index_header_recommend);
      sKeys.put("layout/layout_course_index_header_tags_0", com.baidu.dict.R.layout.layout_course_index_header_tags);
      sKeys.put("layout/layout_course_index_list_item_0", com.baidu.dict.R.layout.layout_course_index_list_item);
      sKeys.put("layout/layout_course_item_vertical_0", com.baidu.dict.R.layout.layout_course_item_vertical);
      sKeys.put("layout/layout_course_my_header_0", com.baidu.dict.R.layout.layout_course_my_header);
      sKeys.put("layout/layout_course_my_list_item_0", com.baidu.dict.R.layout.layout_course_my_list_item);
      sKeys.put("layout/layout_dictation_card_item_0", com.baidu.dict.R.layout.layout_dictation_card_item);
      sKeys.put("layout/layout_dictation_glossary_list_header_0", com.baidu.dict.R.layout.layout_dictation_glossary_list_header);
      sKeys.put("layout/layout_dictation_glossary_list_item_0", com.baidu.dict.R.layout.layout_dictation_glossary_list_item);
      sKeys.put("layout/layout_dictation_share_dialog_0", com.baidu.dict.R.layout.layout_dictation_share_dialog);
      sKeys.put("layout/layout_dictation_text_list_header_0", com.baidu.dict.R.layout.layout_dictation_text_list_header);
      sKeys.put("layout/layout_dictation_text_list_item_0", com.baidu.dict.R.layout.layout_dictation_text_list_item);
      sKeys.put("layout/layout_feed_like_and_share_0", com.baidu.dict.R.layout.layout_feed_like_and_share);
      sKeys.put("layout/layout_jijin_item_0", com.baidu.dict.R.layout.layout_jijin_item);
      sKeys.put("layout/layout_pictrue_book_finish_item_0", com.baidu.dict.R.layout.layout_pictrue_book_finish_item);
      sKeys.put("layout/layout_pictrue_book_item_0", com.baidu.dict.R.layout.layout_pictrue_book_item);
      sKeys.put("layout/popup_window_note_book_edit_0", com.baidu.dict.R.layout.popup_window_note_book_edit);
      sKeys.put("layout/rec_course_item_0", com.baidu.dict.R.layout.rec_course_item);
      sKeys.put("layout/rec_video_item_0", com.baidu.dict.R.layout.rec_video_item);
      sKeys.put("layout/vc_search_bar_0", com.baidu.dict.R.layout.vc_search_bar);
      sKeys.put("layout/view_back_flow_button_0", com.baidu.dict.R.layout.view_back_flow_button);
      sKeys.put("layout/view_banner_card_0", com.baidu.dict.R.layout.view_banner_card);
      sKeys.put("layout/view_banner_indicator_0", com.baidu.dict.R.layout.view_banner_indicator);
      sKeys.put("layout/view_banner_item_0", com.baidu.dict.R.layout.view_banner_item);
      sKeys.put("layout/view_big_tools_0", com.baidu.dict.R.layout.view_big_tools);
      sKeys.put("layout/view_course_float_button_0", com.baidu.dict.R.layout.view_course_float_button);
      sKeys.put("layout/view_course_teacher_info_0", com.baidu.dict.R.layout.view_course_teacher_info);
      sKeys.put("layout/view_dict_search_methods_0", com.baidu.dict.R.layout.view_dict_search_methods);
      sKeys.put("layout/view_home_bar_0", com.baidu.dict.R.layout.view_home_bar);
      sKeys.put("layout/view_home_tab_item_0", com.baidu.dict.R.layout.view_home_tab_item);
      sKeys.put("layout/view_idiom_card_0", com.baidu.dict.R.layout.view_idiom_card);
      sKeys.put("layout/view_live_card_0", com.baidu.dict.R.layout.view_live_card);
      sKeys.put("layout/view_live_item_base_0", com.baidu.dict.R.layout.view_live_item_base);
      sKeys.put("layout/view_main_tab_0", com.baidu.dict.R.layout.view_main_tab);
      sKeys.put("layout/view_note_book_list_sort_0", com.baidu.dict.R.layout.view_note_book_list_sort);
      sKeys.put("layout/view_note_book_toast_0", com.baidu.dict.R.layout.view_note_book_toast);
      sKeys.put("layout/view_search_history_0", com.baidu.dict.R.layout.view_search_history);
      sKeys.put("layout/view_search_history_item_0", com.baidu.dict.R.layout.view_search_history_item);
      sKeys.put("layout/view_search_hot_rec_item_0", com.baidu.dict.R.layout.view_search_hot_rec_item);
      sKeys.put("layout/view_search_hot_recommend_0", com.baidu.dict.R.layout.view_search_hot_recommend);
      sKeys.put("layout/view_search_word_rec_item_0", com.baidu.dict.R.layout.view_search_word_rec_item);
      sKeys.put("layout/view_search_word_recommend_0", com.baidu.dict.R.layout.view_search_word_recommend);
      sKeys.put("layout/view_select_grade_0", com.baidu.dict.R.layout.view_select_grade);
      sKeys.put("layout/view_select_grade_line_0", com.baidu.dict.R.layout.view_select_grade_line);
      sKeys.put("layout/view_select_note_book_0", com.baidu.dict.R.layout.view_select_note_book);
      sKeys.put("layout/view_sentence_card_0", com.baidu.dict.R.layout.view_sentence_card);
      sKeys.put("layout/view_sentence_detail_0", com.baidu.dict.R.layout.view_sentence_detail);
      sKeys.put("layout/view_sentence_detail_share_0", com.baidu.dict.R.layout.view_sentence_detail_share);
      sKeys.put("layout/view_tools_slide_list_0", com.baidu.dict.R.layout.view_tools_slide_list);
      // Last of the 130 entries. A layout added elsewhere but not here would make getLayoutId
      // return 0 for its tag, even though getDataBinder could bind it.
      sKeys.put("layout/view_unfold_switch_btn_0", com.baidu.dict.R.layout.view_unfold_switch_btn);
    }
  }
}
