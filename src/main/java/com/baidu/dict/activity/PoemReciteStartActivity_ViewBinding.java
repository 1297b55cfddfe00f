/*
 * Binds views of the poem recite start screen into fields of the given activity and routes taps on
 * two of them to its onReadyClick and onCancelClick methods. Every view is looked up under one
 * source view, and a missing id fails at bind time rather than later. The click views are also
 * kept in this object so unbind can detach their listeners and null every bound field. When the
 * interceptor in $ic handles a call, the normal body is skipped.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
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

public class PoemReciteStartActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemReciteStartActivity target;
    public View readyClickView;
    public View backClickView;

    /**
     * Uses the window's decor view as the lookup root, so every bound id may sit anywhere in the
     * activity's window.
     */
    public PoemReciteStartActivity_ViewBinding(PoemReciteStartActivity poemReciteStartActivity) {
        this(poemReciteStartActivity, poemReciteStartActivity.getWindow().getDecorView());
    }

    public PoemReciteStartActivity_ViewBinding(final PoemReciteStartActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = target;
            initArgs[1] = source;
            interceptable.invokeUnInit(65537, context);
            // If the interceptor sets bit 0 of the flag, it runs the constructor body itself and
            // none of the lookups below happen, leaving target and the view fields unset.
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view is of another class; the
        // quoted text names the field in that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
        target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
        target.mPoemListView = Utils.findRequiredViewAsType(source, R.id.lv_poem, "field 'mPoemListView'", ListView.class);
        // One view is both a target field and a click source. It is also kept in readyClickView so
        // unbind can remove its listener even after the target's field is cleared.
        View readyView = Utils.findRequiredView(source, R.id.layout_ready, "field 'mReadyView' and method 'onReadyClick'");
        target.mReadyView = readyView;
        this.readyClickView = readyView;
        // The debouncing listener collapses rapid repeated taps into a single doClick, so
        // onReadyClick is not run twice for a double tap.
        readyView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                // A non-null result from the interceptor means it handled the click, and
                // onReadyClick is not called.
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    target.onReadyClick();
                }
            }
        });
        target.mReadyTextView = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'mReadyTextView'", TextView.class);
        // The back view is not stored on the target; only this binding keeps it, for clearing its
        // listener in unbind.
        View backView = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onCancelClick'");
        this.backClickView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                    target.onCancelClick();
                }
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            PoemReciteStartActivity target = this.target;
            // A null target means unbind already ran, so a second call falls through to the
            // IllegalStateException.
            if (target != null) {
                this.target = null;
                target.mTitleView = null;
                target.mErrorPageView = null;
                target.mErrorInfoView = null;
                target.mErrorImageView = null;
                target.mErrorProcessView = null;
                target.mLoadingView = null;
                target.mPoemListView = null;
                target.mReadyView = null;
                target.mReadyTextView = null;
                // Removing the listeners drops the views' references to the anonymous classes,
                // which hold the activity.
                this.readyClickView.setOnClickListener(null);
                this.readyClickView = null;
                this.backClickView.setOnClickListener(null);
                this.backClickView = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
