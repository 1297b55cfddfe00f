/*
 * A dialog fragment whose showing and dismissing both proceed even after the host's state has been
 * saved, instead of throwing.
 */
package com.baidu.kc.widget;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class KsDialogFragment extends DialogFragment {
    public KsDialogFragment() {
        super();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Commits without the saved-state check, so the add may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }
}
