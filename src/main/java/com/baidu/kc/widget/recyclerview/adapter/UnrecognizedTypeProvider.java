/*
 * Stands in for items whose type has no registered provider, under the "type_unrecognized" key.
 * Each holder wraps a bare TextView created in code. Binding passes the item and its adapter
 * position to attachJsonText, which fills the view with a dump of the item only in debug mode.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.conf.AppConfig;

import org.apache.commons.lang3.builder.RecursiveToStringStyle;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class UnrecognizedTypeProvider extends ItemViewProvider<Object, UnrecognizedTypeProvider.UnrecognizedViewHolder> {

    public UnrecognizedTypeProvider() {
        super(new String[]{"type_unrecognized"});
    }

    /**
     * <p>Debug模式下，将实例属性逐个输出</p>
     *
     * @param tv       TextView
     * @param item     具体某项
     * @param position 位置
     */
    public void attachJsonText(TextView tv, @Nullable final Object item, int position) {
        // Outside debug mode nothing is written to the view.
        if (AppConfig.isDebug) {
            StringBuilder stringBuilder = new StringBuilder();
            // With position 3 the first line reads "[You have a unregister type Position: 3] "
            // followed by a newline.
            stringBuilder.append("[").append("You have a unregister type ").append("Position: ").append(position).append("] \n");
            if (item == null) {
                stringBuilder.append("[").append("Item is null").append("]");
            } else {
                // Shows the type string that ItemProviderPool.parseType yields for the item.
                String correctClazz = ItemProviderPool.parseType(item);
                stringBuilder.append("[").append("Type is ").append(correctClazz).append("] \n");
                // RecursiveToStringStyle descends into nested objects' fields as well, so deep
                // object graphs give long text.
                stringBuilder.append("[").append(ToStringBuilder.reflectionToString(item, new RecursiveToStringStyle())).append("]");
            }
            tv.setText(stringBuilder.toString());
        }
    }

    @NonNull
    @Override
    public UnrecognizedViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The root view is the TextView itself, which is why UnrecognizedViewHolder can cast the
        // view it receives.
        return new UnrecognizedViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull UnrecognizedViewHolder holder, @Nullable Object item) {
        attachJsonText(holder.textView, item, getPosition(holder));
    }

    public static class UnrecognizedViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public UnrecognizedViewHolder(View view) {
            super(view);
            textView = (TextView) view;
        }
    }
}
