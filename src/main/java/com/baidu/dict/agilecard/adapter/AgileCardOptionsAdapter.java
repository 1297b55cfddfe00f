/*
 * Shows a list of AgileCardOptionItem entries as selectable text labels in a RecyclerView. The
 * adapter keeps the list it was given, reports its size, inflates one row layout per holder and
 * passes each in-range item to Holder.onHolderBind. That method styles the label from the item's
 * isSelected flag. Holder.onItemClick flips that flag on the bound item in place, so the items
 * carry the selection state, and a row's look changes only when it is bound again. Every method
 * first lets the static interceptor $ic answer and uses its result instead of running the body.
 */
package com.baidu.dict.agilecard.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.agilecard.data.AgileCardOptionItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class AgileCardOptionsAdapter extends RecyclerView.Adapter<AgileCardOptionsAdapter.Holder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Stored by reference, not copied; null makes the adapter report zero rows.
     */
    public List<AgileCardOptionItem> items;

    public interface OptionClickListener {
        void onOptionClick(View view, String str);
    }

    public AgileCardOptionsAdapter(List<AgileCardOptionItem> items) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{items};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult ic = interceptable.invokeLI(1048580, this, parent, viewType);
            if (ic != null) {
                return (Holder) ic.objValue;
            }
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies only
        // the context and layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.agilecard_dialog_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLI(1048578, this, holder, position) != null) {
            return;
        }
        // With a null list, or a position at or past the end, the holder is left unbound and keeps
        // whatever it showed before.
        if (this.items != null) {
            AgileCardOptionItem optionItem = getItem(position);
            if (optionItem != null) {
                holder.onHolderBind(optionItem, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult ic = interceptable.invokeV(1048576, this);
            if (ic != null) {
                return ic.intValue;
            }
        }
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Returns null for a null list or a position at or past the end; for example, pos 3 on a
     * three-item list gives null.
     */
    private AgileCardOptionItem getItem(int pos) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult ic = interceptable.invokeI(65537, this, pos);
            if (ic != null) {
                return (AgileCardOptionItem) ic.objValue;
            }
        }
        if (this.items == null || this.items.size() <= pos) {
            return null;
        }
        return this.items.get(pos);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public AgileCardOptionItem boundItem;
        public View mItemView;
        public TextView labelView;

        public Holder(View itemView) {
            this(itemView, interceptInit(AgileCardOptionsAdapter.this, itemView));
        }

        private Holder(View itemView, InitContext newInitContext) {
            // If the interceptor took over, the view given to the superclass comes from the
            // context's call arguments.
            super(newInitContext != null ? (View) newInitContext.callArgs[0] : itemView);
            if (newInitContext != null) {
                newInitContext.thisArg = this;
                $ic.invokeInitBody(65536, newInitContext);
                return;
            }
            // Both views are cached once per holder, so binding does not repeat the findViewById
            // lookup.
            this.mItemView = itemView;
            this.labelView = (TextView) itemView.findViewById(R.id.tv_option_item);
        }

        // Titan pre-init hook; returns the context only when a patch takes over construction.
        private static InitContext interceptInit(AgileCardOptionsAdapter adapter, View itemView) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{adapter, itemView};
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    return newInitContext;
                }
            }
            return null;
        }

        public void onHolderBind(AgileCardOptionItem item, int position) {
            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeLI(1048576, this, item, position) != null) {
                return;
            }
            // Binding is skipped when the item, the row view or its context is null; boundItem
            // then keeps the previous item, so a later click toggles that one.
            if (item != null && this.mItemView != null && this.mItemView.getContext() != null) {
                this.boundItem = item;
                Resources res = this.mItemView.getContext().getResources();
                this.labelView.setText(item.label);
                // Each branch sets the selected flag, text color and background together, so a
                // recycled row does not keep the style of the row it showed before.
                if (item.isSelected) {
                    this.labelView.setSelected(true);
                    if (res != null) {
                        this.labelView.setTextColor(res.getColor(R.color.agilecard_option_selected_text_color));
                    }
                    this.labelView.setBackgroundResource(R.drawable.bg_agilecard_option_item_selected);
                } else {
                    this.labelView.setSelected(false);
                    if (res != null) {
                        this.labelView.setTextColor(res.getColor(R.color.agilecard_option_color));
                    }
                    this.labelView.setBackgroundResource(R.drawable.bg_agilecard_option_item_unselected);
                }
            }
        }

        public void onItemClick() {
            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeV(1048577, this) != null) {
                return;
            }
            // This changes only the model flag, and the label keeps its old look until the adapter
            // rebinds this position. No other item is cleared here, so several options can be
            // selected at once.
            if (this.boundItem != null) {
                this.boundItem.isSelected = !this.boundItem.isSelected;
            }
        }
    }
}
