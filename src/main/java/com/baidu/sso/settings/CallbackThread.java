/*
 * Runs one lazily created background HandlerThread whose TimeoutHandler handles delayed messages;
 * callers schedule them with postDelayed and drop pending ones by their what code with
 * cancelMessages.
 */
package com.baidu.sso.settings;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class CallbackThread {
  public static volatile CallbackThread instance;

  public HandlerThread thread;

  public Handler handler;

  private CallbackThread() {
    thread = new HandlerThread("callback-handler");
    handler = null;
    // The thread must be started before getLooper is called, since getLooper returns null for a
    // thread that has not started.
    thread.start();
    handler = new TimeoutHandler(this, thread.getLooper());
  }

  public static CallbackThread getInstance() {
    if (instance == null) {
      synchronized (CallbackThread.class) {
        if (instance == null) {
          instance = new CallbackThread();
        }
      }
    }
    return instance;
  }

  public void postDelayed(Message msg, long time) {
    handler.sendMessageDelayed(msg, time);
  }

  public void cancelMessages(int what) {
    handler.removeMessages(what);
  }
}
