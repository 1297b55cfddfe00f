/*
 * Turns each delayed message from CallbackThread into a timeout result: arg2 becomes the holder's
 * mode, and arg1 (or CallbackManager's default type when -1) goes with the message's what and
 * fixed codes to deliverResult.
 */
package com.baidu.sso.settings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TimeoutHandler extends Handler {
  public TimeoutHandler(CallbackThread thread, Looper looper) {
    super(looper);
  }

  @Override
  public void handleMessage(Message msg) {
    SettingsHolder holder = new SettingsHolder();
    holder.mode = msg.arg2;
    int timeout = msg.arg1;
    if (timeout == -1) {
      timeout = CallbackManager.getInstance().getDefaultType();
    }
    
    CallbackManager.getInstance().deliverResult(
        msg.what,
        3,
        2019,
        timeout,
        "out time." ,
        holder,
        true);
  }
}
