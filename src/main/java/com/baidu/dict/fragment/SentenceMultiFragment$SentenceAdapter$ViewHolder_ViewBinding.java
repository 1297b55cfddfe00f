/*
 * Binds the row views of a sentence list item onto its ViewHolder and later clears them. The
 * constructor looks up six views in the inflated row by id, stores them in the holder's fields and
 * keeps the holder in target; unbind nulls those fields and target. Both methods first consult the
 * static $ic hook, which can take over the work: in the constructor when the returned flag has bit
 * 1 set, and in unbind when invokeV returns non-null.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SentenceMultiFragment$SentenceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holder being bound; it is null after unbind, which is how a second unbind is detected.
     */
    public SentenceMultiFragment.SentenceAdapter.ViewHolder target;

    public SentenceMultiFragment$SentenceAdapter$ViewHolder_ViewBinding(SentenceMultiFragment.SentenceAdapter.ViewHolder target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            context.initArgs = initArgs;
            initArgs[0] = target;
            initArgs[1] = source;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the hook sets bit 1 in the flag, it runs the constructor body itself through
            // invokeInitBody, and none of the view lookups below happen here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the row or the view is not a
        // TextView; the quoted string names the field in that error.
        target.mIdView = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mIdView'", TextView.class);
        target.mSentenceView = Utils.findRequiredViewAsType(source, R.id.tv_sentence, "field 'mSentenceView'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthor'", TextView.class);
        target.mLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mLike'", TextView.class);
        target.mDislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'mDislike'", TextView.class);
        // The divider is bound as a plain View, so no type check applies to it.
        target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Interceptable interceptable = $ic;
        // A non-null result from the hook means it handled unbinding, so nothing is cleared here.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SentenceMultiFragment.SentenceAdapter.ViewHolder target = this.target;
            if (target != null) {
                this.target = null;
                target.mIdView = null;
                target.mSentenceView = null;
                target.mAuthor = null;
                target.mLike = null;
                target.mDislike = null;
                target.mDivider = null;
                return;
            }
            // Reached only when target is already null, that is, on a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
