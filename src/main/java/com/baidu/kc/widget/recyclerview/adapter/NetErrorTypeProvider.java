/*
 * Supplies the network-error row for the RecyclerView adapter under the "type_error" key.
 * onCreateViewHolder inflates the error layout, and each holder wires its reload button to the
 * listener stored by setClickListener. Binding does nothing, so the views stay as inflated.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.base.R;

public class NetErrorTypeProvider extends ItemViewProvider<Object, NetErrorTypeProvider.NetErrorViewHolder> {
    /**
     * Read when the button is clicked, not when the holder is built, so a listener set after rows
     * exist still receives clicks; while it is null, clicks are dropped.
     */
    public View.OnClickListener mOnClickListener;

    public NetErrorTypeProvider() {
        super(new String[]{"type_error"});
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @NonNull
    @Override
    public NetErrorViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        return new NetErrorViewHolder(inflater.inflate(R.layout.layout_recyclerview_adapter_error, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NetErrorViewHolder holder, @Nullable Object item) {
    }

    class NetErrorViewHolder extends RecyclerView.ViewHolder {

        public Button btnReload;
        public TextView textView;

        public NetErrorViewHolder(View view) {
            super(view);
            btnReload = view.findViewById(R.id.btn_reload);
            textView = view.findViewById(R.id.text_error_content);
            // The holder is an inner class, so this lambda reaches the provider's current
            // mOnClickListener instead of copying it.
            btnReload.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            });
        }
    }

}
