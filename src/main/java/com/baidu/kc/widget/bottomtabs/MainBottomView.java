/*
 * A single bottom tab: a FrameLayout that inflates an icon, a name and a badge view and shows the
 * settings from a BottomViewModel. When built from a model, the tab shows its name, color, icon
 * and badge, and uses its click listener. A special tab only hides the name. The public setters
 * let the tab strip change selection and the badge later.
 */
package com.baidu.kc.widget.bottomtabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.kc.base.R;
import com.bumptech.glide.Glide;

public class MainBottomView extends FrameLayout {
    public ImageView mTabIcon;
    public TextView mTabName;
    public TextView mTabNewIcon;
    public BottomViewModel mBottomViewModel;

    public MainBottomView(Context context) {
        super(context);
        init(context, null);
    }

    public MainBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML-style constructors ignore attrs and pass no model, so the view has no click
        // listener and getBottomViewModel returns null.
        init(context, null);
    }

    public MainBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, null);
    }

    public MainBottomView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context, null);
    }

    public MainBottomView(Context context, BottomViewModel viewModel) {
        super(context);

        init(context, viewModel);
    }

    private void init(Context context, BottomViewModel viewModel) {
        int layoutId = R.layout.layout_main_bottom_view;
        // Inflated without attaching so the views can be found and set up first; this view is
        // still passed as parent so the layout's params are resolved. The view is added at the end
        // of init.
        View inflateView = LayoutInflater.from(context).inflate(layoutId
                , this, false);
        mTabIcon = inflateView.findViewById(R.id.ic_home_tab);
        mTabName = inflateView.findViewById(R.id.ic_home_tab_name);
        mTabNewIcon = inflateView.findViewById(R.id.ic_new_icon);
        if (viewModel != null) {
            this.mBottomViewModel = viewModel;

            // A special tab gets no icon, color or badge from the model, so those keep whatever
            // the layout defines.
            if (viewModel.isSpecialView) {
                mTabName.setVisibility(GONE);
            } else {
                // name and icon are Integer, so the int resource-id overloads are chosen by
                // unboxing.
                setTabName(mBottomViewModel.name);
                setTabNameColor();
                setTabIcon(mBottomViewModel.icon);
                // setNewNumber runs last and sets the badge visibility again, so hasNewIcon true
                // with newNumber 0 ends hidden.
                setHasNew(mBottomViewModel.hasNewIcon);
                setNewNumber(mBottomViewModel.newNumber);
            }
        }
        if (mBottomViewModel != null) {
            setOnClickListener(mBottomViewModel.clickListener);
        }
        addView(inflateView);
    }

    /**
     * @param res 图片资源id
     */
    public void setTabIcon(int res) {
        mTabIcon.setImageResource(res);
    }

    /**
     * @param icon 图片url
     */
    public void setTabIcon(String icon) {
        // A null or empty URL leaves the current image; otherwise Glide loads the URL into the
        // icon.
        if (!TextUtils.isEmpty(icon) && getContext() != null) {
            if (!TextUtils.isEmpty(icon) && mTabIcon != null) {
                Glide.with(getContext()).load(icon).into(mTabIcon);
            }
        }
    }

    /**
     * @param res String资源id
     */
    public void setTabName(int res) {
        mTabName.setVisibility(VISIBLE);
        mTabName.setText(getContext().getString(res));
    }

    /**
     * @param tabName tab显示名称
     */
    public void setTabName(String tabName) {
        mTabName.setVisibility(VISIBLE);
        mTabName.setText(tabName);
    }

    public void setTabNameColor() {
        // The resource is loaded as a ColorStateList so the text color can follow the selected
        // state set by setViewSelect.
        if (mBottomViewModel.fontColor != -1) {
            ColorStateList color = getResources()
                    .getColorStateList(mBottomViewModel.fontColor);
            mTabName.setTextColor(color);
        }
    }

    public BottomViewModel getBottomViewModel() {
        return mBottomViewModel;
    }

    /**
     * 设置View选中效果，选中高亮显示
     *
     * @param flag
     */
    public void setViewSelect(boolean flag) {
        // Only the icon and the name get the selected state, so state-list drawables and colors
        // can switch; the badge is left alone.
        mTabIcon.setSelected(flag);
        mTabName.setSelected(flag);
    }

    /**
     * 设置是否显示new icon图片
     *
     * @param flag 是否显示
     */
    public void setHasNew(boolean flag) {
        if (flag) {
            mTabNewIcon.setVisibility(VISIBLE);
        } else {
            mTabNewIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置显示的数字
     * @param number
     */
    public void setNewNumber(int number) {
        // 150 shows "99+", 5 shows "5", and 0 or any negative number hides the badge.
        if (number > 99) {
            mTabNewIcon.setVisibility(VISIBLE);
            mTabNewIcon.setText("99+");
        } else if (number > 0 && number <= 99) {
            mTabNewIcon.setVisibility(VISIBLE);
            mTabNewIcon.setText(number + "");
        } else {
            mTabNewIcon.setVisibility(GONE);
        }
    }
}
