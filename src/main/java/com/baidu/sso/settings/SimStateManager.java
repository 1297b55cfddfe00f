/*
 * Tracks whether the SIM state changed, driven by a JSON config: applyConfig sets three flags and
 * registers or unregisters a SIM_STATE_CHANGED receiver, the receiver sets simState to 1, and
 * getStatus and shouldCheck read it; only reset returns simState to 0.
 */
package com.baidu.sso.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.sso.utils.ErrorReporter;

import java.util.HashSet;

import org.json.JSONObject;

public class SimStateManager {
  public static volatile SimStateManager instance;

  public BroadcastReceiver receiver;

  public int simState;

  public boolean enabled;

  public boolean active;

  public boolean strict;

  public HashSet<String> states;

  private SimStateManager() {
    simState = 0;
    enabled = false;
    active = false;
    strict = false;
    states = new HashSet<String>();
  }

  public static SimStateManager getInstance() {
    if (instance == null) {
      synchronized (SimStateManager.class) {
        if (instance == null) {
          instance = new SimStateManager();
        }
      }
    }
    return instance;
  }

  public void reset() {
    simState = 0;
    states.clear();
  }

  public int getStatus() {
    if (!enabled) {
      // -1000 marks tracking as disabled, apart from 0 (no change seen) and 1 (changed).
      return -1000;
    }
    return simState;
  }

  public void register(Context context) {
    try {
      // A non-null receiver means one is already registered, so repeated calls register only once.
      if (receiver != null) {
        return;
      }

      receiver = new SimStateReceiver();

      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
      context.registerReceiver(receiver, intentFilter);
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }
  }

  public void unregister(Context context) {
    try {
      if (receiver == null) {
        return;
      }

      context.unregisterReceiver(receiver);
      // Cleared so that a later register call can register a new receiver.
      receiver = null;
    } catch (Throwable e) {
      ErrorReporter.report(e);
    }
  }

  /**
   * Inactive gives false and non-strict gives true; in strict mode it is true only while tracking
   * is enabled and no change is seen, e.g. active, strict, enabled, simState 0 gives true.
   */
  public boolean shouldCheck() {
    if (!active) {
      return false;
    }

    if (!strict) {
      return true;
    }

    if (enabled) {
      return simState != 1;
    }

    return false;
  }

  public void applyConfig(Context context, JSONObject config) {
    active = config.optInt("1", 0) == 1;
    enabled = config.optInt("2", 0) == 1;
    strict = config.optInt("3", 0) == 1;

    if (enabled) {
      register(context);
    } else {
      unregister(context);
    }
  }

  // Marks the SIM state as changed once a state other than an initial LOADED is seen.
  class SimStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String state = intent.getStringExtra("ss");
      // After a change is recorded, later broadcasts are ignored until reset.
      if (simState == 1) {
        return;
      }

      if (TextUtils.isEmpty(state)) {
        simState = 1;
        return;
      }

      if ("LOADED".equals(state)) {
        // A LOADED with no earlier recorded state counts as the initial load, not a change.
        if (!states.isEmpty()) {
          simState = 1;
        }
      } else {
        simState = 1;
        states.add(state);
      }
    }
  }
}
