/*
 * Shows a bottom-anchored dialog for writing a mini-app comment, with emoji input and at most one
 * attached picture, and hands the result to a PublishListener as JSON with content, status and an
 * optional tempFile. onCreate reads the launch arguments (params, and draft content and image when
 * "draft" is set). onCreateView builds and wires the views. onViewCreated either shows an error
 * dialog or configures the window, params, emoji panel and draft, in that order. Every text change
 * and picture change passes through onContentChange, which keeps mContent, the send button and the
 * length hint in step. Leaving by back key, outside touch or close() saves or clears the draft in
 * SwanAppReplyEditorManager, publishes with "draft" status, then dismisses.
 */
package com.baidu.swan.apps.publisher;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppImage;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.media.chooser.listener.OnChooseResultCallback;
import com.baidu.swan.apps.media.chooser.model.MediaModel;
import com.baidu.swan.apps.network.SwanAppNetworkUtils;
import com.baidu.swan.apps.publisher.emoji.EmojiEditText;
import com.baidu.swan.apps.publisher.emoji.EmojiInfoManager;
import com.baidu.swan.apps.publisher.emoji.EmojiPanelManager;
import com.baidu.swan.apps.publisher.utils.EmojiInputSwitchUtil;
import com.baidu.swan.apps.publisher.utils.ReplyEditorUbcUtils;
import com.baidu.swan.apps.publisher.utils.SoftInputUtil;
import com.baidu.swan.apps.publisher.utils.SpanStringUtils;
import com.baidu.swan.apps.publisher.utils.ViewUtil;
import com.baidu.swan.apps.publisher.view.SPSwitchPanelLinearLayout;
import com.baidu.swan.apps.res.ui.BdBaseImageView;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.util.SwanAppImageUtils;
import com.baidu.swan.apps.util.SwanAppTouchStateListener;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.support.v4.app.DialogFragment;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 小程序的评论框页面，展示Emoji与评论框相关的一切
 */
public class SwanAppReplyEditorFragment extends DialogFragment implements View.OnClickListener, OnChooseResultCallback<MediaModel> {

    public static String TAG = "SwanAppReplyEditorFragment";
    /**
     * 输入框最多支持200个字
     */
    public static final int MAX_INPUT_WORDS = 200;
    /**
     * 输入框超过最大字数时开始提醒的字数
     */
    public static final int SURPLUS_INPUT_WORDS = 20;
    /**
     * 点击emoji时键盘垂直动画延迟时间
     */
    public static final long SOFT_INPUT_SHOW_DELAY_MS = 160;
    /**
     * Delay before onResume reveals the root view; at 280 ms it comes 120 ms after the 160 ms
     * keyboard request.
     */
    public static final long CONTENT_SHOW_DELAY_MS = 280;
    /**
     * 预期支持的图片数
     * 默认支持一张
     */
    public static final int SUPPORT_PICTURE_NUM = 1;
    /**
     * Key and values for the "status" field of the published JSON: goPublish gets "reply" from the
     * send button and "draft" from dismissWithDraft.
     */
    public static final String KEY_STATUS = "status";
    public static final String STATUS_REPLY = "reply";
    public static final String STATUS_DRAFT = "draft";

    public ImageView mInputPictureButton;
    public ImageView mEmotionButton;
    public SimpleDraweeView mInputThumbnail;
    public LinearLayout mInputLayout;
    public BdBaseImageView mInputThumbnailClose;
    public FrameLayout mInputThumbnailLayout;
    public EmojiEditText mCommentEditText;
    public TextView mSendBtn;
    public TextView mLengthHintTv;
    public LinearLayout mRootView;
    /**
     * Panel that holds the emoji grid; it swaps places with the soft keyboard.
     */
    public SPSwitchPanelLinearLayout mPanelRoot;
    /**
     * Empty area outside the input bar; any touch on it saves a draft and dismisses.
     */
    public View mPlaceHolderView;
    public PublishListener mPublishListener;
    /**
     * The single chosen picture; null means none. It is set from the draft or the chooser and
     * cleared by hideInputThumbnail and by a reply publish.
     */
    public MediaModel mImgInfo;
    public ReplyEditorParams mParams;
    /**
     * Plain-string copy of the edit text, written by onContentChange; it stays null until the
     * first change unless a draft supplied it.
     */
    public String mContent;
    public Context mContext;
    /**
     * Set once onPublish has been called; onDismiss uses it to decide whether to hide the keyboard
     * and finish dismissing.
     */
    public boolean mIsPublish = false;
    /**
     * True while the emoji panel is showing in place of the keyboard; onResume then does not
     * reopen the keyboard.
     */
    public boolean mSwitchToPanel = false;
    public boolean isSoftInputLastShowing = false;
    /**
     * Set when arguments or params are missing; onViewCreated then shows only the error dialog and
     * skips all configuration that reads mParams.
     */
    public boolean mParamsError = false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * arrives through getArguments instead.
     */
    public SwanAppReplyEditorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Draft content and image are read only when the "draft" flag is true, so a fresh
            // editor opens empty even if those keys exist.
            mParams = bundle.getParcelable("params");
            if (bundle.getBoolean("draft")) {
                mContent = bundle.getString("content");
                mImgInfo = bundle.getParcelable("image");
            }
            if (mParams == null) {
                mParamsError = true;
            }
        } else {
            mParamsError = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (LinearLayout) inflater.inflate(R.layout.swanapp_reply_editor_layout, container, false);
        initView(mRootView);
        // Focusable in touch mode so the root view can receive the back key for the listener
        // below.
        mRootView.setFocusableInTouchMode(true);
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to ACTION_DOWN, so one back press triggers one dismissWithDraft;
                // returning true stops the key from also cancelling the dialog.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithDraft();
                    return true;
                }
                return false;
            }
        });
        mSendBtn.setOnClickListener(this);
        // The null check covers the error case, where both buttons stay hidden.
        if (mParams != null && mParams.supportPicture()) {
            mInputPictureButton.setVisibility(View.VISIBLE);
            mInputPictureButton.setOnClickListener(this);
            mInputPictureButton.setOnTouchListener(new SwanAppTouchStateListener());
        } else {
            mInputPictureButton.setVisibility(View.GONE);
        }
        if (mParams != null && mParams.supportEmoji()) {
            mEmotionButton.setVisibility(View.VISIBLE);
            mEmotionButton.setOnTouchListener(new SwanAppTouchStateListener());
        } else {
            mEmotionButton.setVisibility(View.GONE);
        }
        mPlaceHolderView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissWithDraft();
                // Returns false so the touch still goes through normal dispatch after the draft is
                // saved.
                return false;
            }
        });
        mCommentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends every edit through onContentChange so mContent, the send button and the
                // hint track the text.
                onContentChange(s);
            }
        });
        // The edit text reports its own back event, which would otherwise bypass the root key
        // listener while it has focus.
        mCommentEditText.setListener(new EmojiEditText.TextNumbersChangedListener() {
            @Override
            public void onTextNumberExceed(int exceedCount) {
            }

            @Override
            public void onValidNumberChange(int validNumber) {
            }

            @Override
            public void onBack() {
                dismissWithDraft();
            }
        });
        mCommentEditText.setListener(new EmojiEditText.TextNumbersChangedListener() {
            @Override
            public void onTextNumberExceed(int exceedCount) {
            }

            @Override
            public void onValidNumberChange(int validNumber) {
            }

            @Override
            public void onBack() {
                dismissWithDraft();
            }
        });
        // The thumbnail views are always built so later picture choices can show them; with no
        // draft image they start hidden.
        initThumbnailLayout();
        if (mImgInfo == null) {
            hideInputThumbnail();
        }
        mCommentEditText.requestFocus();
        return mRootView;
    }

    /**
     * Makes the dialog a transparent, undimmed, full-size window gravitating to the bottom;
     * ADJUST_RESIZE shrinks the layout so the input bar sits above the keyboard.
     */
    private void initWindow() {
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
    }

    private void initView(View view) {
        mInputLayout = view.findViewById(R.id.input_layout);
        mCommentEditText = view.findViewById(R.id.content);
        mLengthHintTv = view.findViewById(R.id.length_hint);
        mSendBtn = view.findViewById(R.id.send_button);
        mInputPictureButton = view.findViewById(R.id.input_picture_button);
        mEmotionButton = view.findViewById(R.id.emotion_button);
        mPanelRoot = view.findViewById(R.id.panel_root);
        mPlaceHolderView = view.findViewById(R.id.place_holder);
    }

    /**
     * configWithDraft runs last because it calls onContentChange and showInputPicture, which need
     * the configured send button and emoji setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mParamsError) {
            showErrorDialogAndFinish();
        } else {
            initWindow();
            configWithParams();
            initEmotionPanel();
            configWithDraft();
            ReplyEditorUbcUtils.onEvent("show");
        }
    }

    private void configWithParams() {
        // mParams is non-null here because the error path returns before this method is called.
        mCommentEditText.setHint(mParams.contentHint);
        mSendBtn.setText(mParams.sendText);
        mSendBtn.setTextColor(mParams.sendTextColor);
        mSendBtn.setBackground(getBackground(mParams.sendTextBgColor));
        // Hides the module bar that holds the picture and emoji buttons.
        if (mParams.supportNoModule()) {
            mRootView.findViewById((R.id.module_layout)).setVisibility(View.GONE);
        }
    }

    private void configWithDraft() {
        if (mContent != null) {
            // Turns emoji codes in the saved text into spans, then puts the cursor at the end and
            // recounts so the button and hint match the restored text.
            SpannableString spannableString = EmojiInfoManager.getInstance()
                    .parseEmotion(mContext, mContent, mCommentEditText);
            mCommentEditText.setText(spannableString);
            mCommentEditText.setSelection(spannableString.length());
            onContentChange(spannableString);
        }
        if (mImgInfo != null) {
            // Image drafts drop the edit text's right padding so it sits flush against the
            // thumbnail.
            adjustEditTextMargins(true);
            showInputPicture(mImgInfo);
        } else {
            adjustEditTextMargins(false);
        }
    }

    /**
     * Hooks keyboard visibility and the emoji/keyboard toggle to the panel, loads the emoji set
     * for this app, then hides the root view until the keyboard shows or onResume reveals it. If
     * the dialog has no window, the method returns early and none of this is attached.
     */
    private void initEmotionPanel() {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        final ViewGroup group = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        SoftInputUtil.attach(getActivity(), group, mPanelRoot, new SoftInputUtil.OnSoftInputShowingListener() {
            @Override
            public void onSoftInputShowing(boolean shown) {
                // Remembered so onResume can tell whether the keyboard or the panel was last on
                // screen.
                isSoftInputLastShowing = shown;
                if (shown) {
                    mEmotionButton.setImageResource(R.drawable.swanapp_reply_editor_emotion);
                    // Posted so the root view becomes visible after the current layout pass that
                    // the keyboard resize triggers.
                    group.post(new Runnable() {
                        @Override
                        public void run() {
                            mRootView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });

        EmojiInputSwitchUtil.attach(mPanelRoot, mEmotionButton, mCommentEditText,
                new EmojiInputSwitchUtil.SwitchClickListener() {
                    @Override
                    public void onClickSwitch(View v, boolean switchVisibility) {
                        // 切换表情面板与键盘时更新按钮图标
                        mSwitchToPanel = switchVisibility;
                        if (switchVisibility) {
                            mEmotionButton.setImageResource(R.drawable.swanapp_reply_editor_keyboard);
                        } else {
                            mEmotionButton.setImageResource(R.drawable.swanapp_reply_editor_emotion);
                        }
                        ReplyEditorUbcUtils.onEvent("emoji_clk");
                    }
                }
        );
        // 加载emoji
        EmojiPanelManager.getInstance().loadInnerEmotionPanel(getActivity(), mPanelRoot,
                mCommentEditText, mParams.emojiPath, SwanApp.getSwanAppId(), SwanApp.get().getVersion());
        // INVISIBLE rather than GONE keeps the views measured, so the input bar does not jump when
        // it appears.
        mRootView.setVisibility(View.INVISIBLE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstance) {
        Dialog dialog = super.onCreateDialog(savedInstance);
        // requestFeature must run before the dialog content is set, so the title is removed here,
        // before onCreateView attaches the layout.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips reopening the keyboard only when the emoji panel was chosen and the keyboard was
        // not the last thing showing; otherwise the keyboard is requested after 160 ms and the
        // content shown after 280 ms.
        if (!mSwitchToPanel || isSoftInputLastShowing) {
            SoftInputUtil.showSoftInputDelay(mCommentEditText, SOFT_INPUT_SHOW_DELAY_MS);
            ViewGroup group = (ViewGroup) getDialog().getWindow().getDecorView().findViewById(android.R.id.content);
            group.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.VISIBLE);
                }
            }, CONTENT_SHOW_DELAY_MS);
        }
    }

    /**
     * When nothing has been published but text or a visible picture remains, this returns before
     * the delayed keyboard hide and before super.onDismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Editable editable = null;
        if (mCommentEditText != null) {
            editable = mCommentEditText.getText();
        }
        // && binds tighter than ||, so each side of the || is its own test, and both require that
        // nothing was published.
        if (!mIsPublish && editable != null && !TextUtils.isEmpty(editable.toString())
                || (!mIsPublish && mCommentEditText != null && hasInputPicture())) {
            return;
        }
        if (mCommentEditText != null) {
            // The keyboard hide is posted 400 ms later through the edit text's window token.
            mCommentEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mCommentEditText.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mCommentEditText.getWindowToken(), 0);
                }
            }, 400);

        }
        super.onDismiss(dialog);
    }

    /**
     * Builds the thumbnail in code: a 60 dp frame with 8/19/9 dp margins holding a bordered drawee
     * image and a 20 dp close button at the top end. It is added to the input layout beside the
     * edit text.
     */
    private void initThumbnailLayout() {
        clearThumbnailLayout();
        mInputThumbnailLayout = new FrameLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SwanAppUIUtils.dp2px(60),
                SwanAppUIUtils.dp2px(60));
        layoutParams.topMargin = SwanAppUIUtils.dp2px(8);
        layoutParams.bottomMargin = SwanAppUIUtils.dp2px(8);
        layoutParams.leftMargin = SwanAppUIUtils.dp2px(19);
        layoutParams.rightMargin = SwanAppUIUtils.dp2px(9);
        mInputLayout.addView(mInputThumbnailLayout, layoutParams);
        FrameLayout imageContainer = new FrameLayout(mContext);
        imageContainer.setBackgroundResource(R.drawable.swanapp_reply_editor_picture_bg);
        // The 1 px padding lets the container background show as a frame around the image.
        imageContainer.setPadding(1, 1, 1, 1);
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mInputThumbnail = new SimpleDraweeView(mContext);
        mInputThumbnail.setScaleType(ImageView.ScaleType.CENTER);
        imageContainer.addView(mInputThumbnail, imageLayoutParams);
        mInputThumbnailLayout.addView(imageContainer, imageLayoutParams);
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setBorderColor(Color.parseColor("#10000000"));
        roundingParams.setBorderWidth(1);
        roundingParams.setCornersRadius(SwanAppUIUtils.dp2px(3));
        // The overlay colour fills the area outside the 3 dp rounded corners, so the corners look
        // cut against a white background.
        roundingParams.setOverlayColor(Color.WHITE);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources()).build();
        hierarchy.setRoundingParams(roundingParams);
        mInputThumbnail.setHierarchy(hierarchy);
        mInputThumbnailClose = new BdBaseImageView(mContext);
        FrameLayout.LayoutParams frLayoutParams = new FrameLayout.LayoutParams(SwanAppUIUtils.dp2px(20),
                SwanAppUIUtils.dp2px(20));
        frLayoutParams.gravity = Gravity.END;
        mInputThumbnailLayout.addView(mInputThumbnailClose, frLayoutParams);
        mInputThumbnailClose.setImageResource(R.drawable.swanapp_reply_editor_picture_close);
        // Clicking the thumbnail previews it; clicking the close button removes it (see onClick).
        mInputThumbnail.setOnClickListener(this);
        mInputThumbnailClose.setOnTouchListener(new SwanAppTouchStateListener());
        mInputThumbnailClose.setOnClickListener(this);
    }

    private void clearThumbnailLayout() {
        // The child count is read once before any view is removed; only children that are not the
        // EmojiEditText are removed.
        int count = mInputLayout.getChildCount();
        for (int index = 0; index < count; index++) {
            View view = mInputLayout.getChildAt(index);
            if (!(view instanceof EmojiEditText)) {
                mInputLayout.removeView(view);
            }
        }
    }

    /**
     * Does nothing without a listener, and shows a toast instead of publishing when offline; this
     * applies to draft status too.
     */
    private void goPublish(String status) {
        if (mPublishListener == null) {
            return;
        }
        if (!SwanAppNetworkUtils.isNetworkConnected(getContext())) {
            ViewUtil.showToast(getContext(), R.string.swanapp_publisher_network_disconnect);
            return;
        }

        try {
            JSONObject paramsJson = new JSONObject();
            // tempFile is present only when pictures are supported, as an empty object when none
            // is chosen, e.g. {"tempFile":{"path":...,
            // "size":...},"content":"hi","status":"reply"}. The local temp path is converted to
            // the app's scheme path before sending.
            if (mParams.supportPicture()) {
                JSONObject mTempPath = new JSONObject();
                if (mImgInfo != null) {
                    mTempPath.put("path",
                            SwanAppController.getInstance().getSwanFilePaths()
                                    .realPathToSchemeWithSuffix(mImgInfo.getTempPath()));
                    mTempPath.put("size", mImgInfo.getSize());
                }
                paramsJson.put("tempFile", mTempPath);
            }
            // A never-edited editor sends "" rather than a missing or null content field.
            if (mContent == null) {
                mContent = "";
            }
            paramsJson.put("content", mContent);
            paramsJson.put(KEY_STATUS, status);
            mPublishListener.onPublish(paramsJson);
            mIsPublish = true;
            // After a real reply the picture and the manager's stored draft are cleared so the
            // next editor starts empty.
            if (TextUtils.equals(STATUS_REPLY, status)) {
                hideInputThumbnail();
                SwanAppReplyEditorManager.get().clear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean hasInputPicture() {
        // Tests the thumbnail's visibility, not mImgInfo, so a picture whose temp path was empty
        // counts as absent.
        return mInputThumbnailLayout != null && mInputThumbnailLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Identifies the clicked view by reference against the fields.
        if (v == mSendBtn) {
            // 发送按钮
            goPublish(STATUS_REPLY);
            ReplyEditorUbcUtils.onEvent("pub_clk");
        } else if (v == mInputThumbnailClose) {
            // 删除缩略图按钮
            hideInputThumbnail();
            // Recounting after removal disables send when the text is also empty.
            onContentChange(mCommentEditText.getText());
            ReplyEditorUbcUtils.onEvent("pic_clk_del");
        } else if (v == mInputPictureButton) {
            // 选择照片按钮
            ViewUtil.startPhotoChooser(SUPPORT_PICTURE_NUM, true, this);
            ReplyEditorUbcUtils.onEvent("pic_clk_bar");
        } else if (v == mInputThumbnail) {
            // 查看大图
            ISwanAppImage imageRuntime = SwanAppRuntime.getImageRuntime();
            if (imageRuntime != null) {
                // Preview uses the picture's original path, while publishing sends its temp path.
                imageRuntime.previewImage(getContext(), new String[]{mImgInfo.getPath()}, 0);
            }
        }
    }

    /**
     * Despite the name, this changes padding: the right padding is 0 when a thumbnail shows and 8
     * dp when it does not, and top and bottom padding are kept.
     */
    private void adjustEditTextMargins(boolean imageShow) {
        if (mCommentEditText == null) {
            return;
        }
        if (imageShow) {
            mCommentEditText.setPadding(SwanAppUIUtils.dp2px(8), mCommentEditText.getPaddingTop(),
                    0, mCommentEditText.getPaddingBottom());
        } else {
            mCommentEditText.setPadding(SwanAppUIUtils.dp2px(8), mCommentEditText.getPaddingTop(),
                    SwanAppUIUtils.dp2px(8), mCommentEditText.getPaddingBottom());
        }
    }

    private void showInputPicture(MediaModel imageInfo) {
        String tempPath = imageInfo.getTempPath();
        // An empty temp path hides the thumbnail and loads nothing.
        if (TextUtils.isEmpty(tempPath)) {
            if (mInputThumbnailLayout != null) {
                mInputThumbnailLayout.setVisibility(View.GONE);
            }
            return;
        } else if (mInputThumbnailLayout != null) {
            mInputThumbnailLayout.setVisibility(View.VISIBLE);
        }
        int width = SwanAppUIUtils.getDisplayWidth(mContext);
        int height = SwanAppUIUtils.getDisplayHeight(mContext);
        Uri uri = SwanAppImageUtils.getUri(tempPath);
        // Decodes at most at screen size, and reuses the old controller so Fresco can recycle it
        // when the picture changes.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        AbstractDraweeController controller = builder.setAutoPlayAnimations(true)
                .setOldController(mInputThumbnail.getController())
                .setImageRequest(request).build();
        mInputThumbnail.setController(controller);
        // Recounts so a picture alone (zero characters) enables the send button.
        onContentChange(mContent == null ? "" : mContent);
    }

    private void hideInputThumbnail() {
        // Acts only once the thumbnail layout exists; it also forgets mImgInfo so drafts and
        // publishes no longer include the picture.
        if (mInputThumbnailLayout != null) {
            mImgInfo = null;
            mInputThumbnailLayout.setVisibility(View.GONE);
            adjustEditTextMargins(false);
        }
    }

    /**
     * 输入字数变化时响应
     *
     * @param editable 当前输入框的内容
     */
    final void onContentChange(CharSequence editable) {
        // mContent is stored before the count check, so even a negative count updates it.
        mContent = editable.toString();
        int number = SpanStringUtils.getRichCharacterCount(editable.toString());
        // A negative count leaves the button and hint as they were.
        if (number < 0) {
            return;
        }
        // Zero characters: send is enabled only if a picture is attached.
        if (number == 0) {
            if (hasInputPicture()) {
                mSendBtn.setEnabled(true);
                mLengthHintTv.setVisibility(View.GONE);
            } else {
                mSendBtn.setEnabled(false);
                mLengthHintTv.setVisibility(View.GONE);
            }
        } else if (number <= MAX_INPUT_WORDS) {
            mSendBtn.setEnabled(true);
            // From 180 to 200 characters a remaining-count hint shows; for example 190 shows 10.
            if (number >= (MAX_INPUT_WORDS - SURPLUS_INPUT_WORDS)) {
                mLengthHintTv.setVisibility(View.VISIBLE);
                mLengthHintTv.setText(String.format(mContext.getResources().
                        getString(R.string.swanapp_reply_editor_text_remain), (MAX_INPUT_WORDS - number)));
                mLengthHintTv.setTextColor(ContextCompat.getColor(mContext, R.color.swanapp_reply_editor_input_length_hint_color));
            } else {
                mLengthHintTv.setVisibility(View.GONE);
            }
        } else {
            // Over 200, send is disabled and the excess is shown, e.g. 250 shows 50; up to 1199
            // gives at most 999, and from 1200 on a fixed message is used.
            mSendBtn.setEnabled(false);
            mLengthHintTv.setVisibility(View.VISIBLE);
            mLengthHintTv.setTextColor(ContextCompat.getColor(mContext, R.color.swanapp_reply_editor_over_length_color));
            if (number < 1200) {
                mLengthHintTv.setText(String.format(mContext.getResources().
                        getString(R.string.swanapp_reply_editor_text_overstep), number - MAX_INPUT_WORDS));
            } else {
                mLengthHintTv.setText(mContext.getResources().
                        getString(R.string.swanapp_reply_editor_text_999_overstep));
            }
        }
    }

    public void dismissWithDraft() {
        // An empty editor clears any stored draft; otherwise text and picture are saved. The
        // draft-status publish that follows sets mIsPublish when it succeeds, which lets onDismiss
        // hide the keyboard.
        if (TextUtils.isEmpty(mContent) && mImgInfo == null) {
            SwanAppReplyEditorManager.get().clear();
        } else {
            SwanAppReplyEditorManager.get().saveDraft(mContent, mImgInfo);
        }
        goPublish(STATUS_DRAFT);
        dismiss();
    }

    /**
     * Clearing the text first runs onContentChange, so mContent becomes "" and only a remaining
     * picture is saved as a draft.
     */
    public void close() {
        mCommentEditText.setText("");
        dismissWithDraft();
    }

    @Override
    public void dismiss() {
        if (mRootView != null) {
            // Removes the back-key listener so a press during dismissal cannot run
            // dismissWithDraft again.
            mRootView.setOnKeyListener(null);
        }
        super.dismiss();
    }

    /**
     * 设置评论结果监听器
     *
     * @param publishListener 监听器
     */
    public void setPublishListener(PublishListener publishListener) {
        // goPublish does nothing until a listener has been set.
        mPublishListener = publishListener;
    }

    /**
     * Rounded 4 dp button background; pressed and disabled states use the same colour with its
     * alpha byte replaced by 0x33, e.g. 0xFF3388FF becomes 0x333388FF.
     */
    private StateListDrawable getBackground(int color) {
        float radius = SwanAppUIUtils.dp2px(4);
        GradientDrawable normalBg = new GradientDrawable();
        normalBg.setCornerRadius(radius);
        normalBg.setColor(color);
        GradientDrawable clickedBg = new GradientDrawable();
        clickedBg.setCornerRadius(radius);
        clickedBg.setColor((color & 0x00FFFFFF) + 0x33000000);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable picks the first state that matches, so pressed must be listed before
        // enabled to show while pressed.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, clickedBg);
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normalBg);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, clickedBg);
        return stateListDrawable;
    }

    /**
     * Non-cancelable, so the only way out is the confirm button, which dismisses the fragment.
     */
    private void showErrorDialogAndFinish() {
        new SwanAppAlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(R.string.swanapp_publisher_error_title)
                .setMessage(R.string.swanapp_publisher_params_error)
                .setPositiveButton(R.string.aiapps_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                }).show();
    }

    @Override
    public void onChooseSuccess(List<MediaModel> mediaModelList) {
        // Only the first chosen item is used; a null or empty list leaves the current picture
        // unchanged.
        if (mediaModelList != null && mediaModelList.size() != 0) {
            mImgInfo = mediaModelList.get(0);
            showInputPicture(mImgInfo);
        }
    }

    /**
     * A failed choice leaves the current picture and text unchanged.
     */
    @Override
    public void onChooseFailed(String errorMsg) {
    }
}
