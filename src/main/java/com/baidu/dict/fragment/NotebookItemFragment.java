/*
 * Shows the signed-in user's vocabulary notebooks in two lists, default and custom. onCreateView
 * binds the views, builds both adapters around one shared operation listener and attaches them.
 * Each onResume restyles the title bar and calls loadData, which checks the network and then the
 * login session. When either check fails it shows an error page with a refresh or login action;
 * when both pass it shows the loading view and requests the list, which updateListView splits
 * between the two adapters. Rename and delete come back from the adapters through
 * NotebookItemFragment$1, and showDeleteInfo turns a delete result code into a toast.
 */
package com.baidu.dict.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.NotebookNewActivity;
import com.baidu.dict.adapter.NotebookInfoListViewAdapter;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.Logger;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

import org.json.JSONArray;

public class NotebookItemFragment extends BaseFragment implements ErrorPageChecker{
    @BindView(R.id.layout_nav_back)
    public View mBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;
    @BindView(R.id.layout_nav_new)
    public View mNavNewView;
    @BindView(R.id.tv_nav_new)
    public TextView mNavNewTextView;

    @BindView(R.id.lv_notebook_name_default)
    public ListView mDefaultListView;

    @BindView(R.id.lv_notebook_name_custom)
    public ListView mCustomListView;

    @BindView(R.id.view_divider)
    public View mDividerView;

    @BindView(R.id.layout_loading)
    public View mLoadingView;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    public View mRootView;

    public SapiAccount mSapiAccount;
    /**
     * Bounds the numbered names tried by getNewNootbookName to suffixes 1 through 50.
     */
    public static int MAX_CUSTOM_NOTEBOOK = 50;
    /**
     * Both adapters are null until initAdapter runs in onCreateView; initView, updateListView and
     * getNewNootbookName dereference them.
     */
    public NotebookInfoListViewAdapter mDefaultAdapter = null;
    public NotebookInfoListViewAdapter mCustomAdapter = null;

    public static NotebookItemFragment newInstance(Bundle bundle) {
        NotebookItemFragment fragment = new NotebookItemFragment();
        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setPage("Collect")
                .resumePv();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_notebook_item, container, false);
        // ButterKnife fills the @BindView fields here, so initView below, which dereferences them,
        // must come after this call.
        ButterKnife.bind(this, rootView);
        // Kept so viewConfig can restyle the title-bar text on every onResume.
        mRootView = rootView;
        initAdapter();
        initView();
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    public void initData() {
        loadData();
    }

    private void initAdapter() {
        // Both adapters share one listener, so rename and delete behave the same in either list.
        // The field is set at construction, so it is never null here.
        mDefaultAdapter = new NotebookInfoListViewAdapter(getActivity(), mNotebookOperationListener);
        mCustomAdapter = new NotebookInfoListViewAdapter(getActivity(), mNotebookOperationListener);

    }

    /**
     * Only resets the title bar and reattaches the adapters; it fetches nothing, so new data
     * arrives only through loadData.
     */
    public void initView() {
        mBackView.setVisibility(View.GONE);
        mNavTitleView.setText(getActivity().getResources().getString(R.string.notebook));
        mNavNewView.setVisibility(View.VISIBLE);

        mDefaultListView.setAdapter(mDefaultAdapter);
        mCustomListView.setAdapter(mCustomAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewConfig(mRootView);
        loadData();
    }

    /**
     * When offline nothing happens, so the current content stays instead of switching to the
     * network error page.
     */
    public void initViewForOnBack() {
        if (NetUtil.isNetworkAvailable()) {
            initData();
        }
    }

    @OnClick(R.id.tv_error_process)
    public void onErrorProcessClick() {
        // A new manager is created on each click; its NotebookItemFragment$2 listener re-runs
        // initView after a successful login.
        PassportSDKManager mAccountManager = new PassportSDKManager(getActivity());
        mAccountManager.setI(new NotebookItemFragment$2(this));
        mAccountManager.login("extra_login_with_username");
    }

    @Override
    public Boolean checkNetworkState() {
        // When offline, this shows the error page with a refresh button and returns false, which
        // stops loadData.
        if (!NetUtil.isNetworkAvailable()) {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            mErrorProcessView.setOnClickListener(new NotebookItemFragment$3(this));
            mErrorPageView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    @Override
    public Boolean checkSapiState() {
        FragmentActivity fragmentActivity = getActivity();
        // A detached fragment has no activity, so the check fails without touching any views.
        if (fragmentActivity == null) return false;
        mSapiAccount = SapiAccountManager.getInstance().getSession();
        // A null session means no user is signed in; the login button's click handler is a
        // NotebookItemFragment$4.
        if (mSapiAccount == null) {
            // 未登录
            mErrorInfoView.setText(R.string.login_for_notebook);
            mErrorImageView.setBackgroundResource(R.drawable.ic_no_login);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.login);
            mErrorProcessView.setOnClickListener(new NotebookItemFragment$4(this));
            mErrorPageView.setVisibility(View.VISIBLE);
            mSapiAccount = null;
            return false;
        }
        return true;
    }

    @Override
    public Boolean checkDataState() {
        // There is no data-level error state, so this check always passes.
        return true;
    }

    @OnClick(R.id.layout_nav_new)
    public void onNewNotebookClick() {
        // When offline, the user only gets a toast, but the statistics event below is logged
        // either way.
        if (NetUtil.isNetworkAvailable()) {
            Intent intent = new Intent();
            intent.setClass(getContext(), NotebookNewActivity.class);
            String notebookName = getNewNootbookName();
            intent.putExtra("notebook_name", notebookName);
            startActivity(intent);
        } else {
            CommToastUtil.showToast(getContext(), getResources().getString(R.string.network_error));
        }
        StatService.onEvent(getContext(), "nif_new_notebook", "2.5版本-生词本-新建");
    }

    // First "自定义N" name not yet used by a custom notebook
    private String getNewNootbookName() {
        // Example: if 自定义1 and 自定义2 exist, i=3 returns 自定义3. If all 50 names are taken, the loop
        // ends and 自定义1 is returned.
        for (int i=1; i<=MAX_CUSTOM_NOTEBOOK; i++) {
            String name = String.format("自定义%d", i);
            if(!mCustomAdapter.hasNotebook(name)) return name;
        }
        return "自定义1";
    }

    private void loadData() {
        // The new-notebook button starts disabled and grey and turns enabled and green only after
        // both checks pass. This also overrides the green that viewConfig sets just before, in
        // onResume.
        mNavNewView.setEnabled(false);
        ViewConfig.setTextColor(mNavNewTextView, "#999999");
        if(!checkNetworkState()) return;
        if(!checkSapiState()) return;
        mNavNewView.setEnabled(true);
        ViewConfig.setTextColor(mNavNewTextView, "#17A554");
        // Hides any error page left from an earlier failed check before the loading view appears.
        mErrorPageView.setVisibility(View.GONE);
        mLoadingView.setVisibility(View.VISIBLE);
        loadNotebookList();
    }

    final void loadNotebookList() {
        // The response goes to a NotebookItemFragment$5 built around this fragment.
        HttpManager.userGetVocabInfo(getActivity(), new NotebookItemFragment$5(this));
    }

    /**
     * Expects default notebooks at index 0 and custom ones at index 1. optJSONArray yields null
     * for a missing entry, so a missing default array leaves that adapter's old data in place. An
     * absent or empty custom array, as in [[...],[]], hides the custom list and the divider.
     */
    final void updateListView(JSONArray array) {
        mLoadingView.setVisibility(View.GONE);
        JSONArray defaultJsonArray = array.optJSONArray(0);
        JSONArray customJsonArray = array.optJSONArray(1);
        if (defaultJsonArray != null) mDefaultAdapter.setData(defaultJsonArray, 2);
        if (customJsonArray != null && customJsonArray.length() > 0) {
            mDividerView.setVisibility(View.VISIBLE);
            mCustomListView.setVisibility(View.VISIBLE);
            mCustomAdapter.setData(customJsonArray, 0);
        } else {
            mDividerView.setVisibility(View.GONE);
            mCustomListView.setVisibility(View.GONE);
        }
    }

    final void deleteNotebook(final String vocabVid, final String notebookName) {
        Context context = getContext();
        // The notebook name goes to the NotebookItemFragment$6 callback together with the
        // fragment.
        HttpManager.userDeleteVocab(context, vocabVid, new NotebookItemFragment$6(this, notebookName));
    }

    final void showDeleteInfo(String notebook, int resultItem) {
        // Only 0 counts as success; any other code, such as 1 or -1, produces the failure toast.
        if (resultItem == 0) {
            CommToastUtil.showToast(getContext(), "删除生词本[" + notebook + "]成功!");
        } else {
            CommToastUtil.showToast(getContext(), "删除生词本[" + notebook + "]失败!");
        }
    }

    /**
     * Initialized when the fragment is constructed, so it exists before initAdapter passes it to
     * both adapters.
     */
    public NotebookInfoListViewAdapter.NotebookOperationListener mNotebookOperationListener = new NotebookItemFragment$1(this);

    /**
     * Sets the T4 text size on the title and the new-button text, dark grey for the title and
     * green for the new button. It runs before loadData on resume, so loadData's enabled or
     * disabled colour wins.
     */
    private void viewConfig(View rootView) {
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_title, R.id.tv_nav_new}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title}, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_new}, "#17A554");
    }
}
