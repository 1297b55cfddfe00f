/*
 * Supplies a fragment whose view is the fragment_main_speech_item layout, and adds no behaviour
 * beyond binding that view with ButterKnife. newInstance is the factory: it stores the given
 * bundle, which may be null, in the inherited bundle field. The constructor and each method first
 * offer the call to the static interceptor $ic, and in the methods a non-null result replaces the
 * body.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SpeechItemFragment extends BaseFragment
{
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Fragments need a public no-argument constructor. Because this one takes no arguments, no
     * initArgs are set for the interceptor.
     */
    public SpeechItemFragment() {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    public static SpeechItemFragment newInstance(final Bundle bundle) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, bundle);
            if (result != null) {
                return (SpeechItemFragment) result.objValue;
            }
        }
        final SpeechItemFragment speechItemFragment = new SpeechItemFragment();
        speechItemFragment.bundle = bundle;
        return speechItemFragment;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048576, this, layoutInflater, viewGroup, bundle);
            if (result != null) {
                return (View) result.objValue;
            }
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container, not the inflater.
        final View inflate = layoutInflater.inflate(R.layout.fragment_main_speech_item, viewGroup, false);
        // Binding after inflation and before returning makes any bound views available by the time
        // onViewCreated runs.
        ButterKnife.bind(this, inflate);
        return inflate;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048577, this, view, bundle) == null) {
            super.onViewCreated(view, bundle);
        }
    }
}
