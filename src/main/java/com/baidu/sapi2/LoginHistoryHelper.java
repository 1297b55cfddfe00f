/*
 * Keeps past logins as a JSON string in SapiContext, newest entry first, capped at 30. Every
 * change reads the whole list through getLoginHistory, edits it in memory and writes it all back
 * as JSON. addLoginHistory keeps at most one entry per account per day, removeHistoryByBduss drops
 * entries by hashed bduss, and getHistoryGroups folds the list into one group per bduss.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

import com.baidu.pass.common.SecurityUtil;
import com.baidu.sapi2.dto.loginhistory.LoginHistoryEntry;
import com.baidu.sapi2.dto.loginhistory.LoginHistoryGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class LoginHistoryHelper {
    public static final long SECONDS_PER_DAY = 60 * 60 * 24;

    // The argument is compared against the MD5 of each stored bduss
    public static void removeHistoryByBduss(String bduss) {
        if (TextUtils.isEmpty(bduss)) {
            return;
        }

        List<LoginHistoryEntry> history = getLoginHistory();
        if (history == null) {
            return;
        }

        Iterator<LoginHistoryEntry> it = history.iterator();
        while (it.hasNext()) {
            LoginHistoryEntry loginHistory = it.next();
            if (TextUtils.equals(bduss, SecurityUtil.md5(loginHistory.account.bduss.getBytes(), false))) {
                it.remove();
            }
        }

        String json = LoginHistoryEntry.toJsonString(history);
        SapiContext.getInstance().setLoginHistoryUserInfo(json);
    }

    public static List<LoginHistoryEntry> getLoginHistory() {
        String json = SapiContext.getInstance().getLoginHistoryUserInfoJson();
        // No stored JSON gives null rather than an empty list, so callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return LoginHistoryEntry.fromJsonArray(jsonArray);
    }

    public static void addCurrentAccount() {
        SapiAccount currentAccount = SapiContext.getInstance().getCurrentAccount();
        if (currentAccount != null) {
            addLoginHistory(currentAccount);
        }
    }

    public static void addLoginHistory(SapiAccount sapiAccount) {
        List<LoginHistoryEntry> history = getLoginHistory();
        if (history == null) {
            history = new ArrayList<LoginHistoryEntry>();
        }
        // Times are whole seconds. Dividing by 86400 gives a day index counted from the epoch in
        // UTC, so 172900 s is day 2 and days roll over at UTC midnight, not local midnight.
        long nowTs = System.currentTimeMillis() / 1000;
        long now = nowTs / SECONDS_PER_DAY;
        int sameIndex = -1;
        boolean expired = false;

        // The scan stops at the first match for the same account on the same day, so entries after
        // it are not checked against the 5-second rule.
        for (int i = 0; i < history.size(); i++) {
            LoginHistoryEntry entry = history.get(i);
            long entryDiff = nowTs - entry.time;
            // Skip recording if any entry was written within the last 5 seconds
            if (entryDiff <= 5) {
                expired = true;
                break;
            }
            long entryTs = entry.time / SECONDS_PER_DAY;
            // Same account on the same day replaces the older entry
            if (TextUtils.equals(sapiAccount.bduss, entry.account.bduss) && now == entryTs) {
                expired = false;
                sameIndex = i;
                break;
            }
        }

        if (expired) {
            return;
        }

        // The older same-day entry is dropped so that the fresh entry inserted at index 0 takes
        // its place at the front.
        if (sameIndex >= 0) {
            history.remove(sameIndex);
        }

        history.add(0, new LoginHistoryEntry(nowTs, sapiAccount));

        // Only one entry is added per call, so a list that held 30 grows to 31 here and loses its
        // oldest, last entry.
        if (history.size() > 30) {
            history.remove(history.size() - 1);
        }

        String json = LoginHistoryEntry.toJsonString(history);
        SapiContext.getInstance().setLoginHistoryUserInfo(json);
    }

    public static List<LoginHistoryGroup> getHistoryGroups() {
        List<LoginHistoryEntry> historyList = getLoginHistory();
        if (historyList == null || historyList.size() == 0) {
            return null;
        }

        // Groups follow the order of each bduss's first, and therefore newest, entry, and each
        // group's timestamps stay newest first. For example, entries A@300, B@200 and A@100 give
        // the groups [A: "300", "100"] and [B: "200"].
        List<LoginHistoryGroup> groups = new ArrayList<LoginHistoryGroup>();
        int length = historyList.size();
        for (int i = 0; i < length; i++) {
            LoginHistoryEntry currentItem = historyList.get(i);
            boolean added = false;
            for (int k = 0; k < groups.size(); k++) {
                LoginHistoryGroup currentGroup = groups.get(k);
                if (TextUtils.equals(currentGroup.bduss, currentItem.account.bduss)) {
                    currentGroup.timestamps.add(String.valueOf(currentItem.time));
                    added = true;
                    break;
                }
            }
            if (!added) {
                LoginHistoryGroup newGroup = new LoginHistoryGroup();
                newGroup.bduss = currentItem.account.bduss;
                newGroup.timestamps.add(String.valueOf(currentItem.time));
                groups.add(newGroup);
            }
        }

        return groups;
    }
}
