/*
 * Builds the authorization dialog for a mini-app scope request. getAuthDialogBuilder stores the
 * context, app, scope, open data and click listener in fields, then createRootView inflates the
 * content and fills it in three passes that depend on one another's fields. initBaseView sets the
 * icon, name and buttons; initCustomView picks a multi-authorize, face-verification or normal
 * body; initScopeExplain adds the explanation link. The span and listener classes call back into
 * the package-private methods here and read the same fields at tap time. startScopeDetailActivity
 * pairs a stop flag with a result consumer that sets a continue flag.
 */
package com.baidu.swan.apps.setting.oauth;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityResultDispatcher;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.SwanAppActivity;
import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.SwanAppScopeDetailActivity;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAuthDialogBuilder;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.res.widget.dialog.SwanAppAlertDialog;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.util.SwanAppFrescoImageUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.view.CenterImageSpan;
import com.baidu.swan.apps.view.SwanAppRoundedImageView;
import com.baidu.swan.apps.view.decorate.SwanAppDialogDecorate;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwanAppAuthDialogBuilder implements ISwanAppAuthDialogBuilder {
    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    public static final String TAG = "SwanAppAuthDialog";
    public static final String SCOPE_USER_LOCATION_KEY = "scope.userLocation";
    public static final String DESC_KEY = "desc";
    public static final String KEY_MULTI_AUTH_DEV_AGREEMENT_KEYWORD = "keyword";
    public static final String KEY_MULTI_AUTH_DEV_AGREEMENT_URL = "detail_url";
    /**
     * Agreement keywords longer than this are neither added to the agreement text nor linked.
     */
    public static final int KEYWORD_MAX_LENGTH = 17;
    public static final String SCENE_NATIVE_ADVERTISING = "11010020";

    /**
     * The four text views for multi-authorize short names, indexed together with
     * MULTI_SCOPE_LAYOUT_LIST. initBaseView fills at most four entries, so both arrays stay in
     * range.
     */
    public static final int[] MULTI_SCOPE_ID_LIST = new int[] {
            R.id.agreement_first,
            R.id.agreement_second,
            R.id.agreement_third,
            R.id.agreement_forth,
    };

    public static final int[] MULTI_SCOPE_LAYOUT_LIST = new int[] {
            R.id.agreement_layout_first,
            R.id.agreement_layout_second,
            R.id.agreement_layout_third,
            R.id.agreement_layout_forth,
    };

    /**
     * These fields are visible so the spans and listeners can read the dialog's current state when
     * tapped. mCustomView stays null for multi-authorize scopes.
     */
    public Context mContext;
    public SwanApp mSwanApp;
    public ScopeInfo mScopeInfo;
    public JSONObject mOpenData;

    public View mRootView;
    public SwanAppAlertDialog.Builder mAuthDialogBuilder;
    public DialogInterface.OnClickListener mDialogClickListener;

    public View mCustomView;

    public TextView mAuthNameView;
    public TextView mNegButton;
    public TextView mPosButton;

    @Override
    public SwanAppAlertDialog.Builder getAuthDialogBuilder(Context context, SwanApp app, ScopeInfo scopeInfo
            , JSONObject openData, DialogInterface.OnClickListener listener) {
        // If context, app or scope is null the method returns null and leaves every field
        // unchanged. The fields must be set before createRootView, because each init pass reads
        // them. mAuthDialogBuilder must exist first, since initBaseView registers the button
        // listeners on it.
        if (context != null && app != null && scopeInfo != null) {
            mAuthDialogBuilder = new SwanAppAlertDialog.Builder(context);
            mContext = context;
            mSwanApp = app;
            mScopeInfo = scopeInfo;
            mOpenData = openData;
            mDialogClickListener = listener;

            // The dialog's own title, buttons, padding and divider are turned off; the inflated
            // content supplies its own header and buttons.
            mAuthDialogBuilder.hideTitle(true);
            mAuthDialogBuilder.setView(createRootView());
            mAuthDialogBuilder.setDecorate(new SwanAppDialogDecorate());
            mAuthDialogBuilder.setDialogLayoutBackgroundResource(R.drawable.aiapps_action_sheet_bg);
            mAuthDialogBuilder.setBtnsVisible(false);
            mAuthDialogBuilder.removePadding();
            mAuthDialogBuilder.setDividerVisible(false);

            return mAuthDialogBuilder;
        } else {
            return null;
        }
    }

    @Override
    public View createRootView() {
        // The order matters. initBaseView sets mPosButton and mAuthNameView, which initCustomView
        // and initScopeExplain use. initScopeExplain may also pass mCustomView, made by
        // initCustomView, on to showExplainView.
        mRootView = View.inflate(mContext, R.layout.swan_app_auth_dialog_content_common, null);
        initBaseView();
        initCustomView();
        initScopeExplain();
        return mRootView;
    }

    @Override
    public void initBaseView() {
        // Plugin branding is used only when both the plugin name and the icon URL are non-empty;
        // otherwise the host app's icon and name are shown.
        final boolean isPlugin = !TextUtils.isEmpty(mScopeInfo.pluginAppName)
                && !TextUtils.isEmpty(mScopeInfo.pluginIconUrl);

        // Init app icon
        SwanAppRoundedImageView iconImageView = (SwanAppRoundedImageView) mRootView.findViewById(R.id.swan_app_icon);
        if (iconImageView != null) {
            Bitmap iconBitmap = null;
            if (isPlugin) {
                iconBitmap = SwanAppUtils.getAppIconByFresco(
                        mScopeInfo.pluginIconUrl, TAG, false);
            } else {
                iconBitmap = SwanAppUtils.getAppIconByFresco(
                        mSwanApp.getLaunchInfo(), TAG, false);
            }
            Drawable drawable = new BitmapDrawable(mContext.getResources(), iconBitmap);
            iconImageView.setImageDrawable(drawable);
            iconImageView.setBorderColor(mContext.getResources().getColor(R.color.swan_app_auth_icon_border));
        }
        // Init title app name
        ((TextView) mRootView.findViewById(R.id.swan_app_name))
                .setText(isPlugin ? mScopeInfo.pluginAppName : mSwanApp.getName());
        // Init permission name
        mAuthNameView = (TextView) mRootView.findViewById(R.id.permission_name);
        if (mAuthNameView != null) {
            if (isShowScopeDetail(mScopeInfo)) {
                View actionText = mRootView.findViewById(R.id.swan_app_action_text);
                if (actionText != null) {
                    actionText.setVisibility(View.GONE);
                }
                mAuthNameView.setText(mScopeInfo.mMultiAuthName);
            } else {
                mAuthNameView.setText(mScopeInfo.name);
            }
        }
        if (isShowScopeDetail(mScopeInfo)) {
            List<ScopeInfo> multiAuthScopeList = mScopeInfo.mMultiAuthScopeList;
            if (multiAuthScopeList != null && multiAuthScopeList.size() > 0) {
                // i <= 3 limits the loop to four scopes, the length of both id arrays. A null
                // entry leaves its row hidden.
                for (int i = 0; i < multiAuthScopeList.size() && i <= 3; i++) {
                    ScopeInfo scopeInfo = multiAuthScopeList.get(i);
                    if (scopeInfo != null) {
                        mRootView.findViewById(MULTI_SCOPE_LAYOUT_LIST[i]).setVisibility(View.VISIBLE);
                        ((TextView) mRootView.findViewById(MULTI_SCOPE_ID_LIST[i])).setText(scopeInfo.shortName);
                    }
                }
            }
        }

        /* init  negative button and positive button and add click listener  */
        mNegButton = (TextView) mRootView.findViewById(R.id.auth_negative_button);
        mPosButton = (TextView) mRootView.findViewById(R.id.auth_positive_button);
        // Both buttons report to the caller's listener, as BUTTON_NEGATIVE and BUTTON_POSITIVE.
        mAuthDialogBuilder.setButtonListener(mNegButton, DialogInterface.BUTTON_NEGATIVE, mDialogClickListener);
        mAuthDialogBuilder.setButtonListener(mPosButton, DialogInterface.BUTTON_POSITIVE, mDialogClickListener);
    }

    @Override
    public void initCustomView() {
        // The multi-authorize test comes first. Any scope that is neither multi-authorize nor face
        // verification gets the normal body.
        if (isShowScopeDetail(mScopeInfo)) {
            buildMultiAuthCustomView();
        } else if (isFaceScopeDetail(mScopeInfo)) {
            buildFaceAuthCustomView();
        } else {
            buildNormalAuthCustomView();
        }
    }

    private void buildNormalAuthCustomView() {
        FrameLayout customLayout = (FrameLayout) mRootView.findViewById(R.id.auth_custom_layout);
        if (customLayout == null) {
            return;
        }

        // The multi-authorize containers are hidden so that only the single-scope container shows.
        mRootView.findViewById(R.id.multi_auth_custom_layout).setVisibility(View.GONE);
        mRootView.findViewById(R.id.multi_auth_agreement_layout).setVisibility(View.GONE);
        mRootView.findViewById(R.id.auth_custom_layout).setVisibility(View.VISIBLE);
        ((TextView) mRootView.findViewById(R.id.multi_auth_agreement_layout)).setVisibility(View.GONE);

        // Inflate custom view
        mCustomView = inflateCustomView(mContext, mScopeInfo, mOpenData);
        // Init custom view
        switch (mScopeInfo.id) {
            case "mobile":
                setMobileInfoForLayout(mCustomView, mScopeInfo);
                break;
            // With open data, snsapi_userinfo shows the user's avatar and nickname. Without it,
            // the case falls through to default and shows the sub-explanation, which matches the
            // level2 layout that inflateCustomView picks for that case.
            case "snsapi_userinfo" :
                if (mOpenData != null) {
                    setUserInfoForLayout(mContext, mCustomView, mOpenData);
                    break;
                }
            default:
                setOtherUserInfoForLayout(mCustomView, mScopeInfo);
                break;
        }
        customLayout.addView(mCustomView);
    }

    private void buildMultiAuthCustomView() {
        FrameLayout multiAuthLayout = (FrameLayout) mRootView.findViewById(R.id.multi_auth_custom_layout);
        if (multiAuthLayout == null) {
            return;
        }

        mRootView.findViewById(R.id.multi_auth_custom_layout).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.multi_auth_agreement_layout).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.auth_custom_layout).setVisibility(View.GONE);

        // parseScopeDetail fills scopeDetail, which setScopeDetailForLayout and the agreement text
        // below both read.
        mScopeInfo.parseScopeDetail();
        ScopeInfo.ScopeDetail scopeDetail = mScopeInfo.scopeDetail;
        // The multi-authorize box starts checked, so the positive button is enabled from the
        // start.
        boolean initChecked = true;

        setScopeDetailForLayout(initChecked, mRootView.findViewById(R.id.auth_scope_detail_layout),
                mPosButton, mScopeInfo);

        TextView agreementTextView = (TextView) mRootView.findViewById(R.id.multi_auth_agreement_layout);
        agreementTextView.setVisibility(View.VISIBLE);

        String keywordColor = mScopeInfo.scopeDetail.keywordColor;
        final JSONArray agreements = mScopeInfo.scopeDetail.agreements;

        // The text is the check-action string, then the scope keyword, then each valid agreement
        // keyword, joined with no separators. The second loop applies the same filter, so the
        // keywords linked there are exactly the ones added here.
        StringBuilder result = new StringBuilder();
        result.append(mContext.getString(R.string.aiapps_check_action_text));
        if (!TextUtils.isEmpty(scopeDetail.keyword)) {
            result.append(scopeDetail.keyword);
        }
        if (agreements != null && agreements.length() > 0) {
            final int length = agreements.length();
            for (int i = 0; i < length; i++) {
                final JSONObject object = agreements.optJSONObject(i);
                final String agreementKeyword = object.optString(KEY_MULTI_AUTH_DEV_AGREEMENT_KEYWORD);
                final String agreementUrl = object.optString(KEY_MULTI_AUTH_DEV_AGREEMENT_URL);
                // An entry is skipped if its keyword or URL is missing, or if the keyword is
                // longer than 17 characters.
                if (TextUtils.isEmpty(agreementKeyword) || TextUtils.isEmpty(agreementUrl)
                        || agreementKeyword.length() > KEYWORD_MAX_LENGTH) {
                    continue;
                }
                result.append(agreementKeyword);
            }
        }

        SpannableString spannableString = new SpannableString(result.toString());
        if (!TextUtils.isEmpty(scopeDetail.keyword)) {
            // Each link goes on the first occurrence of its keyword in the whole string. A keyword
            // that also appears earlier, for example inside the check-action text, is linked at
            // that earlier spot.
            setSpanText(spannableString, result, scopeDetail.keyword, scopeDetail.detailUrl, keywordColor);
        }

        if (agreements != null && agreements.length() > 0) {
            for (int i = 0; i < agreements.length(); i++) {
                final JSONObject object = agreements.optJSONObject(i);
                final String agreementKeyword = object.optString(KEY_MULTI_AUTH_DEV_AGREEMENT_KEYWORD);
                final String agreementUrl = object.optString(KEY_MULTI_AUTH_DEV_AGREEMENT_URL);
                if (TextUtils.isEmpty(agreementKeyword) || TextUtils.isEmpty(agreementUrl)
                        || agreementKeyword.length() > KEYWORD_MAX_LENGTH) {
                    continue;
                }
                setSpanText(spannableString, result, agreementKeyword, agreementUrl, keywordColor);
            }
        }

        agreementTextView.setText(spannableString);
        // LinkMovementMethod lets the clickable spans receive taps. The transparent highlight and
        // turning off long click stop a tap from highlighting or selecting text.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTextView.setHighlightColor(Color.TRANSPARENT);
        agreementTextView.setLongClickable(false);
    }

    /**
     * Attaches one shared listener to both the multi-authorize container and the detail row, so
     * tapping either one flips the check drawn inside customView.
     */
    private void addCheckBoxClickListener(View customView) {
        if (customView == null) {
            return;
        }
        FrameLayout checkBoxLayout = (FrameLayout) mRootView.findViewById(R.id.multi_auth_custom_layout);
        LinearLayout clickLayout = (LinearLayout) mRootView.findViewById(R.id.auth_scope_detail_layout);
        ScopeCheckBoxClickListener listener = new ScopeCheckBoxClickListener(this, customView);
        if (checkBoxLayout != null) {
            checkBoxLayout.setOnClickListener(listener);
        }
        if (clickLayout != null) {
            clickLayout.setOnClickListener(listener);
        }
    }

    private void buildFaceAuthCustomView() {
        FrameLayout customLayout = (FrameLayout) mRootView.findViewById(R.id.auth_custom_layout);
        if (customLayout == null) {
            return;
        }
        mRootView.findViewById(R.id.multi_auth_custom_layout).setVisibility(View.GONE);
        mRootView.findViewById(R.id.multi_auth_agreement_layout).setVisibility(View.GONE);
        mRootView.findViewById(R.id.auth_custom_layout).setVisibility(View.VISIBLE);

        // The scope detail layout is inflated directly and becomes mCustomView.
        mCustomView = View.inflate(mContext, R.layout.swan_app_auth_scope_detail, null);
        mScopeInfo.parseScopeDetail();

        // The face-verification box starts unchecked, so the positive button stays disabled until
        // the user taps the icon.
        boolean selected = false;
        setFaceScopeDetailForLayout(selected, mCustomView, mPosButton, mScopeInfo);
        customLayout.addView(mCustomView);
    }

    /**
     * Draws the face-scope detail text with a leading check icon, enables the positive button only
     * when selected, and links the keyword. FaceScopeToggleSpan calls this again with the opposite
     * state on each tap.
     */
    final void setFaceScopeDetailForLayout(boolean isSelected, View parentView, TextView okButton, ScopeInfo scopeInfo) {
        // If the parsed detail or its text is missing, the method returns before drawing anything,
        // and the button keeps whatever enabled state it already had.
        if (parentView == null || scopeInfo == null || scopeInfo.scopeDetail == null) {
            return;
        }
        ScopeInfo.ScopeDetail scopeDetail = scopeInfo.scopeDetail;

        TextView scopeDetailTxtView = (TextView) parentView.findViewById(R.id.auth_scope_detail);
        if (scopeDetailTxtView == null || TextUtils.isEmpty(scopeDetail.detailText)) {
            return;
        }

        // The seven-character prefix is written into detailText itself, so the startsWith check
        // stops it from being added again on each redraw. Its first four characters become the
        // icon, and all seven become the toggle area.
        if (!scopeDetail.detailText.startsWith("XXXX   ")) {
            scopeDetail.detailText = "XXXX   " + scopeDetail.detailText;
        }
        scopeDetailTxtView.setText(scopeDetail.detailText);
        // A bad detailColor is rethrown only in debug builds; otherwise the text keeps its default
        // colour.
        try {
            scopeDetailTxtView.setTextColor(Color.parseColor(scopeDetail.detailColor));
        } catch (RuntimeException e) {
            if (DEBUG) {
                throw e;
            }
        }
        SpannableString span = new SpannableString(scopeDetailTxtView.getText());

        okButton.setEnabled(isSelected);
        Drawable checkDrawable;
        if (isSelected) {
            checkDrawable = parentView.getResources().getDrawable(R.drawable.swanapp_scope_selected);
        } else {
            checkDrawable = parentView.getResources().getDrawable(R.drawable.swanapp_scope_unselected);
        }
        // The bounds start at 0, which the centring arithmetic in the icon span relies on.
        checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
        ImageSpan iconSpan = new FaceScopeCheckIconSpan(this, checkDrawable);
        span.setSpan(iconSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new FaceScopeToggleSpan(this, okButton, parentView, scopeInfo), 0, 7
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        int keywordLength = 0;
        if (!TextUtils.isEmpty(scopeDetail.keyword)) {
            keywordLength = scopeDetail.keyword.length();
        }
        // The keyword is searched for after the prefix has been added, so the index matches the
        // displayed text. Example: detail "Read terms" with keyword "terms" gives start 12 and
        // stop 17. A missing or absent keyword gives -1, and no link is made.
        int start = TextUtils.isEmpty(scopeDetail.keyword) ? -1 : scopeDetail.detailText.indexOf(scopeDetail.keyword);
        int stop = start + keywordLength;
        if (start >= 0) {
            try {
                // In release builds a bad keyword colour skips only the colour span; the link span
                // is still added.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(scopeDetail.keywordColor));
                span.setSpan(colorSpan, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (RuntimeException e) {
                if (DEBUG) {
                    throw e;
                }
            }
            ScopeDetailLinkSpan linkSpan = new ScopeDetailLinkSpan(this, parentView, scopeDetail);
            span.setSpan(linkSpan, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        scopeDetailTxtView.setText(span);
        scopeDetailTxtView.setMovementMethod(LinkMovementMethod.getInstance());
        scopeDetailTxtView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Colours and links the first occurrence of keyword in summary, whose text is the same as
     * spannableString. Every caller first added the keyword to summary, so indexOf finds it. A bad
     * colour throws before either span is set, is only printed in debug builds, and leaves the
     * keyword without a link.
     */
    private void setSpanText(SpannableString spannableString, StringBuilder summary, String keyword, String url
            , String keywordColor) {
        int keywordLength = 0;
        if (!TextUtils.isEmpty(keyword)) {
            keywordLength = keyword.length();
        }

        int start = summary.indexOf(keyword);
        int stop = start + keywordLength;
        try {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(keywordColor)), start, stop
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AgreementLinkSpan linkSpan = new AgreementLinkSpan(this, keywordColor, url);
            spannableString.setSpan(linkSpan, start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (RuntimeException e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initScopeExplain() {
        // With no explanation there is no question-mark link, and the name view gets no movement
        // method.
        if (TextUtils.isEmpty(mScopeInfo.explain)) {
            return;
        }

        final TextView detailTextView = (TextView) mRootView.findViewById(R.id.permission_detail);
        if (detailTextView == null) {
            return;
        }

        // For the native-advertising launch scene with the mobile scope, the explanation is shown
        // at once in black instead of behind a question-mark link.
        if (mSwanApp != null && mSwanApp.getLaunchInfo() != null
                && TextUtils.equals(mSwanApp.getLaunchInfo().getLaunchFrom(), SCENE_NATIVE_ADVERTISING)
                && TextUtils.equals(mScopeInfo.id, "mobile")) {
            showExplainView(mScopeInfo, mAuthNameView, mRootView, detailTextView, mOpenData, mCustomView);
            detailTextView.setTextColor(Color.BLACK);
        } else {
            if (!isShowScopeDetail(mScopeInfo)) {
                CenterImageSpan questionDrawable = new CenterImageSpan(mContext, R.drawable.swan_app_auth_question_mark_pressed);
                // Character 1 of " # " is drawn as the question-mark icon, and all three
                // characters, spaces included, form the tap target.
                SpannableString questionSpan = new SpannableString(" # ");
                questionSpan.setSpan(questionDrawable, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ExplainLinkSpan linkSpan = new ExplainLinkSpan(this, detailTextView);
                questionSpan.setSpan(linkSpan, 0, questionSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mAuthNameView.append(questionSpan);
            }
            // The movement method is what lets the appended ExplainLinkSpan receive taps.
            mAuthNameView.setHighlightColor(Color.TRANSPARENT);
            mAuthNameView.setMovementMethod(LinkMovementMethod.getInstance());
            mAuthNameView.setLongClickable(false);
        }
    }

    @Override
    public boolean isShowScopeDetail(ScopeInfo scopeInfo) {
        if (scopeInfo == null) {
            return false;
        }
        return TextUtils.equals(scopeInfo.id, "scope_multi_authorize");
    }

    @Override
    public boolean isFaceScopeDetail(ScopeInfo scopeInfo) {
        if (scopeInfo == null) {
            return false;
        }
        return TextUtils.equals(scopeInfo.id, "ppcert")
                || TextUtils.equals(scopeInfo.id, "mapp_i_face_verify");
    }

    /**
     * Shows the scope's HTML explanation in the detail view and reveals its layout. Setting the
     * name view back to scopeInfo.name also removes the appended question-mark span, so the link
     * works only once.
     */
    final void showExplainView(ScopeInfo scopeInfo, TextView tv_permission_name, View root
            , TextView tv_permission_detail, final JSONObject mOpenData, View customView) {
        if (scopeInfo == null) {
            return;
        }

        if (scopeInfo.explain != null) {
            tv_permission_detail.setText(Html.fromHtml(scopeInfo.explain));
        }
        tv_permission_name.setText(scopeInfo.name);
        ((LinearLayout) root.findViewById(R.id.permission_detail_layout)).setVisibility(View.VISIBLE);

        // hide divider
        if ((TextUtils.equals(scopeInfo.id, "snsapi_userinfo") && mOpenData != null)
                || TextUtils.equals(scopeInfo.id, "mobile")) {
            if (customView != null) {
                customView.findViewById(R.id.auth_divider1).setVisibility(View.GONE);
            }
        }
    }

    private View inflateCustomView(Context context, ScopeInfo scopeInfo, JSONObject openData) {
        // Returns null when the context, scope or id is missing. Any id other than the two handled
        // below uses the level2 layout.
        if (context == null || scopeInfo == null || TextUtils.isEmpty(scopeInfo.id)) {
            return null;
        }
        int layoutId = R.layout.swan_app_auth_level2_custom;
        switch (scopeInfo.id) {
            case "mobile":
                layoutId = R.layout.swan_app_auth_level1_mobile_custom;
                break;
            case "snsapi_userinfo":
                layoutId = openData != null
                        ? R.layout.swan_app_auth_level1_userinfo_custom
                        : R.layout.swan_app_auth_level2_custom;
                break;
            default:
                break;
        }
        return View.inflate(context, layoutId, null);
    }

    private void setUserInfoForLayout(Context context, View customView, JSONObject openData) {
        if (context != null && customView != null && openData != null) {
            SwanAppRoundedImageView userIcon = ((SwanAppRoundedImageView) customView.findViewById(R.id.user_icon));
            TextView userName = (TextView) customView.findViewById(R.id.user_name);
            // The nickname is set straight away, while the avatar is shown by UserIconLoadListener
            // once the loader hands over its URL's bitmap.
            Pair<String, String> info = getUserInfo(openData);
            if (info != null) {
                SwanAppFrescoImageUtils.DownloadSwanAppIconListener listener = new UserIconLoadListener(this
                        , context, userIcon);
                SwanAppFrescoImageUtils.loadImageByFresco(info.second, listener);
                if (userName != null) {
                    userName.setText(info.first);
                }
            }
        }
    }

    public Pair<String, String> getUserInfo(JSONObject data) {
        // Returns a pair of nickname and avatar URL, or null when there is no userinfo object.
        // Missing fields come back as empty strings through optString.
        JSONObject userInfoObj = data.optJSONObject("userinfo");
        if (userInfoObj == null) {
            return null;
        }
        String nickName = userInfoObj.optString("nickname");
        String avatarUrl = userInfoObj.optString("headimgurl");
        return new Pair<>(nickName, avatarUrl);
    }

    private void setMobileInfoForLayout(View customView, ScopeInfo info) {
        if (customView != null && info != null) {
            TextView mobileView = (TextView) customView.findViewById(R.id.user_phone_number);
            StringBuilder result = new StringBuilder();
            // The ext entries are joined with no separator; for example ["a", "b"] shows "ab".
            for (String item : info.ext) {
                result.append(item);
            }
            if (mobileView != null) {
                mobileView.setText(result.toString());
            }
        }
    }

    private void setOtherUserInfoForLayout(View customView, ScopeInfo info) {
        if (customView != null && info != null) {
            TextView permissionFunc = (TextView) customView.findViewById(R.id.permission_function);
            if (permissionFunc == null) {
                return;
            }
            // For mapp_location, a non-empty desc stored under scope.userLocation in the app's
            // permission config replaces subExplain. This writes into the ScopeInfo, so later
            // readers see the configured text.
            if (TextUtils.equals(info.id, "mapp_location")) {
                SwanAppConfigData config = SwanAppController.getInstance().getConfigData();
                if (config != null && config.mPermissionConfig != null) {
                    Map<String, String> permissionMap = config.mPermissionConfig.permission.get(SCOPE_USER_LOCATION_KEY);
                    if (permissionMap != null) {
                        String desc = permissionMap.get(DESC_KEY);
                        if (!TextUtils.isEmpty(desc)) {
                            info.subExplain = desc;
                        }
                    }
                }
            }
            permissionFunc.setText(info.subExplain);
        }
    }

    /**
     * Rebuilds the multi-authorize check text from the string resource on every call, so the
     * prefix never piles up, and enables the positive button only when selected. It reads
     * mContext, so it works only after getAuthDialogBuilder has set it. Unlike the face variant,
     * it adds no keyword link.
     */
    final void setScopeDetailForLayout(boolean isSelected, View parent, TextView okButton, ScopeInfo scopeInfo) {
        if (parent != null && scopeInfo != null && scopeInfo.scopeDetail != null) {
            TextView txtView = (TextView) parent.findViewById(R.id.auth_scope_detail);
            if (txtView == null) {
                return;
            }
            txtView.setText("XXXX   " + mContext.getString(R.string.swanapp_multi_auth_agreement_desc));

            okButton.setEnabled(isSelected);
            Drawable checkDrawable;
            if (isSelected) {
                checkDrawable = parent.getResources().getDrawable(R.drawable.swanapp_scope_selected);
            } else {
                checkDrawable = parent.getResources().getDrawable(R.drawable.swanapp_scope_unselected);
            }
            checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
            ImageSpan iconSpan = new MultiScopeCheckIconSpan(this, checkDrawable);
            SpannableString span = new SpannableString(txtView.getText());
            // Characters 0 to 3 become the icon and 0 to 6 the toggle target, matching the
            // seven-character prefix set above.
            span.setSpan(iconSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new MultiScopeToggleSpan(this, okButton, parent, scopeInfo), 0, 7
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtView.setText(span);
            txtView.setMovementMethod(LinkMovementMethod.getInstance());
            txtView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * Only a SwanAppActivity can open the detail page; with any other context the tap does
     * nothing.
     */
    final void startScopeDetailActivity(Context context, String url) {
        if (!(context instanceof SwanAppActivity)) {
            return;
        }
        SwanAppActivity activity = (SwanAppActivity) context;
        ActivityResultDispatcher dispatcher = activity.getResultDispatcher();
        Intent intent = new Intent(context, SwanAppScopeDetailActivity.class);
        intent.putExtra("url", url);

        // The consumer is registered before the launch so the result reaches it. It then sets the
        // continue flag that pairs with the stop flag requested here.
        dispatcher.addConsumer(new CollectionPolicyConsumer(this));
        SwanAppController.getInstance().requestCollectionPolicyStopFlag();
        dispatcher.startActivityForResult(intent);
        activity.overridePendingTransition(R.anim.aiapps_slide_in_from_right, R.anim.aiapps_hold);
    }
}
