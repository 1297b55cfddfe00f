/* Stand-in for the Baidu word-command SDK (searchbox wordscommand, not served): commands are made
 * and recognised on this device only; no command server decodes or issues anything. */
package com.baidu.searchbox.wordscommand;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.wordscommand.bussiness.InvokeParamsManager;
import com.baidu.searchbox.wordscommand.listener.ICommandListener;
import com.baidu.searchbox.wordscommand.util.CommandException;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * shareWithCommand makes a command "^xxxxxxxxxx^" for the given parameters, keeps the pair on this
 * device and puts the command on the clipboard; handleClipboardData recognises a command on the
 * clipboard and, when this device made it, holds its parameters in InvokeParamsManager. Commands
 * made elsewhere can't be decoded here (no server): they are left alone.
 */
public class WordCommandManager {
    private static final String TAG = "WordCommandManager";
    private static final String SP_NAME = "word_command";
    private static final String KEY_SCHEME = "invoke_scheme";
    // The commands shareWithCommand makes: ten of CHARS between carets.
    private static final String DEFAULT_REGEX = "\\^[a-zA-Z0-9]{10}\\^";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final WordCommandManager INSTANCE = new WordCommandManager();

    private final SecureRandom random = new SecureRandom();
    private String wordCommandRegex = DEFAULT_REGEX;
    private boolean initialUIReady;

    public static WordCommandManager getInstance() {
        return INSTANCE;
    }

    public String getWordCommandRegex() {
        return wordCommandRegex;
    }

    public void setWordCommandRegex(String regex) {
        this.wordCommandRegex = regex;
    }

    public void setOnInitialUIReadyState(boolean ready) {
        this.initialUIReady = ready;
    }

    public boolean isInitialUIReady() {
        return initialUIReady;
    }

    public void shareWithCommand(Context context, String params, boolean isSavePicture, ICommandListener listener) {
        JSONObject paramsJson;
        try {
            paramsJson = new JSONObject(params);
        } catch (JSONException | NullPointerException e) {
            if (listener != null) {
                listener.onError(new CommandException("invalid command params"));
            }
            return;
        }
        StringBuilder token = new StringBuilder("^");
        for (int i = 0; i < 10; i++) {
            token.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        token.append('^');
        prefs(context).edit().putString("cmd_" + token, paramsJson.toString()).apply();
        Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (service instanceof ClipboardManager) {
            ((ClipboardManager) service).setPrimaryClip(ClipData.newPlainText("command", token.toString()));
        }
        if (listener != null) {
            listener.onComplete(paramsJson);
            listener.onComplete();
        }
    }

    public void handleClipboardData() {
        Context context = AppRuntime.getAppContext();
        if (context == null) {
            return;
        }
        Object service = context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!(service instanceof ClipboardManager) || !((ClipboardManager) service).hasPrimaryClip()) {
            return;
        }
        ClipData clip = ((ClipboardManager) service).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String regex = wordCommandRegex == null || wordCommandRegex.isEmpty() ? DEFAULT_REGEX : wordCommandRegex;
        Matcher matcher = Pattern.compile(regex).matcher(clip.getItemAt(0).getText());
        if (!matcher.find()) {
            return;
        }
        String stored = prefs(context).getString("cmd_" + matcher.group(), null);
        if (stored == null) {
            Log.d(TAG, "command not made on this device; no server to decode it");
            return;
        }
        try {
            InvokeParamsManager.setInvokeParams(new JSONObject(stored));
        } catch (JSONException e) {
            Log.d(TAG, "stored command params unreadable");
        }
    }

    public void saveInvokeSchemeToSp(String scheme) {
        Context context = AppRuntime.getAppContext();
        if (context != null) {
            prefs(context).edit().putString(KEY_SCHEME, scheme).apply();
        }
    }

    public String getInvokeSchemeFromSp() {
        Context context = AppRuntime.getAppContext();
        return context == null ? null : prefs(context).getString(KEY_SCHEME, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
