/*
 * Shows the launch screen, may show a splash ad, and then sends the user to the privacy screen,
 * the guide, or whatever SplashDispatcher picks, while a config request in the background stores
 * feature switches in Persist. Most exits are scheduled as handler message 0, which calls
 * toNextActivity(); scheduling always removes any pending message 0 first, so at most one is
 * queued. toNextActivity() acts only while canJumpImmediately is true, which onResume sets and
 * onPause clears. Ad callbacks cancel the fallback message while an ad shows and later ask for the
 * jump themselves.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.SplashAdFacade;
import com.baidu.dict.DictApp;
import com.baidu.dict.R;
import com.baidu.dict.fragment.course.GradeModel;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.network.model.ConfigInfoV5;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.act.ActManager;
import com.baidu.dict.utils.act.ActScholarShipManager;
import com.baidu.dict.utils.init.SplashDispatcher;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.viewcomponent.act.spring.ActSpringUtils;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.statistics.Statistics;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.prologue.business.ISplashListener;
import com.baidu.rp.lib.http2.GsonCallBack;
import com.baidu.sdk.container.interfaces.ISplashAd;

import java.lang.ref.WeakReference;

public class SplashActivity extends SplashBaseActivity implements ActManager.ActListener, ISplashListener {

  @BindView(R.id.root_view)
  public ViewGroup mRootView;
  @BindView(R.id.shoufa_icon)
  public ImageView shoufaIcon;
  public Uri jumpUri;
  /**
   * 跳转到后续页面的handler
   */
  public Handler mHandler = new MyHandler(this);
  public boolean canJumpImmediately = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    // A non-root instance started as the launcher entry means the task already exists, so this
    // copy closes instead of running the splash flow again.
    if (!isTaskRoot()) {
      String action = intent.getAction();
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(
              Intent.ACTION_MAIN)) {
        finish();
        return;
      }
    }
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and later this lets the full-screen splash extend into the display cutout on the
      // short edges.
      getWindow().getAttributes().layoutInDisplayCutoutMode =
              WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    setContentView(R.layout.activity_splash);
    // 保存完整 uri 数据
    jumpUri = intent.getData();
    init();
  }

  private void init() {
    // Binding comes first because initView reads shoufaIcon and the ad callbacks read mRootView.
    ButterKnife.bind(this);
    DictApp.getInstance().isShowFeedbackGuide = false;
    initView();
    initData();
  }

  private void initView() {
    if ("baiduas".equals(AppConfig.channel)) {
      shoufaIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
      shoufaIcon.setImageResource(R.drawable.icon_splash_logo_shoufa);
    }

    if (!Persist.isPrivacyPageShown()) {
      // Without the privacy page, the jump is scheduled at once, skipping ads and deep links;
      // toNextActivity later routes through startUserGuide to the privacy screen.
      toNextActivity(0L);
    } else {
      clearHuaweiBadge();
      // 跳转深度链接
      if (AppConfig.isMainStarted && jumpUri != null) {
        RouterUtils.router(SplashActivity.this, jumpUri);
        finish();
      } else {
        initAd();
      }
    }
  }

  private void initAd() {
    if (Persist.getSplashAdSwitch()) {
      // Both branches schedule a 2-second fallback jump; the switch read here is the value an
      // earlier config response stored, because the config request below is only started after
      // this check.
      toNextActivity(2000L);
      try {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("fetchAd", "false");
        SplashAdFacade.getInstance()
                .loadSplashAd(getApplicationContext(), builder.build(), this);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      toNextActivity(2000L);
    }

    try {
      HttpManager.configInfoV5(new GsonCallBack<ConfigInfoV5>(ConfigInfoV5.class) {
        @Override
        public void onSuccess(ConfigInfoV5 response) {
          if (null != response) {
            Persist.setSplashAdSwitch(response.adSwitch == 1);
            Persist.setCheckInSwitch(response.checkInSwitch == 1);
            Persist.setLotterySwitch(response.lotterySwitch == 1);
            Persist.setMemberPageUrl(response.toolsPageUrl);
            Persist.setCoursePageUrl(response.coursePageUrl);
            // Example: courseTabNewVersion 2 with courseGrade 3 stores the pair ("3", 2); a
            // version of 0 or a grade below -1 leaves the old tag unchanged.
            if (response.courseTabNewVersion > 0 && response.courseGrade >= -1) {
              AppConfig.courseTabNewTag =
                      new Pair<>(String.valueOf(response.courseGrade), response.courseTabNewVersion);
            }
            Persist.set(Persist.Keys.KEY_AB_TEST_COURSE_TAB_SWITCH,
                    response.abTest.getCourseTabSwitch() == 1);
            ActSpringUtils.freeLessonTaskSwitch = response.freeLessonTaskSwitch == 1;
            if (response.actScholarshipSwitch == 1) {
              ActScholarShipManager.instance.init();
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //清除华为推送的已读图标
  private void clearHuaweiBadge() {
    try {
      Bundle bundle = new Bundle();
      bundle.putString("package", "com.baidu.dict");
      bundle.putString("class", "com.baidu.dict.activity.SplashActivity");
      bundle.putInt("badgenumber", 0);
      // The call fails where the launcher has no such badge provider; the catch keeps that from
      // stopping startup.
      getContentResolver().call(
              Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
              "change_badge", null, bundle);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void toNextActivity(long delay) {
    cancelToNextActivity();
    // Message 0 is the only message this handler uses, so cancelling and resending it restarts the
    // countdown.
    mHandler.sendEmptyMessageDelayed(0, delay);
  }

  private void cancelToNextActivity() {
    if (mHandler.hasMessages(0)) {
      mHandler.removeMessages(0);
    }
  }

  private void toNextActivity() {
    // The flag limits the jump to the foreground; a message delivered while paused does nothing.
    if (canJumpImmediately) {
      // 跳转前，删除其他不必要的handler消息
      cancelToNextActivity();
      if (!isFinishing() && !isDestroyed()) {
        // First launches go through startUserGuide; later launches let SplashDispatcher choose the
        // target.
        if (Persist.isFirstEnterApp()) {
          startUserGuide();
        } else {
          dispatchActivity();
        }
      }
    }
  }

  private void dispatchActivity() {
    boolean enterMainActivity = SplashDispatcher.nextActivity(this, getIntent());
    finish();
    // The dispatcher's result picks a fade for the main screen and a slide from the right for
    // anything else.
    overridePendingTransition(enterMainActivity ? R.anim.alpha_in : R.anim.page_right_in,
            R.anim.alpha_out);
  }

  private void startUserGuide() {
    if (Persist.isPrivacyPageShown()) {
      toGuideActivity();
    } else {
      toPrivacyActivity();
    }
  }

  private void toGuideActivity() {
    Intent intent = new Intent(this, GuideActivity.class);
    Intent orgIntent = getIntent();
    if (orgIntent != null) {
      // Only the launching intent's extras are copied, not its data URI.
      intent.putExtras(orgIntent);
    }
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.page_right_in, R.anim.keep);
  }

  private void toPrivacyActivity() {
    Intent intent = new Intent(this, PrivacyActivity.class);
    Intent orgIntent = getIntent();
    if (orgIntent != null) {
      intent.putExtras(orgIntent);
    }
    startActivity(intent);
    finish();
    overridePendingTransition(R.anim.page_right_in, R.anim.keep);
  }

  private void setStatisticsAppSource(Uri uri) {
    if (uri == null) {
      return;
    }
    String from = null;
    try {
      // getQueryParameter throws on opaque URIs, so the catch leaves from as null.
      from = uri.getQueryParameter("from");
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Example: "?from=push" records "push"; a URI with no or an empty "from" records "url".
    Statistics.setAppStartSource(TextUtils.isEmpty(from) ? "url" : from);
  }

  private void initData() {
    if (jumpUri != null) {
      //统计 App 来源
      setStatisticsAppSource(jumpUri);
    }
    //统计 年级
    if (Statistics.grade <= -1) {
      Statistics.grade = GradeModel.getGrade(-1);
    }
  }

  private void jumpWhenCanClick() {
    // In the foreground this jumps now; otherwise it sets the flag, so the next onResume sees true
    // and jumps.
    if (canJumpImmediately) {
      toNextActivity();
    } else {
      canJumpImmediately = true;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is true here only if jumpWhenCanClick set it while paused; the first onResume just
    // enables jumping.
    if (canJumpImmediately) {
      toNextActivity();
    }
    canJumpImmediately = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    canJumpImmediately = false;
  }

  @Override
  public void onAdLoaded(final ISplashAd ad) {
    if (isDestroyed() || isFinishing()) {
      return;
    }

    // Posting runs show on the UI thread through the root view's queue, whichever thread delivered
    // this callback.
    mRootView.post(() -> {
      ad.show(mRootView);
    });
  }

  @Override
  public boolean canRegisterTask() {
    return false;
  }

  @Override
  public void onAdLoadFailed(String msg) {
    if (isDestroyed() || isFinishing()) {
      return;
    }
    // A failed load replaces the 2-second fallback with an immediate jump.
    toNextActivity(0L);
  }

  @Override
  public void onAdFinish() {
    if (isDestroyed() || isFinishing()) {
      return;
    }
    jumpWhenCanClick();
  }

  @Override
  public void onAdClick() {
  }

  @Override
  public void onAdShow() {
    // With the fallback removed, leaving the splash then depends on onAdFinish, onSkip,
    // onAdPlayError or onLpClose.
    cancelToNextActivity();
  }

  @Override
  public ViewGroup getAdViewHolder() {
    return mRootView;
  }

  @Override
  public void onSkip() {
    if (isDestroyed() || isFinishing()) {
      return;
    }

    toNextActivity();
  }

  @Override
  public void onAdPlayError() {
    if (isDestroyed() || isFinishing()) {
      return;
    }

    toNextActivity();
  }

  @Override
  public void onLpClose() {
    if (isDestroyed() || isFinishing()) {
      return;
    }

    toNextActivity();
  }

  @Override
  public boolean isHideFloat(int statusCode) {
    return true;
  }

  /**
   * A weak reference keeps a pending delayed message from holding a finished activity in memory;
   * handleMessage ignores one that is gone or closing.
   */
  private static class MyHandler extends Handler {

    public WeakReference<SplashActivity> wrActivity;

    public MyHandler(SplashActivity activity) {
      wrActivity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      SplashActivity activity = wrActivity.get();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        return;
      }
      activity.toNextActivity();
    }
  }
}
