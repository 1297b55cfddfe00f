/*
 * Shows a paged list of sentences found by a search for a query, with an error page standing in
 * while loading, when offline or when nothing is found. onCreateView binds the views and builds a
 * Handler, the list and its adapter; initData then takes the query and an optional first page of
 * JSON from the fragment's bundle. Later pages are requested by loadData when the last row becomes
 * visible. Every response goes through parseContent, which appends to mSentenceList (shared with
 * the adapter) and posts MSG_LOAD_DATA_FINISHED so MyHandler chooses between the list and the
 * error page. mNextPage, mTotalNum and mLoading carry paging state between requests.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own error-page checker; of the pull-to-refresh callbacks, onRefresh does nothing,
 * and the last-item listener is replaced in initView.
 */
public class SentenceMultiFragment extends BaseFragment implements ErrorPageChecker,
        PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener<ListView> {

    @BindView(R.id.lv_sentence)
    public PullToRefreshListView mListView;

    @BindView(R.id.layout_sentence)
    public View mSentenceLayoutView;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    /**
     * Search text sent with every page request and used as the share title; a default is used when
     * the bundle has none.
     */
    public String mQuery;
    /**
     * Rows in display order; recreated empty by each initData, appended to by parseContent, and
     * read directly by the adapter.
     */
    public ArrayList<Sentence> mSentenceList;
    public SentenceAdapter mAdapter;
    public DetailMorePopupWindow mDetailMorePopupWindow;
    /**
     * Total count reported by the server as entity-num; 0 means unknown, and in that case loadData
     * keeps requesting pages.
     */
    public int mTotalNum = 0;
    /**
     * Page number the next loadData asks for: 1 on a fresh start, 2 when the bundle already
     * supplied the first page, then one past the last successful page.
     */
    private int mNextPage = 1;
    /**
     * True while a request is in flight, so repeated last-item events do not send duplicate
     * requests; cleared in onFinish.
     */
    private boolean mLoading = false;
    public Handler mHandler;
    /**
     * The only message code MyHandler acts on; posted after every parse and on request failure.
     */
    public static int MSG_LOAD_DATA_FINISHED = 1;
    public TextView mFootView;

    /**
     * Stores the bundle in the inherited bundle field, which initData reads for intent_query and
     * intent_content.
     */
    public static SentenceMultiFragment newInstance(Bundle bundle){
        SentenceMultiFragment fragment = new SentenceMultiFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    public SentenceMultiFragment() {

    }

    /**
     * Must be called before onCreateView for sharing to be set up, since initDetailMorePopupWindow
     * runs only from initData.
     */
    public void setDetailMorePopupWindow(DetailMorePopupWindow window){
        mDetailMorePopupWindow = window;
    }

    @Override
    public void onLastItemVisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sentence_multi, container, false);
        // Binding comes first because every init step below touches the bound views. The handler
        // and adapter exist before initData because parseContent posts to mHandler and notifies
        // mAdapter.
        ButterKnife.bind(this, view);
        initHandler();
        initView();
        initAdapter();
        initData();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        if (mAdapter!=null) {
            // Rebinding the visible rows reruns getView, and with it viewConfig's text sizes and
            // colours.
            mAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    private void initAdapter(){
        mAdapter = new SentenceAdapter(getContext());
        mListView.setAdapter(mAdapter);
    }

    private void initView(){
        setLoadingState();
        mListView.setOnLastItemVisibleListener(this);
        mListView.setPullToRefreshOverScrollEnabled(false);
        mListView.setShowIndicator(true);
        // Pull gestures are turned off, so more rows load only through the last-item listener
        // below.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mListView.setPullToRefreshEnabled(false);
        // Replaces the listener set above, so reaching the end calls loadData instead of the empty
        // onLastItemVisible.
        mListView.setOnLastItemVisibleListener(() -> {
            loadData();
        });
        initFootView();
    }

    private void initHandler(){
        mHandler = new MyHandler(this);
    }

    public void initData(){
        // A fresh list on every call, including calls from the retry button in checkNetworkState,
        // so earlier rows are dropped.
        mSentenceList= new ArrayList<>();
        mNextPage = 1;
        // When offline, checkNetworkState has already shown the error page, and nothing is parsed.
        if(checkNetworkState() && bundle!=null){
            mQuery = bundle.getString("intent_query");
            if(TextUtils.isEmpty(mQuery)){
                mQuery = "句子大全";
            }
            String content = bundle.getString("intent_content");
            // Content passed in the bundle counts as page 1, so paging continues at page 2;
            // without it, the first loadData fetches page 1.
            if(!TextUtils.isEmpty(content)) {
                parseContent(content);
                mNextPage = 2;
                initDetailMorePopupWindow();
            }
        }
    }

    private void loadData(){
        // Stops once the server total is known and reached. For example, mTotalNum 45 with 45 rows
        // shows the footer and sends nothing; with mTotalNum 0 it always proceeds.
        if(!(mTotalNum<=0 || mSentenceList.size()<mTotalNum)){
            mFootView.setVisibility(View.VISIBLE);
            return;
        }
        // Prevents overlapping requests while one is in flight.
        if(mLoading){
            return;
        }
        // pages hold 20 sentences and are numbered from 1
        final int pageIndex = mNextPage;
        // After pages 1 and 2 are loaded this requests page "3".
        String page = String.valueOf(pageIndex);
        mLoading = true;
        HttpManager.search(getContext(), mQuery, null, null,
                page, null, new HttpStringCallback(){
                    @Override
                    public void onSuccess(int statusCode, String content) {
                        super.onSuccess(statusCode, content);
                        // Uses the captured pageIndex rather than mNextPage, so a successful page
                        // 3 sets the next request to page 4.
                        mNextPage = pageIndex + 1;
                        parseContent(content);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Cleared here rather than in onSuccess, so a failed request also allows
                        // the next attempt.
                        mLoading = false;
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        // Lets MyHandler swap the loading page for the list or the no-result page
                        // even though nothing was parsed.
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
                    }
                });
    }

    /**
     * Reads a search response and appends its usable entries. Only errno 0 with a data object is
     * read, and rows are taken only when ret_type is non-empty.
     */
    final void parseContent(String content){
        try {
            JSONObject object = new JSONObject(content);
            int errono = object.optInt("errno");
            if (errono == 0) {
                JSONObject data = object.optJSONObject("data");
                if (data != null) {
                    String ret_type = data.optString("ret_type");
                    if (!TextUtils.isEmpty(ret_type)) {
                        JSONObject extra = data.optJSONObject("extra");
                        if (extra != null) {
                            String strnum = extra.optString("entity-num");
                            // optString gives an empty string when entity-num is absent, and
                            // parseInt then throws; the catch below takes it, and no rows from
                            // this response are added.
                            mTotalNum = Integer.parseInt(strnum);
                        }
                        JSONArray array = data.optJSONArray("ret_array");
                        if (array != null && array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.optJSONObject(i);
                                if (jsonObject == null) {
                                    continue;
                                }
                                // Each of these fields arrives as an array and only its first
                                // element is used; a missing or empty array gives null.
                                String name = getFirst(jsonObject, "name");
                                String sid = getFirst(jsonObject, "sid");
                                String type = getFirst(jsonObject, "type");
                                String author = getFirst(jsonObject, "author");
                                int like = jsonObject.optInt("like_count", 0);
                                int dislike = jsonObject.optInt("dislike_count", 0);
                                Sentence sentence = buildSentence(name, sid, type, author, like, dislike);
                                // buildSentence returns null when name, sid or type is missing, so
                                // such an entry is skipped without affecting later ones.
                                if (sentence != null) {
                                    mSentenceList.add(sentence);
                                }
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            // Runs after success, empty results and exceptions alike, so the loading page is
            // replaced once parsing ends.
            mHandler.sendEmptyMessage(MSG_LOAD_DATA_FINISHED);
        }
    }

    /**
     * One displayed row; mAuthor stays null when no author was given.
     */
    static class Sentence{
        public String mSid;
        public String mName;
        public String mAuthor;
        public String mType;
        public int mLike;
        public int mDislike;

        public Sentence(String name, String sid, String type, String author, int like, int dislike){
            mName = name;
            mSid = sid;
            mType = type;
            if(!TextUtils.isEmpty(author)){
                // Removes that marker text from the author; if nothing else remains, the empty
                // string makes getView hide the author line.
                mAuthor = author.replace("佚名", "");
            }
            mLike = like;
            mDislike = dislike;
        }
    }

    private Sentence buildSentence(String name, String sid, String type, String author, int like, int dislike){
        if(TextUtils.isEmpty(name) ||TextUtils.isEmpty(sid)
                ||  TextUtils.isEmpty(type)){
            return null;
        }
        return new Sentence(name, sid, type, author, like, dislike);
    }

    /**
     * optString converts the first element to text, so non-string values come back as strings.
     */
    private String getFirst(JSONObject object, String name){
        JSONArray array = object.optJSONArray(name);
        if(array!=null && array.length()>0){
            return array.optString(0);
        }
        return null;
    }

    /**
     * Reads the enclosing fragment's mSentenceList directly, so rows appear once parseContent
     * appends to it and calls notifyDataSetChanged.
     */
    class SentenceAdapter extends BaseAdapter {

        public Context mContext;

        public SentenceAdapter(Context context){
            mContext = context;
        }

        @Override
        public int getCount() {
            // The list is null before initData runs, and the count is 0 then.
            return (mSentenceList == null) ? 0 : mSentenceList.size();
        }

        @Override
        public Object getItem(int position) {
            return mSentenceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a row is inflated and its holder stored in the tag only when no
            // view is passed in; reused rows take the holder back from the tag.
            if(convertView==null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_sentence_multi, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Shown numbers start at 1, so position 0 displays 1.
            String id = String.valueOf(position+1);
            viewHolder.mIdView.setText(id);
            String sentence = mSentenceList.get(position).mName;
            viewHolder.mSentenceView.setText(sentence);
            String author = mSentenceList.get(position).mAuthor;
            if (TextUtils.isEmpty(author)) {
                viewHolder.mAuthor.setVisibility(View.GONE);
            }else{
                String authorStr = "——"+author;
                viewHolder.mAuthor.setVisibility(View.VISIBLE);
                viewHolder.mAuthor.setText(authorStr);
            }
            String like = String.valueOf(mSentenceList.get(position).mLike);
            viewHolder.mLike.setText(like);
            String dislike = String.valueOf(mSentenceList.get(position).mDislike);
            viewHolder.mDislike.setText(dislike);
            // The final row hides its divider; a recycled row that last held the final position
            // gets the divider back in the else branch.
            if(position==mSentenceList.size()-1){
                viewHolder.mDivider.setVisibility(View.GONE);
            }else{
                viewHolder.mDivider.setVisibility(View.VISIBLE);
            }
            // Styling is reapplied on every bind, not only when a row is inflated.
            viewConfig(convertView);
            return convertView;
        }

        private void viewConfig(View parentView){
            ViewConfig.setTextSize(parentView, new int[]{R.id.tv_sentence}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextSize(parentView, new int[]{R.id.tv_author}, ViewConfig.TEXT_SIZE_T5);
            ViewConfig.setTextSize(parentView, new int[]{R.id.tv_id, R.id.tv_like, R.id.tv_dislike}, ViewConfig.TEXT_SIZE_T6);
            ViewConfig.setTextColor(parentView, new int[]{R.id.tv_sentence}, "#333333");
            ViewConfig.setTextColor(parentView, new int[]{R.id.tv_author, R.id.tv_like, R.id.tv_dislike}, "#555555");
            ViewConfig.setTextColor(parentView, new int[]{R.id.tv_id}, "#FFFFFF");
            // Lets the user select and copy the sentence and author text.
            ViewConfig.setTextIsSelectable(parentView, new int[]{R.id.tv_sentence, R.id.tv_author}, true);
        }

        class ViewHolder{
            @BindView(R.id.tv_id)
            public TextView mIdView;
            @BindView(R.id.tv_sentence)
            public TextView mSentenceView;
            @BindView(R.id.tv_author)
            public TextView mAuthor;
            @BindView(R.id.tv_like)
            public TextView mLike;
            @BindView(R.id.tv_dislike)
            public TextView mDislike;
            @BindView(R.id.view_divider)
            public View mDivider;

            public ViewHolder(View convertView){
                // Fills the fields through the generated binding class, which throws if a view is
                // missing from the row layout.
                ButterKnife.bind(this, convertView);
            }
        }
    }

    /**
     * Static and holding the fragment through a WeakReference, so a queued message does not keep
     * the fragment reachable; handleMessage returns early once the fragment has been collected.
     */
    private static class MyHandler extends Handler {
        public WeakReference<SentenceMultiFragment> mFragment;

        public MyHandler(SentenceMultiFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SentenceMultiFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            if (msg.what == MSG_LOAD_DATA_FINISHED) {
                // Any rows at all show the list; an empty list turns the error page into the
                // no-result page without a retry button.
                if (!fragment.mSentenceList.isEmpty()) {
                    fragment.mErrorPageView.setVisibility(View.GONE);
                    fragment.mSentenceLayoutView.setVisibility(View.VISIBLE);
                } else {
                    fragment.mErrorInfoView.setText(R.string.not_included_sentence);
                    fragment.mErrorImageView.setBackgroundResource(R.drawable.icon_no_result);
                    fragment.mErrorProcessView.setVisibility(View.GONE);
                    fragment.mErrorProcessView.setText("");
                    fragment.mErrorPageView.setVisibility(View.VISIBLE);
                    fragment.mSentenceLayoutView.setVisibility(View.GONE);
                }
                // Ends the list's refreshing state.
                fragment.mListView.onRefreshComplete();
            }
        }
    }

    private void initFootView(){
        // Built once and added as a list footer, then kept hidden until loadData finds every row
        // loaded.
        if(mFootView==null) {
            mFootView = new TextView(getContext());
            mFootView.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootView.setBackgroundResource(R.color.text_white);
            mFootView.setText("无更多数据");
            mFootView.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mFootView.setLayoutParams(params);
            mFootView.setPadding(0,0,0, DisplayUtil.dip2px(5));
            mListView.getRefreshableView().addFooterView(mFootView);
            mFootView.setVisibility(View.GONE);
        }
    }

    @Override
    public Boolean checkNetworkState() {
        // When offline, the error page offers a retry button that reruns initData, which checks
        // the network again.
        if(!NetUtil.isNetworkAvailable()) {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorImageView.setVisibility(View.VISIBLE);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            mErrorProcessView.setOnClickListener(v -> initData());
            mErrorPageView.setVisibility(View.VISIBLE);
            mSentenceLayoutView.setVisibility(View.GONE);
            return false;
        } else {
            // Being online only hides the error page; the list layout stays hidden until MyHandler
            // reveals it.
            mErrorPageView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Both remaining checks report success unconditionally.
     */
    @Override
    public Boolean checkSapiState() {
        return true;
    }

    @Override
    public Boolean checkDataState() {
        return true;
    }

    /**
     * Reuses the error page as the waiting screen and hides the list until the first
     * MSG_LOAD_DATA_FINISHED arrives.
     */
    private void setLoadingState(){
        mErrorInfoView.setText(R.string.searching_from_web);
        mErrorImageView.setBackgroundResource(R.drawable.wait_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");
        mErrorPageView.setVisibility(View.VISIBLE);
        mSentenceLayoutView.setVisibility(View.GONE);
    }

    /**
     * Sharing is enabled only when the query, the first sentence and the URL are all non-empty;
     * for example, a bundle page that yielded no valid rows disables it.
     */
    private void initDetailMorePopupWindow(){
        if(mDetailMorePopupWindow!=null) {
            String shareTitle = getShareTitle();
            String shareContent = getShareContent();
            String shareUrl= getShareUrl();
            if (TextUtils.isEmpty(shareTitle) ||
                    TextUtils.isEmpty(shareContent) ||
                    TextUtils.isEmpty(shareUrl)) {
                mDetailMorePopupWindow.setCanShare(false);
            }else{
                mDetailMorePopupWindow.setCanShare(true);
                mDetailMorePopupWindow.setShareContent(shareTitle, shareContent, shareUrl);
                mDetailMorePopupWindow.setIsSentence(true);
                mDetailMorePopupWindow.setShareBitmap(ImageUtil.drawableToBitmap(getResources()
                        .getDrawable(R.drawable.share_icon)));
            }
        }
    }

    private String getShareTitle(){
        return mQuery;
    }

    /**
     * The first row's text becomes the share body.
     */
    private String getShareContent(){
        if(mSentenceList!=null && !mSentenceList.isEmpty()){
            return mSentenceList.get(0).mName;
        }
        return null;
    }

    private String getShareUrl(){
        if(TextUtils.isEmpty(mQuery)){
            return null;
        }
        // The query is appended to the URL as given.
        return "http://hanyu.baidu.com/s?wd="+mQuery;
    }
}
