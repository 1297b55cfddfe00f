/*
 * Holds one pending address-choice listener and hands it a single result. The instance is created
 * lazily through the nested holder class, though the public constructor also allows separate
 * instances. A caller registers a listener first, then exactly one of the two result methods
 * forwards to it and clears it.
 */
package com.baidu.swan.apps.alliance.login.choose.address;

import com.baidu.swan.apps.action.address.ChooseAddressListener;

import org.json.JSONObject;

public class SwanChooseAddressHelper {
    public ChooseAddressListener mListener;

    /**
     * The JVM loads this class, and so builds the shared instance, on the first getInstance call.
     */
    private static class Holder {
        public static final SwanChooseAddressHelper INSTANCE = new SwanChooseAddressHelper();

        private Holder() {
        }
    }

    public static SwanChooseAddressHelper getInstance() {
        return Holder.INSTANCE;
    }

    public SwanChooseAddressHelper() {
    }

    public void setChooseAddressListener(ChooseAddressListener listener) {
        // A null argument leaves any listener already registered in place.
        if (listener == null) {
            return;
        }
        mListener = listener;
    }

    public void onChooseFailed(int errCode) {
        if (mListener != null) {
            mListener.onChooseFailed(errCode);
            // Clearing after delivery drops any later success or failure until a new listener is
            // set.
            mListener = null;
        }
    }

    public void onChooseSuccess(JSONObject jsonObject) {
        if (mListener != null) {
            mListener.onChooseSuccess(jsonObject);
            mListener = null;
        }
    }
}
