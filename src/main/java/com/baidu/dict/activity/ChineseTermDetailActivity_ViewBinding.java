/*
 * Wires ChineseTermDetailActivity's annotated fields and click handlers to its layout, and undoes
 * that on unbind. Both constructors lead to initFromView, which looks up five required views and
 * stores them in the activity. It also attaches debounced listeners to the back layout and the
 * more icon; these call onBack and onMoreClick. The two clickable views are kept in this binding
 * so unbind can detach their listeners after nulling the activity's fields. unbind may run only
 * once, since a second call finds target null and throws.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ChineseTermDetailActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null between binding and unbind; unbind uses a null value to reject a second call.
     */
    public ChineseTermDetailActivity target;
    /**
     * Held only so unbind can remove the listener attached to this view.
     */
    public View navBackView;
    public View detailMoreView;

    public ChineseTermDetailActivity_ViewBinding(ChineseTermDetailActivity target2) {
        initFromActivity(target2);
    }

    public ChineseTermDetailActivity_ViewBinding(ChineseTermDetailActivity target2, View source) {
        initFromView(target2, source);
    }

    // A Titan patch may supply the arguments; otherwise bind against the activity's decor view.
    private void initFromActivity(ChineseTermDetailActivity target2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {target2};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            // When bit 1 of the flag is set, the patch supplies callArgs, which are bound in place
            // of the decor view.
            if ((i & 1) != 0) {
                int i2 = i & 2;
                Object[] callArgs = newInitContext.callArgs;
                initFromView((ChineseTermDetailActivity) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        initFromView(target2, target2.getWindow().getDecorView());
    }

    private void initFromView(ChineseTermDetailActivity target2, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {target2, source};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = target2;
        // The description names the field and the method, so a missing view throws an error that
        // says what needed it.
        View view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
        target2.mNavBackView = view;
        this.navBackView = view;
        view.setOnClickListener(new BackClickListener(this, target2));
        // Required lookups fail as soon as an id is absent, so a layout missing any of these views
        // cannot leave a field silently null.
        target2.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
        target2.mContentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        target2.mFeedbackView = Utils.findRequiredViewAsType(source, R.id.feedback_view, "field 'mFeedbackView'", FeedBackView.class);
        View view2 = Utils.findRequiredView(source, R.id.detail_more_iv, "field 'detailMoreIv' and method 'onMoreClick'");
        // The view is looked up once and then cast, because it serves both the field and the click
        // handler. A view that is not an ImageView fails here.
        target2.detailMoreIv = Utils.castView(view2, R.id.detail_more_iv, "field 'detailMoreIv'", ImageView.class);
        this.detailMoreView = view2;
        view2.setOnClickListener(new MoreClickListener(this, target2));
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ChineseTermDetailActivity target2 = this.target;
            if (target2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target2.mNavBackView = null;
            target2.mNavTitleView = null;
            target2.mContentLayout = null;
            target2.mFeedbackView = null;
            target2.detailMoreIv = null;
            // Detaching the listeners drops their references to the activity, which the views
            // would otherwise keep alive after unbind.
            this.navBackView.setOnClickListener(null);
            this.navBackView = null;
            this.detailMoreView.setOnClickListener(null);
            this.detailMoreView = null;
        }
    }

    /**
     * Forwards debounced clicks on the back layout to onBack; DebouncingOnClickListener drops
     * clicks arriving in quick succession, so a double tap does not run onBack twice.
     */
    public static class BackClickListener extends DebouncingOnClickListener {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public ChineseTermDetailActivity_ViewBinding binding;
        public ChineseTermDetailActivity target;

        public BackClickListener(ChineseTermDetailActivity_ViewBinding binding, ChineseTermDetailActivity target) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {binding, target};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                int i = newInitContext.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View p0) {
            Interceptable interceptable = $ic;
            // A non-null interceptor result means the patch handled the click; otherwise the
            // activity does.
            if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
                this.target.onBack();
            }
        }
    }

    /**
     * Works like BackClickListener but opens the more-options popup through onMoreClick.
     */
    public static class MoreClickListener extends DebouncingOnClickListener {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public ChineseTermDetailActivity_ViewBinding binding;
        public ChineseTermDetailActivity target;

        public MoreClickListener(ChineseTermDetailActivity_ViewBinding binding, ChineseTermDetailActivity target) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {binding, target};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                int i = newInitContext.flag;
                if ((i & 1) != 0) {
                    int i2 = i & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.binding = binding;
            this.target = target;
        }

        @Override
        public void doClick(View p0) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
                this.target.onMoreClick();
            }
        }
    }
}
