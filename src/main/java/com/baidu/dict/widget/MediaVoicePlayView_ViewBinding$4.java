/*
 * Hands clicks on the play-voice view, which MediaVoicePlayView_ViewBinding wires to it, to the
 * bound MediaVoicePlayView's onClick. Butter Knife's DebouncingOnClickListener base is what calls
 * doClick.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MediaVoicePlayView_ViewBinding$4 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public MediaVoicePlayView_ViewBinding binding;
    public MediaVoicePlayView target;

    /**
     * A non-null $ic receives both arguments through invokeUnInit. If bit 1 of the returned flag
     * is set, invokeInitBody replaces the assignments below, so the fields remain null.
     */
    public MediaVoicePlayView_ViewBinding$4(MediaVoicePlayView_ViewBinding binding, MediaVoicePlayView mediaVoicePlayView) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{binding, mediaVoicePlayView};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                boolean equals = (newInitContext.flag & 2) != 0;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.binding = binding;
        this.target = mediaVoicePlayView;
    }

    @Override
    public void doClick(View view) {
        Interceptable jigsaw_tangram_core_Hook_doClick = $ic;
        // target.onClick runs only when $ic is null or invokeL gives back null; a non-null result
        // leaves the click unhandled here.
        if (jigsaw_tangram_core_Hook_doClick == null || jigsaw_tangram_core_Hook_doClick.invokeL(1048576, this, view) == null) {
            this.target.onClick(view);
        }
    }
}
