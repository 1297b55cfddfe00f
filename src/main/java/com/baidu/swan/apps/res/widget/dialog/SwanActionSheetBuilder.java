/*
 * Turns the parent alert-dialog builder into an action-sheet layout when create is called. Inside
 * their RelativeLayout parent, the button panel is pinned to the bottom at a fixed item height, a
 * divider sits directly above it, and the custom content panel sits above the divider. Then it
 * hands off to the parent create.
 */
package com.baidu.swan.apps.res.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.swan.apps.R;

/**
 * 对应SwanActionSheet的builder
 */

public class SwanActionSheetBuilder extends SwanAppAlertDialog.Builder {

    public Context mContext;

    /**
     * Create action sheet builder
     *
     * @param context context
     */
    public SwanActionSheetBuilder(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public SwanAppAlertDialog create() {
        //set various attr to dialog
        mBtnHeight = mContext.getResources().getDimensionPixelSize(R.dimen.aiapps_action_sheet_list_item);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, mBtnHeight);
        btnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mDialogElement.mBtnPanelLayout.setLayoutParams(btnLayoutParams);

        RelativeLayout.LayoutParams dividerLayoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources()
                        .getDimensionPixelSize(R.dimen.aiapps_action_sheet_bottom_divider));
        // ABOVE points at the button panel's view id, so the divider stacks on top of it.
        dividerLayoutParams.addRule(RelativeLayout.ABOVE, mDialogElement.mBtnPanelLayout.getId());
        mDialogElement.mDivider2.setLayoutParams(dividerLayoutParams);

        setDialogDividerColorResource(R.color.aiapps_action_sheet_split_color);

        RelativeLayout.LayoutParams contentPanelLayoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Content is anchored above the divider, so it grows upward from the divider with
        // wrap-content height.
        contentPanelLayoutParams.addRule(RelativeLayout.ABOVE, mDialogElement.mDivider2.getId());
        mDialogElement.mCustomPanel.setLayoutParams(contentPanelLayoutParams);

        // The layout params are all set before the parent create runs.
        return super.create();
    }
}
