/*
 * Relays clicks on the front image view, where MediaVoicePlayView_ViewBinding sets it as listener,
 * to the bound MediaVoicePlayView's onClick. Butter Knife's debouncing base class invokes doClick.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MediaVoicePlayView_ViewBinding$3 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public MediaVoicePlayView_ViewBinding binding;
    public MediaVoicePlayView target;

    /**
     * With $ic set, invokeUnInit gets both arguments. When flag bit 1 is set on return,
     * invokeInitBody takes over and the two fields are left unassigned.
     */
    public MediaVoicePlayView_ViewBinding$3(MediaVoicePlayView_ViewBinding binding, MediaVoicePlayView mediaVoicePlayView) {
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
        // Forwarding happens only if $ic is null or its invokeL returns null; otherwise
        // target.onClick is not called.
        if (jigsaw_tangram_core_Hook_doClick == null || jigsaw_tangram_core_Hook_doClick.invokeL(1048576, this, view) == null) {
            this.target.onClick(view);
        }
    }
}
