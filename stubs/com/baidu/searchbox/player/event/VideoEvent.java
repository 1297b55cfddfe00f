// Stand-in for the searchbox universal video player (com.baidu.searchbox.player, not served): an
// event on the player's bus. Its action names what happened; its type says where it comes from
// (control: the player's commands; layer: a layer's UI; player: the kernel's reports); extras are
// keyed by small ints. The sender layer does not get its own event back.
package com.baidu.searchbox.player.event;

import android.util.SparseArray;

public class VideoEvent {
    public static final int TYPE_CONTROL = 1;
    public static final int TYPE_LAYER = 2;
    public static final int TYPE_PLAYER = 3;

    private final String mAction;
    private final int mType;
    private final SparseArray<Object> mExtras = new SparseArray<>();
    private Object mSender;

    protected VideoEvent(String action, int type) {
        mAction = action;
        mType = type;
    }

    public static VideoEvent obtain(String action, int type) {
        return new VideoEvent(action, type);
    }

    public String getAction() {
        return mAction;
    }

    public int getType() {
        return mType;
    }

    public VideoEvent putExtra(int key, Object value) {
        mExtras.put(key, value);
        return this;
    }

    public Object getExtra(int key) {
        return mExtras.get(key);
    }

    public int getIntExtra(int key) {
        Object v = mExtras.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public boolean getBooleanExtra(int key) {
        Object v = mExtras.get(key);
        return v instanceof Boolean && (Boolean) v;
    }

    public String getStringExtra(int key) {
        Object v = mExtras.get(key);
        return v == null ? null : v.toString();
    }

    public Object getSender() {
        return mSender;
    }

    public void setSender(Object sender) {
        mSender = sender;
    }
}
