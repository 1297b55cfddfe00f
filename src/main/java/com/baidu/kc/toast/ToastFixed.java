/*
 * A Toast whose show, on API level 25 only, first uses reflection to wrap the internal pieces that
 * display the toast so that any Throwable they throw is printed instead of propagated. wrap first
 * tries to replace the mTN object's mShow runnable. If that field is missing or cannot be set, it
 * installs a callback on mTN's handler instead. The field helpers search the class and its
 * superclasses, and they return null or false rather than throw.
 */
package com.baidu.kc.toast;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 修复7.1.1崩溃问题
 */
public class ToastFixed extends Toast {

    public ToastFixed(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Wrapping happens on every show call, before the base show, so the wrappers are in place
        // before the toast is displayed.
        if (checkIfNeed2Warp()) {
            wrap();
        }
        super.show();
    }

    private boolean checkIfNeed2Warp() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1; // Android 7.1.1
    }

    private void wrap() {
        try {
            Object mTN = getFieldValue(this, "mTN");
            if (mTN != null) {
                Object mShow = getFieldValue(mTN, "mShow");
                if (mShow instanceof Runnable) {
                    // A successful swap of mShow is enough, so the handler fallback is skipped.
                    if (setFieldValue(mTN, "mShow", new RunnableWrapper((Runnable) mShow))) {
                        return;
                    }
                }
                Object mHandler = getFieldValue(mTN, "mHandler");
                if (mHandler instanceof Handler) {
                    // Setting mCallback makes Handler.dispatchMessage send messages to the wrapper
                    // first.
                    setFieldValue(mHandler, "mCallback", new HandlerCallbackWrapper((Handler) mHandler));
                    return;
                }
            }
        } catch (Throwable e) {
            // A reflection failure only prints the trace, so show still goes ahead without the
            // wrapper.
            e.printStackTrace();
        }
    }

    private static boolean setFieldValue(Object obj, String name, Object value) {
        Field field = getDeclaredField(obj, name);
        if (field == null) return false;

        try {
            if (Modifier.isFinal(field.getModifiers())) {
                // For a final field, the FINAL bit is cleared from the Field's accessFlags so that
                // field.set can write it.
                Field modifiers = Field.class.getDeclaredField("accessFlags");
                modifiers.setAccessible(true);
                modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }

            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            field.set(obj, value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Object getFieldValue(Object obj, String name) {
        return getFieldValue(obj, getDeclaredField(obj, name));
    }

    private static Object getFieldValue(Object obj, Field field) {
        if (field == null) return null;

        try {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Field getDeclaredField(Object obj, String name) {
        // The loop stops before Object, so a name declared nowhere below Object yields null.
        for (Class<?> clazz = obj.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // not declared here, try the superclass
            }
        }
        return null;
    }

    private static class RunnableWrapper implements Runnable {

        public Runnable originalRunnable;

        public RunnableWrapper(Runnable runnable) {
            originalRunnable = runnable;
        }

        @Override
        public void run() {
            // The wrapped runnable runs unchanged, and any Throwable it throws is printed instead
            // of escaping.
            try {
                originalRunnable.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    private static class HandlerCallbackWrapper implements Handler.Callback {

        public Handler originalHandler;

        public HandlerCallbackWrapper(Handler handler) {
            originalHandler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                originalHandler.handleMessage(msg);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            // Returning true tells Handler.dispatchMessage the message was handled, so the
            // handler's own handleMessage is not run a second time.
            return true;
        }
    }
}
