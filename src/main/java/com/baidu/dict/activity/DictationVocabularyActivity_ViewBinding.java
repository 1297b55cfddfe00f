/*
 * Connects DictationVocabularyActivity's view fields to the views of its layout, wires three click
 * listeners, and later releases all of them. Both constructors end in bindView. bindView looks up
 * each required id under a source view, stores it on the activity, and keeps the three clickable
 * views in this object's own fields. unbind uses those fields to detach the listeners. unbind is
 * meant to follow one bind and run once: it clears the activity's fields and drops the target, so
 * a second call throws. The static $ic hook can intercept each of these steps.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DictationVocabularyActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DictationVocabularyActivity target;
    public View tvNavBackView;
    public View modeLayoutView;
    public View submitLayoutView;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set when this runs.
     */
    public DictationVocabularyActivity_ViewBinding(DictationVocabularyActivity target) {
        bindActivity(target);
    }

    /**
     * Binds against a given root view, for when the views are looked up under that source rather
     * than the activity window.
     */
    public DictationVocabularyActivity_ViewBinding(DictationVocabularyActivity target, View source) {
        bindView(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // A Titan hotfix hook may take over the method body
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Copying target to a local lets the null check catch a repeated unbind. Nulling the
            // field first means this binding stops holding the activity.
            DictationVocabularyActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.mBackBtn = null;
            target.mModeView = null;
            target.mUnitView = null;
            target.mTermView = null;
            target.mWordView = null;
            target.mViewErrorPage = null;
            target.mLoadingPb = null;
            target.mErrorInfoView = null;
            target.mErrorImageView = null;
            target.mErrorProcessView = null;
            target.mVocabularyView = null;
            target.mModeArrowView = null;
            target.mSubmitBtn = null;
            target.mSpaceView = null;
            // Each listener is removed before the view reference is dropped. After that, this
            // object can no longer reach the view, and the listener would still hold the activity
            // in val$target.
            this.tvNavBackView.setOnClickListener(null);
            this.tvNavBackView = null;
            this.modeLayoutView.setOnClickListener(null);
            this.modeLayoutView = null;
            this.submitLayoutView.setOnClickListener(null);
            this.submitLayoutView = null;
            return;
        }
    }

    private void bindActivity(DictationVocabularyActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int extraFlag = flag & 2;
                // When the hook takes over construction, bindView still runs here, using the
                // arguments the hook placed in callArgs, and only then does invokeInitBody run.
                bindView((DictationVocabularyActivity) newInitContext.callArgs[0], (View) newInitContext.callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // The decor view is the window's root, so ids anywhere in the activity's layout can be
        // found from it.
        bindView(target, target.getWindow().getDecorView());
    }

    private void bindView(DictationVocabularyActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int extraFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        // Storing target here serves both constructors. unbind treats a null target as already
        // unbound.
        this.target = target;
        // findRequiredView throws when the id is not found under source. The description names the
        // field and method that needed it, so the error points at the right binding.
        View view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'mBackBtn' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it, and fails with
        // the field description otherwise.
        target.mBackBtn = Utils.castView(view, R.id.tv_nav_back, "field 'mBackBtn'", TextView.class);
        this.tvNavBackView = view;
        view.setOnClickListener(new DictationVocabularyActivity_ViewBinding$1(this, target));
        View view2 = Utils.findRequiredView(source, R.id.mode_layout, "field 'mModeView' and method 'onClick'");
        // mModeView and mSubmitBtn are plain View fields, so no cast is needed. The same object is
        // also kept in this binding's own field so unbind can detach its listener.
        target.mModeView = view2;
        this.modeLayoutView = view2;
        view2.setOnClickListener(new DictationVocabularyActivity_ViewBinding$2(this, target));
        // findRequiredViewAsType does the lookup and the type check in one call, for fields that
        // have no click handler.
        target.mUnitView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mUnitView'", TextView.class);
        target.mTermView = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'mTermView'", TextView.class);
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mWordView'", TextView.class);
        target.mViewErrorPage = Utils.findRequiredView(source, R.id.new_unit_view_error_page, "field 'mViewErrorPage'");
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.pb_new_unit_loading, "field 'mLoadingPb'", ProgressBar.class);
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.mVocabularyView = Utils.findRequiredViewAsType(source, R.id.lv_vocabulary, "field 'mVocabularyView'", ListView.class);
        target.mModeArrowView = Utils.findRequiredViewAsType(source, R.id.iv_mode_arrow, "field 'mModeArrowView'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.submit_layout, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = view3;
        this.submitLayoutView = view3;
        view3.setOnClickListener(new DictationVocabularyActivity_ViewBinding$3(this, target));
        // A missing id at any earlier lookup throws before this line. In that case the activity is
        // left with only the fields assigned so far.
        target.mSpaceView = Utils.findRequiredView(source, R.id.view_space, "field 'mSpaceView'");
    }
}
