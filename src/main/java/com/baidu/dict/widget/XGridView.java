/*
 * Vertical LinearLayout that draws a grid of white lines: three equal-height rows, each holding
 * two vertical lines that cut it into thirds, separated by two full-width horizontal lines. Every
 * constructor ends in init, which builds all children once, and the line positions come from the
 * screen width rather than the view's own width.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.dict.utils.SystemUtils;

public class XGridView extends LinearLayout {

	public XGridView(Context context) {
		// Chains to the three-argument constructor with defStyle 0, so init runs exactly once
		// whichever constructor is used.
		this(context, null);
	}

	public XGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public XGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context ctx) {
		LinearLayout.LayoutParams lineParams = null;
		// Line thickness in pixels for 1dp, used as the width of each vertical line and the height
		// of each separator.
		int lineSize = SystemUtils.dip2px(ctx, 1.0f);
		int screenW = SystemUtils.getScreenW(ctx);
		setOrientation(LinearLayout.VERTICAL);
		// 第一行
		LinearLayout firstRow = new LinearLayout(ctx);
		firstRow.setOrientation(LinearLayout.HORIZONTAL);
		View firstLine1 = new View(ctx);
		firstLine1.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize,
				LayoutParams.MATCH_PARENT);
		// Margins count from the previous child, so with a 1080px screen and 3px lines the first
		// line sits at x=360 and the second at 360+3+360=723.
		lineParams.leftMargin = screenW / 3;
		firstRow.addView(firstLine1, lineParams);
		View firstLine2 = new View(ctx);
		firstLine2.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize,
				LayoutParams.MATCH_PARENT);
		lineParams.leftMargin = screenW / 3;
		firstRow.addView(firstLine2, lineParams);
		lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// Every row has weight 1 and the same MATCH_PARENT base, so the three rows split the
		// height left after the two separators equally.
		lineParams.weight = 1;
		addView(firstRow, lineParams);

		// 横空线
		View sepratorView = new View(ctx);
		sepratorView.setBackgroundColor(Color.WHITE);
		// No weight here, so the separator keeps exactly lineSize of height.
		addView(sepratorView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				lineSize));
		// 第二行
		LinearLayout secondRow = new LinearLayout(ctx);
		secondRow.setOrientation(LinearLayout.HORIZONTAL);
		View secondLine1 = new View(ctx);
		secondLine1.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize, LayoutParams.MATCH_PARENT);
		// Same margins as the first row so the vertical lines stay aligned from row to row.
		lineParams.leftMargin = screenW / 3;
		secondRow.addView(secondLine1, lineParams);
		View secondLine2 = new View(ctx);
		secondLine2.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize, LayoutParams.MATCH_PARENT);
		lineParams.leftMargin = screenW / 3;
		secondRow.addView(secondLine2, lineParams);
		lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		lineParams.weight = 1;
		addView(secondRow, lineParams);

		// 横空线
		sepratorView = new View(ctx);
		sepratorView.setBackgroundColor(Color.WHITE);
		addView(sepratorView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
				lineSize));
		// 第三行
		LinearLayout thirdRow = new LinearLayout(ctx);
		thirdRow.setOrientation(LinearLayout.HORIZONTAL);
		View thirdLine1 = new View(ctx);
		thirdLine1.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize,
				LayoutParams.MATCH_PARENT);
		// Margins and line size must match in all three rows, or the columns stop lining up.
		lineParams.leftMargin = screenW / 3;
		thirdRow.addView(thirdLine1, lineParams);
		View thirdLine2 = new View(ctx);
		thirdLine2.setBackgroundColor(Color.WHITE);
		lineParams = new LinearLayout.LayoutParams(lineSize,
				LayoutParams.MATCH_PARENT);
		lineParams.leftMargin = screenW / 3;
		thirdRow.addView(thirdLine2, lineParams);
		lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		lineParams.weight = 1;
		addView(thirdRow, lineParams);
	}
}
