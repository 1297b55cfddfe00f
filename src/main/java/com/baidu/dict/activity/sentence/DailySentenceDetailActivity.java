/*
 * Shows one daily sentence: onCreate inflates the data-binding layout, creates a
 * SentenceDetailViewModel, fills it from the launching intent and then asks it to load data. After
 * that, the model's LiveData drives the page: a loaded sentence is pushed back into the model, and
 * like or collect errors become toasts. The title bar's more action opens the sentence history web
 * page. Sharing from onShareClick goes through the storage permission check in the dispatcher,
 * ending in storageCheck and then clickShare, which opens SentenceShareComponent; share events
 * from the model call clickShare directly.
 */
package com.baidu.dict.activity.sentence;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.databinding.ActivityDailySentenceDetailBinding;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.network.model.common.Sentence;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.viewcomponent.titlebar.TitleBarViewComponent;
import com.baidu.dict.viewcomponent.titlebar.TitleBarViewModel;
import com.baidu.kc.framework.viewcomponent.ViewComponentContext;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.tools.utils.StatusBarUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;

import kotlin.Unit;


public class DailySentenceDetailActivity extends BaseActivity {

    /**
     * These view fields are public so the _ViewBinding class can assign them; ButterKnife.bind
     * fills them in onCreate, and they are null before that.
     */
    @BindView(R.id.tv_content)
    public TextView mContentView;
    @BindView(R.id.tv_author)
    public TextView mAuthorView;
    @BindView(R.id.layout_body)
    public View mBodyView;
    @BindView(R.id.tv_day)
    public TextView mDayView;
    @BindView(R.id.layout_logo)
    public View mLogoView;

    /**
     * Created in onCreate, with its logger parented to this activity's logger so its log entries
     * nest under this page.
     */
    public SentenceDetailViewModel model;
    public ActivityDailySentenceDetailBinding binding;

    /**
     * Adds the daily-sentence module tag on top of whatever the base class sets on the page
     * logger.
     */
    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setModule(StatisticsModule.DAILY_SENTENCEPAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);

        binding = ActivityDailySentenceDetailBinding.inflate(LayoutInflater.from(this));
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());

        model = new SentenceDetailViewModel();
        model.logger().setParentLogger(logger());
        binding.setModel(model);
        // Must follow setContentView, since binding looks views up from the window decor view and
        // each lookup is required.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.common_white), 0);

        // initData must come before loadData because parseIntent is what gives the model its
        // sentence.
        initData();
        setupTitleBar();
        setupObserver();
        model.loadData();
    }
    private void initData(){
        Intent intent = getIntent();
        if(intent != null) {
            model.parseIntent(intent);

            final Sentence sentence = model.getSentence();
            if(sentence != null) {
                // The element_id argument is added only when the intent yields a sentence;
                // otherwise the page logs without it.
                logger().addArg("element_id", sentence.id);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its storage request code and ignores any other code.
        DailySentenceDetailActivityPermissionsDispatcher.onRequestPermissionsResult(
                this,
                requestCode,
                grantResults
        );
    }

    private void setupTitleBar() {
        TitleBarViewComponent component = new TitleBarViewComponent.Builder(new ViewComponentContext(this))
                .get();
        component.bindView(binding.sentenceTitle.getRoot());
        // The right-hand "更多" action is wired to onMoreClicked by method reference.
        component.bindModel(new TitleBarViewModel()
                        .setRight("更多", this::onMoreClicked)
                );
    }

    /**
     * Opens WebDetailActivity at HttpManager.BASE_URL plus page/history_sentence, then logs a
     * click under the page logger with the value "more"; the Void argument carries nothing.
     */
    public void onMoreClicked(final Void event) {
        StatService.onEvent(this, "dsda_more", "2.6版本-每日一句页-更多");
        Intent intent = new Intent();
        intent.setClass(this, WebDetailActivity.class);
        intent.putExtra("url", HttpManager.BASE_URL + "page/history_sentence");
        intent.putExtra("title", "每日一句");
        startActivity(intent);
        Statistics.logClick(new Logger()
                .setParentLogger(this
                        .logger()
                        .setValue("more")));
    }

    /**
     * Each observer is tied to this activity's lifecycle, so its callbacks stop once the activity
     * is destroyed.
     */
    private void setupObserver() {
        model.dataReader()
                .getData()
                .observe(this, this::onSentenceChanged);
        model.toggleLikeData()
                .observe(this, this::onLikeFailed);
        model.toggleCollectData()
                .observe(this, this::onCollectFailed);
        model.getClickShareEvent()
                .observe(this, this::onShareRequested);
    }

    private void onSentenceChanged(final Sentence sentence) {
        // A null sentence is skipped, so the model keeps whatever sentence it already holds.
        if(sentence == null) {
            return;
        }

        model.updateSentence(sentence);
    }

    private void onLikeFailed(final String errorMsg) {
        // The LiveData carries an error message; a null or empty string means no failure, so no
        // toast is shown.
        if(TextUtils.isEmpty(errorMsg)) {
            return;
        }

        CommToastUtil.showToast(this, "点赞失败~");
    }

    private void onCollectFailed(final String errorMsg) {
        if(TextUtils.isEmpty(errorMsg)) {
            return;
        }

        // The current collected state picks the text: true shows the cancel-collect failure, while
        // null or false shows the collect failure.
        final Boolean collected = model.isCollected().getValue();
        if(collected != null && collected) {
            CommToastUtil.showToast(this, "取消收藏失败~");
        } else {
            CommToastUtil.showToast(this, "收藏失败~");
        }
    }

    /**
     * Share events from the model go straight to clickShare and skip the storage permission path
     * that onShareClick takes.
     */
    private void onShareRequested(final Void event) {
        clickShare();
    }

    public void onShareClick() {
        showStorageRationale();
    }

    // Explains the storage permission first when it has not been granted yet.
    private void showStorageRationale() {
        // When both storage permissions are held, the dispatcher finds them granted and calls
        // storageCheck at once; otherwise only Continue in the dialog below starts the system
        // request.
        if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            DailySentenceDetailActivityPermissionsDispatcher.storageCheckWithPermissionCheck(this);
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(this, R.style.PermissionDialog)
                    .setTitle(R.string.permission_storage_title)
                    .setMessage(R.string.permission_storage_msg)
                    .setPositiveButton(R.string.continue_btn, this::onContinueClicked)
                    .setNegativeButton(R.string.button_deny, DailySentenceDetailActivity::onDenyClicked)
                    .setCancelable(false)
                    .show();

            // getButton returns the button only after show(), which is why the deny text is greyed
            // after the dialog is shown.
            Button btn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btn.setTextColor(Color.GRAY);
        }
    }

    private void onContinueClicked(final DialogInterface dialog, final int which) {
        DailySentenceDetailActivityPermissionsDispatcher.storageCheckWithPermissionCheck(this);
    }

    /**
     * Deny only closes the dialog; no permission request is made, so sharing does not start.
     */
    private static void onDenyClicked(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    private void clickShare() {
        StatService.onEvent(this, "dsda_share", "2.6版本-每日一句页-分享");
        // The click is logged before the sentence check, so it is counted even when no sentence
        // has loaded and no share sheet opens.
        Statistics.logClick(new Logger()
                .setParentLogger(this.logger()
                        .setValue("sentenceShare")));
        if(model.getSentence() != null) {
            new SentenceShareComponent(this, model).setResultCallback(this::onShareResult).show();
        }
    }

    /**
     * Kotlin callback from SentenceShareComponent that returns null where Unit is expected; only
     * element_type is logged, not the result flag.
     */
    public Unit onShareResult(Boolean result, String element_type) {
        Statistics.logClick(new Logger()
                .setParentLogger(logger())
                .setValue("sentenceShareSuc")
                .addArg("element_type", element_type));
        return null;
    }

    /**
     * The dispatcher calls this once storage permissions are held.
     */
    public void storageCheck() {
        clickShare();
    }

    public void onStorageDenied() {
        // Reached when the system prompt is refused; shows the settings dialog with
        // R.string.permission_setting.
        PermissionUtils.showSettingDialog(this, R.string.permission_setting, false);
    }
}
