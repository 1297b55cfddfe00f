/*
 * Binds a MediaVoicePlayView's child views into its fields and wires five of them to its onClick,
 * then undoes all of it. Either constructor leads to bind, which looks up each view by id under
 * the source, casts it and stores it on the target. The five clickable views also get one of the
 * $1 to $5 listeners and are kept here. unbind later clears the target's fields, detaches those
 * listeners and drops the references, and it may run only once per binding.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MediaVoicePlayView_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public MediaVoicePlayView target;
    /**
     * Raw views that received a click listener, held only so unbind can remove the listener from
     * each.
     */
    public View ivClassPoetryPlayCloseView;
    public View ivIsCyclePlayView;
    public View ivClassPoetryFrontView;
    public View tvClassPoetryPlayVoiceView;
    public View ivClassPoetryNextView;

    /**
     * For a view binding its own children; delegates to bindSelf.
     */
    public MediaVoicePlayView_ViewBinding(MediaVoicePlayView target) {
        bindSelf(target);
    }

    /**
     * For a target whose child views live under a separate source view.
     */
    public MediaVoicePlayView_ViewBinding(MediaVoicePlayView target, View source) {
        bind(target, source);
    }

    /**
     * Throws IllegalStateException on a second call, because the first call sets target to null
     * before anything else. A non-null result from $ic's invokeV skips the whole body.
     */
    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            MediaVoicePlayView target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;

            // Clears all nine fields that bind filled on the target.
            target.tvClassPoetryName = null;
            target.tvClassPoetryPlayTime = null;
            target.mSeekBar = null;
            target.mPlayDurationTimeTv = null;
            target.ivClassPoetryPlayClose = null;
            target.ivIsCyclePlay = null;
            target.ivClassPoetryFront = null;
            target.tvClassPoetryPlayVoice = null;
            target.ivClassPoetryNext = null;

            // Each listener holds the target, so it is detached from its view before the view
            // reference is dropped.
            ivClassPoetryPlayCloseView.setOnClickListener(null);
            ivClassPoetryPlayCloseView = null;
            ivIsCyclePlayView.setOnClickListener(null);
            ivIsCyclePlayView = null;
            ivClassPoetryFrontView.setOnClickListener(null);
            ivClassPoetryFrontView = null;
            tvClassPoetryPlayVoiceView.setOnClickListener(null);
            tvClassPoetryPlayVoiceView = null;
            ivClassPoetryNextView.setOnClickListener(null);
            ivClassPoetryNextView = null;
            return;
        }
    }

    /**
     * On the $ic path, the target and source for bind come from the callArgs filled by
     * invokeUnInit, not from the argument, and invokeInitBody runs afterwards.
     */
    private void bindSelf(MediaVoicePlayView mediaVoicePlayView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{mediaVoicePlayView};
            interceptable.invokeUnInit(65536, newInitContext);
            Object[] callArgs = newInitContext.callArgs;
            if ((newInitContext.flag & 1) != 0) {
                boolean secondFlagSet = (newInitContext.flag & 2) != 0;
                bind((MediaVoicePlayView) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // The view itself is the source of its child views
        bind(mediaVoicePlayView, mediaVoicePlayView);
    }

    /**
     * If $ic's invokeUnInit sets flag bit 1, invokeInitBody replaces this body and nothing is
     * bound.
     */
    private void bind(MediaVoicePlayView target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                boolean secondFlagSet = (newInitContext.flag & 2) != 0;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        // Stored first so unbind can later reach the target.
        this.target = target;

        View view;
        // Each lookup throws if the id is missing under source or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvClassPoetryName = Utils.findRequiredViewAsType(source,
                R.id.tv_class_poetry_name, "field 'tvClassPoetryName'", TextView.class);
        target.tvClassPoetryPlayTime = Utils.findRequiredViewAsType(source,
                R.id.tv_class_poetry_play_time, "field 'tvClassPoetryPlayTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source,
                R.id.seekbar_class_poetry_play, "field 'mSeekBar'", SeekBar.class);
        target.mPlayDurationTimeTv = Utils.findRequiredViewAsType(source,
                R.id.tv_class_poetry_play_duration_time, "field 'mPlayDurationTimeTv'", TextView.class);
        // Found and cast in two steps so the uncast view can be kept for unbind and given the
        // listener. The same pattern repeats for the four views below.
        view = Utils.findRequiredView(source, R.id.iv_class_poetry_play_close, "field 'ivClassPoetryPlayClose' and method 'onClick'");
        target.ivClassPoetryPlayClose = Utils.castView(view,
                R.id.iv_class_poetry_play_close, "field 'ivClassPoetryPlayClose'", ImageView.class);
        ivClassPoetryPlayCloseView = view;
        view.setOnClickListener(new MediaVoicePlayView_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_is_cycle_play, "field 'ivIsCyclePlay' and method 'onClick'");
        target.ivIsCyclePlay = Utils.castView(view,
                R.id.iv_is_cycle_play, "field 'ivIsCyclePlay'", ImageView.class);
        ivIsCyclePlayView = view;
        view.setOnClickListener(new MediaVoicePlayView_ViewBinding$2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_class_poetry_front, "field 'ivClassPoetryFront' and method 'onClick'");
        target.ivClassPoetryFront = Utils.castView(view,
                R.id.iv_class_poetry_front, "field 'ivClassPoetryFront'", ImageView.class);
        ivClassPoetryFrontView = view;
        view.setOnClickListener(new MediaVoicePlayView_ViewBinding$3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_class_poetry_play_voice, "field 'tvClassPoetryPlayVoice' and method 'onClick'");
        // This view is cast to ImageView, so the layout must hold an ImageView under that id.
        target.tvClassPoetryPlayVoice = Utils.castView(view,
                R.id.tv_class_poetry_play_voice, "field 'tvClassPoetryPlayVoice'", ImageView.class);
        tvClassPoetryPlayVoiceView = view;
        view.setOnClickListener(new MediaVoicePlayView_ViewBinding$4(this, target));
        view = Utils.findRequiredView(source, R.id.iv_class_poetry_next, "field 'ivClassPoetryNext' and method 'onClick'");
        target.ivClassPoetryNext = Utils.castView(view,
                R.id.iv_class_poetry_next, "field 'ivClassPoetryNext'", ImageView.class);
        ivClassPoetryNextView = view;
        // All five listeners call the same target.onClick with their own view, so that view is the
        // only thing that differs between the calls.
        view.setOnClickListener(new MediaVoicePlayView_ViewBinding$5(this, target));
    }
}
