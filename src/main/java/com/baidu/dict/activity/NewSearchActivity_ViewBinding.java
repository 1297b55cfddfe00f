/*
 * Connects a NewSearchActivity to the views in its layout by looking up each required view by id
 * and storing it in the activity's fields. It also attaches click and text-change listeners that
 * forward to the activity's onViewClick and onTextChange. Both constructors lead to initBindings,
 * which searches below a root view; when only the activity is given, that root is its window's
 * decor view. The binding keeps its own reference to each view that got a listener, so unbind can
 * detach those listeners after it has nulled every bound field on the activity. Each method first
 * offers its work to the static Titan interceptor $ic and runs its own body only when that
 * interceptor is absent or declines.
 */
package com.baidu.dict.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class NewSearchActivity_ViewBinding implements Unbinder {
    /**
     * Static hook shared by all instances; when it is null every method here runs its own body
     * directly.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Activity whose fields are filled; set only after initBindings passes its interceptor check,
     * and cleared by unbind, which treats null here as a sign of a second call.
     */
    public NewSearchActivity target;
    /**
     * References kept apart from the activity's fields, one per view given a listener, so unbind
     * can still reach these views to detach listeners after it has nulled the activity's fields.
     */
    public View searchSugAlphaBgView;
    public View searchInputView;
    /**
     * The exact watcher instance added to the input view; removeTextChangedListener needs this
     * same object to take it off again.
     */
    public TextWatcher searchInputTextWatcher;
    public View inputDelView;
    public View cancelView;
    public View ocrCameraRightView;
    public View resultContentView;
    public View searchMoreView;

    /**
     * Binds against the activity's whole window, via initFromActivity.
     */
    public NewSearchActivity_ViewBinding(NewSearchActivity target) {
        initFromActivity(target);
    }

    /**
     * Binds against any root view the caller supplies; every lookup searches only beneath source.
     */
    public NewSearchActivity_ViewBinding(NewSearchActivity target, View source) {
        initBindings(target, source);
    }

    private void initFromActivity(NewSearchActivity target) {
        Interceptable interceptable = $ic;
        // A Titan patch may take over the constructor body
        if (interceptable != null) {
            // A fresh context carries the arguments to the interceptor, which reports through flag
            // whether it handles construction itself.
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, newInitContext);
            int newFlag = newInitContext.flag;
            // Bit 1 of the flag selects the intercepted path: a flag of 1 or 3 takes it, while 0
            // or 2 falls through to the normal decor-view binding. On that path the interceptor
            // supplies callArgs, whose first two entries must be the activity and the root view;
            // binding runs with them, and invokeInitBody then runs with this as thisArg.
            if ((newFlag & 1) != 0) {
                int superConstructorFlag = newFlag & 2;
                Object[] callArgs = newInitContext.callArgs;
                initBindings((NewSearchActivity) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // The decor view is the window's top-level view, so any id in the activity's content lies
        // beneath it; the layout must already be set, or the first required lookup throws.
        initBindings(target, target.getWindow().getDecorView());
    }

    private void initBindings(NewSearchActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, newInitContext);
            int newFlag = newInitContext.flag;
            // When bit 1 is set, the interceptor runs its own body through invokeInitBody, nothing
            // is bound here, and target stays null.
            if ((newFlag & 1) != 0) {
                int superConstructorFlag = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = target;
        // Butter Knife's required lookups throw IllegalStateException when the id is absent or the
        // view is not of the given class, and the description string only feeds that message. Any
        // such failure aborts all the bindings after it.
        target.searchSugLv = (ListView) Utils.findRequiredViewAsType(source, R.id.search_sug_lv, "field 'searchSugLv'", ListView.class);
        // This view needs both a field and a click handler, so it is fetched untyped once and
        // stored three times: in the activity field, in the binding's own reference for unbind,
        // and in the variable used to set the listener.
        View view = Utils.findRequiredView(source, R.id.search_sug_alpha_bg, "field 'searchSugAlphaBgV' and method 'onViewClick'");
        target.searchSugAlphaBgV = view;
        searchSugAlphaBgView = view;
        // The debouncing listener ignores rapid repeat clicks and passes each accepted click to
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                // Short-circuit: with no interceptor the handler always runs; with one, it runs
                // only when invokeL returns null, so a non-null return replaces the call to
                // onViewClick.
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        // Fetched untyped first and then cast with castView, so the untyped view can also serve
        // for the text listener and a failed cast reports this field.
        view = Utils.findRequiredView(source, R.id.et_search_input, "field 'searchInputEt' and method 'onTextChange'");
        target.searchInputEt = (EditText) Utils.castView(view, R.id.et_search_input, "field 'searchInputEt'", EditText.class);
        searchInputView = view;
        // Only onTextChanged forwards to the activity, and it passes the whole current text; the
        // other two callbacks do nothing unless the interceptor handles them.
        TextWatcher textWatcher = new TextWatcher() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeLIII(1048578, this, sequence, start, before, count) == null) {
                    target.onTextChange(sequence);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeLIII(1048577, this, sequence, start, count, after) == null) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, editable) == null) {
                }
            }
        };
        // Stored before registering, so unbind can later remove this exact watcher.
        this.searchInputTextWatcher = textWatcher;
        ((TextView) view).addTextChangedListener(textWatcher);
        // Views that need only a field and no listener get no reference of their own in the
        // binding.
        target.noResultTv = (TextView) Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noResultTv'", TextView.class);
        target.noResultLayout = Utils.findRequiredView(source, R.id.no_search_result_layout, "field 'noResultLayout'");
        // Same field-plus-listener pattern as the background view; every clickable view here
        // routes to the same onViewClick and passes the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.search_input_del_iv, "field 'inputDelIv' and method 'onViewClick'");
        target.inputDelIv = view;
        inputDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        // Plain lookups for the multi-word, error, loading and content areas; each id must exist
        // under source.
        target.mMultiWordsCategoryView = Utils.findRequiredView(source, R.id.layout_multi_words_category, "field 'mMultiWordsCategoryView'");
        target.mMultiWordsView = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_multi_words, "field 'mMultiWordsView'", TextView.class);
        target.mMultiWordsLv = (ListView) Utils.findRequiredViewAsType(source, R.id.multi_words_lv, "field 'mMultiWordsLv'", ListView.class);
        target.mMultiWordsResultSv = Utils.findRequiredView(source, R.id.multi_words_result_sv, "field 'mMultiWordsResultSv'");
        target.mContainerMain = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.container_main, "field 'mContainerMain'", FrameLayout.class);
        target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
        target.mErrorInfoView = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mSearchTipInfoTv = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_search_tip_info, "field 'mSearchTipInfoTv'", TextView.class);
        target.mErrorImageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.mLoadingErrorLayout = Utils.findRequiredView(source, R.id.loading_error_layout, "field 'mLoadingErrorLayout'");
        target.mLoadingPb = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
        target.mSearchIndexLayout = (NestedScrollView) Utils.findRequiredViewAsType(source, R.id.search_index_layout, "field 'mSearchIndexLayout'", NestedScrollView.class);
        target.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        target.mNoSearchResultLayoutFeedBack = Utils.findRequiredView(source, R.id.no_search_result_layout_feedback, "field 'mNoSearchResultLayoutFeedBack'");
        target.mNoSearchResultTvFeedBack = (TextView) Utils.findRequiredViewAsType(source, R.id.no_search_result_tv_feedback, "field 'mNoSearchResultTvFeedBack'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'mCancelBtn' and method 'onViewClick'");
        target.mCancelBtn = view;
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        // Cast to ImageView as the activity field requires, while the untyped reference is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.to_ocr_camera_right_iv, "field 'mOcrCameraRightIv' and method 'onViewClick'");
        target.mOcrCameraRightIv = (ImageView) Utils.castView(view, R.id.to_ocr_camera_right_iv, "field 'mOcrCameraRightIv'", ImageView.class);
        ocrCameraRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        // A container layout, not only buttons, also forwards its clicks to onViewClick.
        view = Utils.findRequiredView(source, R.id.result_content_layout, "field 'mRusultContentLayout' and method 'onViewClick'");
        target.mRusultContentLayout = view;
        resultContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        target.mSearchInputLayout = Utils.findRequiredView(source, R.id.search_input_layout, "field 'mSearchInputLayout'");
        view = Utils.findRequiredView(source, R.id.search_more_operation_iv, "field 'mSearchMoreIv' and method 'onViewClick'");
        target.mSearchMoreIv = view;
        searchMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View clicked) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, clicked) == null) {
                    target.onViewClick(clicked);
                }
            }
        });
        // The last binding, reached only when every earlier required lookup has succeeded.
        target.mFeedbackView = (FeedBackView) Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'mFeedbackView'", FeedBackView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // When an interceptor returns non-null, the whole unbind is skipped and target stays set.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            NewSearchActivity target = this.target;
            // A null target means unbind already ran or the interceptor took over initBindings, so
            // a second call fails fast instead of touching cleared fields.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared first, so the double-call check holds even if a later step throws.
            this.target = null;
            // Nulls every field that initBindings set on the activity, in the order they were
            // bound.
            target.searchSugLv = null;
            target.searchSugAlphaBgV = null;
            target.searchInputEt = null;
            target.noResultTv = null;
            target.noResultLayout = null;
            target.inputDelIv = null;
            target.mMultiWordsCategoryView = null;
            target.mMultiWordsView = null;
            target.mMultiWordsLv = null;
            target.mMultiWordsResultSv = null;
            target.mContainerMain = null;
            target.mErrorPageView = null;
            target.mErrorInfoView = null;
            target.mSearchTipInfoTv = null;
            target.mErrorImageView = null;
            target.mErrorProcessView = null;
            target.mLoadingErrorLayout = null;
            target.mLoadingPb = null;
            target.mSearchIndexLayout = null;
            target.mContentLayout = null;
            target.mNoSearchResultLayoutFeedBack = null;
            target.mNoSearchResultTvFeedBack = null;
            target.mCancelBtn = null;
            target.mOcrCameraRightIv = null;
            target.mRusultContentLayout = null;
            target.mSearchInputLayout = null;
            target.mSearchMoreIv = null;
            target.mFeedbackView = null;
            // Listeners are detached through the binding's own references, which are still set at
            // this point; each reference is nulled right after.
            this.searchSugAlphaBgView.setOnClickListener(null);
            this.searchSugAlphaBgView = null;
            ((TextView) this.searchInputView).removeTextChangedListener(this.searchInputTextWatcher);
            this.searchInputTextWatcher = null;
            this.searchInputView = null;
            this.inputDelView.setOnClickListener(null);
            this.inputDelView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.ocrCameraRightView.setOnClickListener(null);
            this.ocrCameraRightView = null;
            this.resultContentView.setOnClickListener(null);
            this.resultContentView = null;
            this.searchMoreView.setOnClickListener(null);
            this.searchMoreView = null;
        }
    }
}
