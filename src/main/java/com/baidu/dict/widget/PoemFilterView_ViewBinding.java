/*
 * Binds a poem filter view's list, three filter items and letter bar to fields of a
 * PoemFilterView. Clicks on any of the three items go to the single onFilterItemCLick handler,
 * which receives the clicked view. Construction leads to initBinding, which looks up each required
 * view under a root and stores it on the target; the one-argument form searches the filter view
 * itself. Each clickable item is also kept in a field here so unbind can detach its listener, and
 * calling unbind again throws.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemFilterView_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * A completed binding sets this and unbind resets it to null, which marks that unbind has
     * already run.
     */
    public PoemFilterView target;
    /**
     * Untyped handles on the three clickable items, kept only so unbind can remove their
     * listeners.
     */
    public View jiaoCaiItemView;
    public View authorItemView;
    public View chaoDiaoItemView;

    /**
     * Uses the filter view as its own search root, so all ids must resolve inside it.
     */
    public PoemFilterView_ViewBinding(PoemFilterView poemFilterView) {
        initSelf(poemFilterView);
    }

    /**
     * Searches an explicit root, for when the filter's children sit under a different view.
     */
    public PoemFilterView_ViewBinding(PoemFilterView poemFilterView, View view) {
        initBinding(poemFilterView, view);
    }

    // The Titan hook may take over construction before the default binding runs.
    private void initSelf(PoemFilterView poemFilterView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemFilterView};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the hook takes over, it supplies the binding's arguments in callArgs, and these
            // replace the caller's filter view before the hook's init body runs on this instance.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initBinding((PoemFilterView) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Default path: the filter view doubles as the root.
        initBinding(poemFilterView, poemFilterView);
    }

    private void initBinding(final PoemFilterView poemFilterView, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemFilterView, view};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                // The hook has claimed the whole binding, so no view is looked up and target stays
                // unset.
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = poemFilterView;
        // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
        // under the root or the view has the wrong class, so a layout mismatch fails here.
        poemFilterView.mDataListView = Utils.findRequiredViewAsType(view, R.id.data_list_view, "field 'mDataListView'", ListView.class);
        // Fetched untyped so one instance can fill the typed field and also host the click
        // listener. The description names both bindings so a missing id reports each.
        View jiaoCaiView = Utils.findRequiredView(view, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem' and method 'onFilterItemCLick'");
        poemFilterView.mJiaoCaiItem = Utils.castView(jiaoCaiView, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem'", TextView.class);
        this.jiaoCaiItemView = jiaoCaiView;
        // Each item gets its own debouncing listener, and all three forward the clicked view to
        // the same handler, which lets the handler tell the items apart by the view it receives.
        jiaoCaiView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            // The Titan hook may take over construction of the listener.
            {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InitContext context = TitanRuntime.newInitContext();
                    context.initArgs = new Object[]{PoemFilterView_ViewBinding.this, poemFilterView};
                    interceptable.invokeUnInit(65536, context);
                    int flag = context.flag;
                    if ((flag & 1) != 0) {
                        int i = flag & 2;
                        context.thisArg = this;
                        interceptable.invokeInitBody(65536, context);
                    }
                }
            }

            @Override
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                // A non-null result from the hook means it handled the click and the filter's
                // handler is skipped. With no hook, every click reaches onFilterItemCLick.
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    poemFilterView.onFilterItemCLick(view);
                }
            }
        });
        // Wired like the first item. If this id is absent, binding aborts here with the first
        // item's field and listener already set.
        View authorView = Utils.findRequiredView(view, R.id.filter_author_item, "field 'mAuthorItem' and method 'onFilterItemCLick'");
        poemFilterView.mAuthorItem = Utils.castView(authorView, R.id.filter_author_item, "field 'mAuthorItem'", TextView.class);
        this.authorItemView = authorView;
        authorView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            // The Titan hook may take over construction of the listener.
            {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InitContext context = TitanRuntime.newInitContext();
                    context.initArgs = new Object[]{PoemFilterView_ViewBinding.this, poemFilterView};
                    interceptable.invokeUnInit(65536, context);
                    int flag = context.flag;
                    if ((flag & 1) != 0) {
                        int i = flag & 2;
                        context.thisArg = this;
                        interceptable.invokeInitBody(65536, context);
                    }
                }
            }

            @Override
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    poemFilterView.onFilterItemCLick(view);
                }
            }
        });
        // Third item, wired the same way, so all three listeners are live once the letter bar
        // lookup succeeds.
        View chaoDaiView = Utils.findRequiredView(view, R.id.filter_chaodai_item, "field 'mChaoDiaoItem' and method 'onFilterItemCLick'");
        poemFilterView.mChaoDiaoItem = Utils.castView(chaoDaiView, R.id.filter_chaodai_item, "field 'mChaoDiaoItem'", TextView.class);
        this.chaoDiaoItemView = chaoDaiView;
        chaoDaiView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            // The Titan hook may take over construction of the listener.
            {
                Interceptable interceptable = $ic;
                if (interceptable != null) {
                    InitContext context = TitanRuntime.newInitContext();
                    context.initArgs = new Object[]{PoemFilterView_ViewBinding.this, poemFilterView};
                    interceptable.invokeUnInit(65536, context);
                    int flag = context.flag;
                    if ((flag & 1) != 0) {
                        int i = flag & 2;
                        context.thisArg = this;
                        interceptable.invokeInitBody(65536, context);
                    }
                }
            }

            @Override
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    poemFilterView.onFilterItemCLick(view);
                }
            }
        });
        // Looked up as LetterBarView, so a layout that uses a different view class for this id
        // fails the cast at bind time.
        poemFilterView.letterBar = Utils.findRequiredViewAsType(view, R.id.letter_filter_bar, "field 'letterBar'", LetterBarView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemFilterView poemFilterView = this.target;
            // A null target means unbind already ran, so a repeat call fails instead of doing
            // nothing.
            if (poemFilterView == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared first so the binding stops referencing the filter view before its fields are
            // reset.
            this.target = null;
            poemFilterView.mDataListView = null;
            poemFilterView.mJiaoCaiItem = null;
            poemFilterView.mAuthorItem = null;
            poemFilterView.mChaoDiaoItem = null;
            poemFilterView.letterBar = null;
            // Removing each listener drops that listener's captured reference to the filter view.
            // The three item fields are set by every normal binding.
            this.jiaoCaiItemView.setOnClickListener(null);
            this.jiaoCaiItemView = null;
            this.authorItemView.setOnClickListener(null);
            this.authorItemView = null;
            this.chaoDiaoItemView.setOnClickListener(null);
            this.chaoDiaoItemView = null;
        }
    }
}
