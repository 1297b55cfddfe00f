/*
 * Builds a bottom-anchored, full-width dialog from an inflated layout and lets the caller fill it
 * with reason checkboxes and a text block. The constructor runs initView, which wires two dismiss
 * handlers and installs the content view, so contentView is set before any call to setReasons.
 * setReasons may be called more than once; the steps after its switch turn off rows left visible
 * by an earlier, longer list.
 */
package com.baidu.ufosdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.ufosdk.R;

import org.json.JSONArray;

public class EvaluateDialog extends Dialog {
	public View contentView;
	public Context context;

	public EvaluateDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView();
	}

	private void initView() {
		// Tapping outside the window or pressing back also closes the dialog, in addition to the
		// close button and the transparent header.
		this.setCanceledOnTouchOutside(true);
		this.setCancelable(true);
		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.dialog_animation);
		// Kept in a field because setReasons looks up every row, checkbox and text view inside
		// this view.
		contentView = View.inflate(context, R.layout.ufo_show_evaluate_dialog, null);
		contentView.findViewById(R.id.btn_dialog_close).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Dismisses only while the dialog is showing, so a second tap after it has
						// closed does nothing.
						if (EvaluateDialog.this != null
								&& EvaluateDialog.this.isShowing()) {
							EvaluateDialog.this.dismiss();
						}
					}
				});

		// The transparent header area above the panel is a second close target with the same
		// handler logic.
		contentView.findViewById(R.id.header_transparent).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						if (EvaluateDialog.this != null
								&& EvaluateDialog.this.isShowing()) {
							EvaluateDialog.this.dismiss();
						}
					}
				});
		window.setContentView(contentView);
		// 让 Dialog 宽度充满整个屏幕
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public void setReasons(JSONArray reasons, String text) {
		// A null or empty array hides the whole checkbox container; otherwise the container is
		// shown and up to five reasons go into three rows: cb_11/cb_12, cb_21/cb_22 and cb_31.
		if (reasons != null && reasons.length() > 0) {
            contentView.findViewById(R.id.ll_checkboxs).setVisibility(View.VISIBLE);
            //显示checkbox
            switch (reasons.length()) {
                // Cases have no break until case 1, so a length of n falls through and fills slots
                // n down to 1, each from reasons.optString at its index; lengths above five reach
                // default and this switch sets up no row.
                case 5:
                    contentView.findViewById(R.id.ll_checkboxs_3).setVisibility(View.VISIBLE);
                    CheckBox cb_31 = (CheckBox) contentView.findViewById(R.id.cb_31);
                    cb_31.setVisibility(View.VISIBLE);
                    cb_31.setText(reasons.optString(4));
                case 4:
                    contentView.findViewById(R.id.ll_checkboxs_2).setVisibility(View.VISIBLE);
                    CheckBox cb_22 = (CheckBox) contentView.findViewById(R.id.cb_22);
                    cb_22.setVisibility(View.VISIBLE);
                    cb_22.setText(reasons.optString(3));
                case 3:
                    contentView.findViewById(R.id.ll_checkboxs_2).setVisibility(View.VISIBLE);
                    CheckBox cb_21 = (CheckBox) contentView.findViewById(R.id.cb_21);
                    cb_21.setVisibility(View.VISIBLE);
                    cb_21.setText(reasons.optString(2));
                case 2:
                    contentView.findViewById(R.id.ll_checkboxs_1).setVisibility(View.VISIBLE);
                    CheckBox cb_12 = (CheckBox) contentView.findViewById(R.id.cb_12);
                    cb_12.setVisibility(View.VISIBLE);
                    cb_12.setText(reasons.optString(1));
                case 1:
                    contentView.findViewById(R.id.ll_checkboxs_1).setVisibility(View.VISIBLE);
                    CheckBox cb_11 = (CheckBox) contentView.findViewById(R.id.cb_11);
                    cb_11.setVisibility(View.VISIBLE);
                    cb_11.setText(reasons.optString(0));
                    break;
                default:
                    break;

            }
            // The switch only turns rows on, so these checks turn off the rows a shorter list does
            // not use.
            if (reasons.length() == 4) {
                contentView.findViewById(R.id.ll_checkboxs_3).setVisibility(View.GONE);
            }
            // With three reasons, row 2 holds one item: cb_22 becomes INVISIBLE, not GONE, so it
            // still takes its space beside cb_21. For [a,b,c], row 1 shows a and b, row 2 shows c
            // and an empty slot.
            if (reasons.length() == 3) {
                contentView.findViewById(R.id.ll_checkboxs_3).setVisibility(View.GONE);
                ((CheckBox)contentView.findViewById(R.id.cb_22)).setVisibility(View.INVISIBLE);
            }
            if (reasons.length() == 2) {
                contentView.findViewById(R.id.ll_checkboxs_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.ll_checkboxs_2).setVisibility(View.GONE);
            }
            // One reason is handled the same way in row 1, leaving cb_12 as a blank placeholder
            // next to cb_11.
            if (reasons.length() == 1) {
                contentView.findViewById(R.id.ll_checkboxs_3).setVisibility(View.GONE);
                contentView.findViewById(R.id.ll_checkboxs_2).setVisibility(View.GONE);
                ((CheckBox)contentView.findViewById(R.id.cb_12)).setVisibility(View.INVISIBLE);
            }
        } else {
            contentView.findViewById(R.id.ll_checkboxs).setVisibility(View.GONE);
        }
		// The text block appears only for a non-null, non-empty string; hiding rl_show otherwise
		// also hides text set by an earlier call.
		if (!TextUtils.isEmpty(text)) {
			contentView.findViewById(R.id.rl_show).setVisibility(View.VISIBLE);
			TextView tv_show_reason = (TextView) contentView.findViewById(R.id.tv_show_reason);
			tv_show_reason.setText(text);
		} else {
			contentView.findViewById(R.id.rl_show).setVisibility(View.GONE);
		}
	}
}
