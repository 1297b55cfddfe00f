/*
 * Connects a dictation-list screen to its layout: each widget is looked up by resource id, checked
 * for type and stored in a field of the activity. Three of them (back button, filter bar and the
 * listen-write selector) also get click listeners that call the activity's single onClick. The
 * binder keeps the activity and those three clickable views, so unbind can later null every
 * activity field and detach each listener. A Titan interceptable, when present, is asked first at
 * construction, on each click and on unbind, and may take over that step.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.CateGradeFilterView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Implements ButterKnife's Unbinder; a binder is used for one bind and at most one successful
 * unbind.
 */
public class DictationListActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Raw clickable views are kept only so unbind can remove their listeners.
     */
    public View listenWriteSelectView;
    /**
     * Non-null from binding until unbind; unbind uses null here to detect a second call.
     */
    public DictationListActivity target;
    public View titlebarBackView;
    public View titlebarFilterView;

    /**
     * Binds against the activity's whole window (see initFromActivity).
     */
    public DictationListActivity_ViewBinding(DictationListActivity target) {
        initFromActivity(target);
    }

    /**
     * Binds against any given root view; every id below must exist beneath it.
     */
    public DictationListActivity_ViewBinding(DictationListActivity target, View source) {
        initFromSource(target, source);
    }

    // Titan hotfix hook: an installed patch may take over construction.
    private void initFromActivity(DictationListActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag means the patch supplies the arguments; binding then runs with its
            // target and source from callArgs instead of the ones passed in.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initFromSource((DictationListActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Default path: the decor view is the window's root, so the lookups below search the
        // entire activity layout.
        initFromSource(target, target.getWindow().getDecorView());
    }

    // Titan hotfix hook: an installed patch may take over construction.
    private void initFromSource(final DictationListActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // If the patch claims construction, none of the lookups below run here and this.target
            // stays unset.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Stored before any lookup so unbind can reach the activity whose fields were filled.
        this.target = target;
        // findRequiredView throws if the id is absent under source; the quoted text only names the
        // field and method in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_new_words_titlebar_back, "field 'tvNewWordsTitlebarBack' and method 'onClick'");
        // castView fails if the view found is not a TextView, so a layout change of widget type
        // surfaces at bind time.
        target.tvNewWordsTitlebarBack = Utils.castView(view, R.id.tv_new_words_titlebar_back, "field 'tvNewWordsTitlebarBack'", TextView.class);
        this.titlebarBackView = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
        // so a double tap triggers only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                // The activity's onClick runs only when there is no patch or the patch returns
                // null, meaning it did not handle the click.
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    // All three listeners call the same onClick, so the activity must branch on
                    // the view's id.
                    target.onClick(v);
                }
            }
        });
        target.tvListenWriteTitle = Utils.findRequiredViewAsType(source, R.id.tv_listen_write_title, "field 'tvListenWriteTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_class_poetry_titlebar_filter, "field 'llNewWordsTitlebarFilter' and method 'onClick'");
        target.llNewWordsTitlebarFilter = Utils.castView(view2, R.id.ll_class_poetry_titlebar_filter, "field 'llNewWordsTitlebarFilter'", LinearLayout.class);
        this.titlebarFilterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        target.ivNewWordsTitlebarArrow = Utils.findRequiredViewAsType(source, R.id.iv_listen_write_titlebar_arrow, "field 'ivNewWordsTitlebarArrow'", ImageView.class);
        target.lvNewWords = Utils.findRequiredViewAsType(source, R.id.lv_new_words, "field 'lvNewWords'", PullToRefreshListView.class);
        // Kept as a plain View, so no type check is made for the error page.
        target.mViewErrorPage = Utils.findRequiredView(source, R.id.listen_write_view_error_page, "field 'mViewErrorPage'");
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.pb_listen_write_loading, "field 'mLoadingPb'", ProgressBar.class);
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.cgfListenWriteFilter = Utils.findRequiredViewAsType(source, R.id.cgf_listen_write_filter, "field 'cgfListenWriteFilter'", CateGradeFilterView.class);
        target.mTermView = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'mTermView'", TextView.class);
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mWordView'", TextView.class);
        // Third and last clickable view; like the other two, it is kept so unbind can detach its
        // listener.
        View view3 = Utils.findRequiredView(source, R.id.ll_listen_write_select, "field 'lllistenWriteSelect' and method 'onClick'");
        target.lllistenWriteSelect = Utils.castView(view3, R.id.ll_listen_write_select, "field 'lllistenWriteSelect'", LinearLayout.class);
        this.listenWriteSelectView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        target.ivLwCharacterWordTransfer = Utils.findRequiredViewAsType(source, R.id.iv_lw_character_word_transfer, "field 'ivLwCharacterWordTransfer'", ImageView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // A non-null result from the patch means it performed the unbind itself, and the code
        // below is skipped.
        if (!(interceptable == null || interceptable.invokeV(1048576, this) == null)) {
            return;
        }
        DictationListActivity target = this.target;
        // After the first unbind target is null, so a second call falls through to the exception.
        if (target != null) {
            // Cleared first so the binder no longer refers to the activity once fields are
            // released.
            this.target = null;
            target.tvNewWordsTitlebarBack = null;
            target.tvListenWriteTitle = null;
            target.llNewWordsTitlebarFilter = null;
            target.ivNewWordsTitlebarArrow = null;
            target.lvNewWords = null;
            target.mViewErrorPage = null;
            target.mLoadingPb = null;
            target.mErrorInfoView = null;
            target.mErrorImageView = null;
            target.mErrorProcessView = null;
            target.cgfListenWriteFilter = null;
            target.mTermView = null;
            target.mWordView = null;
            target.lllistenWriteSelect = null;
            target.ivLwCharacterWordTransfer = null;
            // The anonymous listeners capture the activity, so removing them stops clicks after
            // unbind from reaching it and lets the views drop that reference.
            this.titlebarBackView.setOnClickListener(null);
            this.titlebarBackView = null;
            this.titlebarFilterView.setOnClickListener(null);
            this.titlebarFilterView = null;
            this.listenWriteSelectView.setOnClickListener(null);
            this.listenWriteSelectView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
