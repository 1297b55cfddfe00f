/*
 * Adapts an ImageDialogModel to WalletDialog. It inflates the image dialog layout into an
 * ImageDialogBinding held by a BaseHolder, then pushes the stored model into that binding when the
 * holder is bound. The intended sequence is constructor, onCreateViewHolder, then onBindViewHolder
 * on the returned holder. A static $ic hook is checked at the start of each constructor and
 * method; if it takes the call, the ordinary body does not run and its field stays unset.
 */
package com.baidu.wallet.base.widget.dialog.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.apollon.utils.ResUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.base.widget.dialog.WalletDialog;
import com.baidu.wallet.base.widget.dialog.binding.ImageDialogBinding;
import com.baidu.wallet.base.widget.dialog.model.ImageDialogModel;

public class ImageDialogAdapter extends WalletDialog.Adapter<ImageDialogAdapter.BaseHolder> {
    /**
     * With this null, all hook checks fail and the ordinary code runs; otherwise it sees each call
     * first.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Stored by the constructor and read on each bind; all holders this adapter binds get the same
     * instance.
     */
    public ImageDialogModel imageDialogModel;

    /**
     * A non-static inner class: each holder carries a reference to the adapter that created it.
     */
    public class BaseHolder extends WalletDialog.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public ImageDialogBinding binding;

        public BaseHolder(ImageDialogBinding imageDialogBinding) {
            // Because super must be the first statement, the hook is queried in this argument
            // expression and its answer is carried into the private constructor.
            this(imageDialogBinding, interceptInit(ImageDialogAdapter.this, imageDialogBinding));
        }

        private BaseHolder(ImageDialogBinding imageDialogBinding, InitContext newInitContext) {
            // The superclass gets the hook's callArgs[0] view when the hook took over, or the
            // binding's rootView otherwise.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : imageDialogBinding.rootView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                // The hook finishes construction, so binding is never set on this path.
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            this.binding = imageDialogBinding;
        }

        // Runs the pre-init hook; returns the context only when the hook takes over construction.
        private static InitContext interceptInit(ImageDialogAdapter adapter, ImageDialogBinding imageDialogBinding) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, imageDialogBinding};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Only bit 0 of flag matters: for example, 1 yields the context and hands
                // construction to the hook, while 0 or 2 yields null and the normal assignment
                // runs.
                if ((flag & 1) != 0) {
                    return newInitContext;
                }
            }
            return null;
        }
    }

    /**
     * When the hook sets bit 0 of flag, it runs the init body with this as thisArg, and
     * imageDialogModel is not assigned.
     */
    public ImageDialogAdapter(ImageDialogModel imageDialogModel) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{imageDialogModel};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.imageDialogModel = imageDialogModel;
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null result short-circuits the method and its objValue is the holder; null means
        // normal inflation proceeds.
        if (interceptable != null && (result = interceptable.invokeL(1048579, this, viewGroup)) != null) {
            return (BaseHolder) result.objValue;
        }
        // ResUtils resolves the layout by its resource name, and inflating with a null root keeps
        // the view unattached, with viewGroup used only for its Context. Each call creates a new
        // binding and holder.
        return new BaseHolder(new ImageDialogBinding(LayoutInflater.from(viewGroup.getContext()).inflate(ResUtils.layout(viewGroup.getContext(), "wallet_base_layout_image_dialog"), null)));
    }

    @Override // com.baidu.wallet.base.widget.dialog.WalletDialog.Adapter
    public void onBindViewHolder(BaseHolder baseHolder) {
        Interceptable interceptable = $ic;
        // The model is applied only when there is no hook or it returns null. This uses the
        // holder's binding, which only the normal constructor path assigns.
        if (interceptable == null || interceptable.invokeL(1048577, this, baseHolder) == null) {
            baseHolder.binding.setViewModel(this.imageDialogModel);
        }
    }
}
