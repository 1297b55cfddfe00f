/*
 * Binds the poem filter activity's views to its fields, attaches four click listeners, and undoes
 * all of it on unbind. Both constructors reach initFromView; the activity form searches the
 * window's decor view. The right navigation text gets the back handler, and the three filter items
 * share one handler that receives the clicked view. The four clickable views are kept here so that
 * unbind can detach their listeners. unbind may run once after a successful bind, and a second
 * call throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemFilterActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null between bind and unbind. A null value makes unbind throw.
     */
    public PoemFilterActivity target;
    /**
     * Each saved view field exists only so that unbind can remove the listener set on it.
     */
    public View viewNavRight;
    public View viewJiaoCaiItem;
    public View viewAuthorItem;
    public View viewChaoDaiItem;

    public PoemFilterActivity_ViewBinding(PoemFilterActivity activity) {
        initFromActivity(activity);
    }

    public PoemFilterActivity_ViewBinding(PoemFilterActivity target, View source) {
        initFromView(target, source);
    }

    // The Titan runtime may take over construction and supply its own arguments.
    private void initFromActivity(PoemFilterActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{activity};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // With bit 1 set, the interceptor provides the target and the root view in callArgs at
            // index 0 and index 1. These are bound instead of the activity and its decor view.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = newInitContext.callArgs;
                initFromView((PoemFilterActivity) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // The decor view covers the whole window, so the layout must already be set. Every
        // required lookup below throws if its id is absent.
        initFromView(activity, activity.getWindow().getDecorView());
    }

    private void initFromView(PoemFilterActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTv'", TextView.class);
        target.mNavBackTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_back, "field 'mNavBackTv'", TextView.class);
        target.mLayoutNavRight = Utils.findRequiredView(source, R.id.layout_nav_right, "field 'mLayoutNavRight'");
        // The onBackClick handler is attached to nav_right_tv, not to tv_nav_back, which is bound
        // as a plain field without a listener.
        View view = Utils.findRequiredView(source, R.id.nav_right_tv, "field 'mNavRightTv' and method 'onBackClick'");
        target.mNavRightTv = Utils.castView(view, R.id.nav_right_tv, "field 'mNavRightTv'", TextView.class);
        this.viewNavRight = view;
        view.setOnClickListener(new PoemFilterActivity_ViewBinding$1(this, target));
        target.mDataListView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mDataListView'", ListView.class);
        // Each filter item is looked up as a View, cast to TextView for the activity field, and
        // kept untyped for unbind. castView throws if the layout view is not a TextView.
        View view2 = Utils.findRequiredView(source, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem' and method 'onFilterItemCLick'");
        target.mJiaoCaiItem = Utils.castView(view2, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem'", TextView.class);
        this.viewJiaoCaiItem = view2;
        view2.setOnClickListener(new PoemFilterActivity_ViewBinding$2(this, target));
        View view3 = Utils.findRequiredView(source, R.id.filter_author_item, "field 'mAuthorItem' and method 'onFilterItemCLick'");
        target.mAuthorItem = Utils.castView(view3, R.id.filter_author_item, "field 'mAuthorItem'", TextView.class);
        this.viewAuthorItem = view3;
        view3.setOnClickListener(new PoemFilterActivity_ViewBinding$3(this, target));
        // The description string is used only in the error message when the lookup or the cast
        // fails.
        View view4 = Utils.findRequiredView(source, R.id.filter_chaodai_item, "field 'mChaoDiaoItem' and method 'onFilterItemCLick'");
        target.mChaoDiaoItem = Utils.castView(view4, R.id.filter_chaodai_item, "field 'mChaoDiaoItem'", TextView.class);
        this.viewChaoDaiItem = view4;
        view4.setOnClickListener(new PoemFilterActivity_ViewBinding$4(this, target));
        // letter_filter_bar must be a LetterBarView in the layout, or the typed lookup fails.
        target.letterBar = Utils.findRequiredViewAsType(source, R.id.letter_filter_bar, "field 'letterBar'", LetterBarView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemFilterActivity target = this.target;
            // A repeated unbind, or one without a bind, finds target null and fails here before
            // any field is touched.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the activity's fields, so any later unbind is rejected by the check
            // above.
            this.target = null;
            target.titleTv = null;
            target.mNavBackTv = null;
            target.mLayoutNavRight = null;
            target.mNavRightTv = null;
            target.mDataListView = null;
            target.mJiaoCaiItem = null;
            target.mAuthorItem = null;
            target.mChaoDiaoItem = null;
            target.letterBar = null;
            // Listeners are detached through the saved views, because the activity's copies were
            // nulled above. Each removal drops that listener's reference to the activity.
            this.viewNavRight.setOnClickListener(null);
            this.viewNavRight = null;
            this.viewJiaoCaiItem.setOnClickListener(null);
            this.viewJiaoCaiItem = null;
            this.viewAuthorItem.setOnClickListener(null);
            this.viewAuthorItem = null;
            this.viewChaoDaiItem.setOnClickListener(null);
            this.viewChaoDaiItem = null;
        }
    }
}
