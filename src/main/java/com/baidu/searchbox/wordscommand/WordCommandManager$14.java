/*
 * Callback for the result of recognizing a command in a picture. It saves the recent image path,
 * parses the result JSON down to content.barcodeResult.text, reads the __tk__ query parameter from
 * that text, and checks it against the manager's command regex. A match may preload the swan app
 * and then asks the manager for the command content. An empty result, a missing token, a non-match
 * or an exception reports scanResultOther under id 898. A missing content or barcodeResult object
 * returns without reporting.
 */
package com.baidu.searchbox.wordscommand;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.config.AppConfig;
import com.baidu.searchbox.wordscommand.listener.PictureCommandInvokeCallBack;
import com.baidu.searchbox.wordscommand.runtime.IWordCommandApp;
import com.baidu.searchbox.wordscommand.util.CommandUBCHelper;
import com.baidu.searchbox.wordscommand.util.InvokeParamsSpUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 图片口令识别结束回调
 */
public class WordCommandManager$14 implements PictureCommandInvokeCallBack {

    public final WordCommandManager manager;

    public final Context context;

    /**
     * 图片口令识别结束回调
     * @param manager 被包裹的WordCommandManager
     * @param context 上下文
     */
    public WordCommandManager$14(WordCommandManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResult(String result) {
        if (AppConfig.isDebug()) {
            Log.d("WordCommandManager", "图片口令识别结果：" + result);
        }
        if (!TextUtils.isEmpty(result)) {
            try {
                // The path is saved before any parsing, so it is stored even when the result holds
                // no command or fails to parse.
                InvokeParamsSpUtil.getInstance().putString("KEY_RECENT_PIC_PATH", manager.mRecentImagePath);
                JSONObject resultJO = new JSONObject(result);
                JSONObject contentJO = resultJO.optJSONObject("content");
                if (contentJO == null) {
                    return;
                }

                JSONObject barcodeResultJO = contentJO.optJSONObject("barcodeResult");
                if (barcodeResultJO == null) {
                    return;
                }

                String originStr = barcodeResultJO.optString("text");
                // Text without a __tk__ parameter gives null here. An opaque URI makes
                // getQueryParameter throw, and the catch block reports that as scanResultOther.
                String resultTk = Uri.parse(originStr).getQueryParameter("__tk__");

                if (TextUtils.isEmpty(resultTk)) {
                    CommandUBCHelper.ubcStatistics("898", "codeScan", "scanResultOther", "", null);
                    return;
                }

                // The regex from getWordCommandRegex is used. Only when it is null or empty does
                // the code fall back to the pattern decoded from the built-in Base64 constant.
                String compileStr = manager.getWordCommandRegex();
                if (TextUtils.isEmpty(compileStr)) {
                    String base64Decode = manager.base64Decode("XF5bIyRhLXpBLVowLTldezEwfVxe");
                    compileStr = base64Decode;
                }

                // The pattern is compiled for each result, so an invalid regex throws
                // PatternSyntaxException and is reported as scanResultOther. find() accepts a
                // match anywhere in the token, not only across the whole token.
                Pattern tkRegPattern = Pattern.compile(compileStr);
                Matcher matcher = tkRegPattern.matcher(resultTk);
                if (matcher.find()) {
                    if (IWordCommandApp.Impl.get().canPreloadSwanApp(resultTk)) {
                        IWordCommandApp.Impl.get().handlePreloadSwanApp();
                    }
                    CommandUBCHelper.ubcStatistics("898", "codeScan", "scanResultShare", "", null);
                    manager.getWordCommandContent(context, resultTk, "1");
                } else {
                    CommandUBCHelper.ubcStatistics("898", "codeScan", "scanResultOther", "", null);
                }
            } catch (Exception e) {
                if (AppConfig.isDebug()) {
                    e.printStackTrace();
                }
                CommandUBCHelper.ubcStatistics("898", "codeScan", "scanResultOther", "", null);
            }
        } else {
            CommandUBCHelper.ubcStatistics("898", "codeScan", "scanResultOther", "", null);
        }
    }
}
