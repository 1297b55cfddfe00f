/*
 * Shows a full-screen, transparent-window dialog fragment whose menu is a static VSRecyclerView
 * list; subclasses supply its content through four hooks. onCreateView inflates the shared
 * bottom-menu layout and calls getLayoutManager, getItemProvider, getDataList and then initView in
 * that order, so anything those hooks read must be ready before the view is created. Tapping the
 * root view dismisses the dialog, and the close text calls onCloseBtnClick. Later callbacks copy
 * the host activity's system UI visibility into the dialog and make its window transparent and
 * full size.
 */
package com.baidu.kc.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.base.R;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider;
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter;

import java.util.List;

/**
 * 底部菜单Dialog基类
 *
 */
public abstract class BaseBottomMenuDialog extends DialogFragment {
    /* 标题下方划线 */
    public View mDialogDivider;
    /* 根布局 */
    public androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /* 对话框内容布局 */
    public RelativeLayout mDialogLayout;
    /* 关闭按钮 */
    public TextView mCloseTv;
    /* 菜单Grid */
    public VSRecyclerView mRecyclerView;
    /**
     * 多布局适配器
     */
    public VSRecyclerAdapter mAdapter;

    public BaseBottomMenuDialog() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 去除 dialog 默认 title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // inflate view
        View view = inflater.inflate(R.layout.layout_bottom_menu_dialog, container);
        // 根布局
        mRootView = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(R.id.root_view);
        // 对话框内容布局
        mDialogLayout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
        // 标题下方划线
        mDialogDivider = view.findViewById(R.id.dialog_divider);
        // 关闭按钮
        mCloseTv = (TextView) view.findViewById(R.id.close_tv);
        mRecyclerView = (VSRecyclerView) view.findViewById(R.id.recycler_view);
        // The layout manager is set before the adapter is attached, so the list can lay out its
        // first items.
        mRecyclerView.setLayoutManager(getLayoutManager());
        // Paging, pull-to-refresh and load-more are all turned off, so the list shows only the
        // items given once by getDataList.
        mRecyclerView.setHasMore(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);

        //子类特化的操作
        mAdapter = new VSRecyclerAdapter();
        // Only one item provider is registered, so every entry in the data list is drawn by the
        // same provider.
        mAdapter.registerSingle(getItemProvider());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setAll(getDataList());

        // 点击根布局或关闭按钮时关闭
        mRootView.setOnClickListener(view1 -> {
            // Each click is first reported to ViewClickAspect and only then acted on.
            ViewClickAspect.aspectOf().onClickLambda(view1);
            dismiss();
        });
        mCloseTv.setOnClickListener(view12 -> {
            ViewClickAspect.aspectOf().onClickLambda(view12);
            onCloseBtnClick();
        });
        initView();
        return view;
    }

    /**
     * Subclasses can override this to change what the close button does; by default it only
     * dismisses.
     */
    public void onCloseBtnClick() {
        dismiss();
    }

    /*
     * dialog 启动时回调
     */
    @Override
    public void onStart() {
        super.onStart();
        //与宿主Activity保持相同的系统UI可见性
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());
        // Clearing these flags lets the dialog window take focus and touch input.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // 去除标题栏
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The window feature is requested before this call because Window.requestFeature must come
        // before content is added to the window.
        super.onActivityCreated(savedInstanceState);
        //设置Dialog透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen, so the root view covers it and a tap anywhere outside the
        // content reaches its dismiss listener.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 返回菜单数据集
     */
    public abstract List<?> getDataList();

    /**
     * 返回ItemViewProvider
     */
    public abstract ItemViewProvider getItemProvider();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void initView();

}
