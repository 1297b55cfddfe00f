/*
 * Shows the placeholder row used when a list has no data. It registers under
 * ItemProviderPool.TYPE_EMPTY and inflates the empty layout, which holds a tip text, an icon and
 * an optional button. Callers set resource ids, pixel sizes and a click listener through the
 * constructors or setters, and onBindViewHolder applies them to each holder. A size or id of zero
 * or below means the layout's own value is kept. The button shows only when a button text is set,
 * and a click goes to whatever listener is current at the moment of the click.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.kc.base.R;
import com.baidu.kc.statistics.internal.ViewClickAspect;

/**
 * 空视图
 */

public class EmptyTypeProvider extends ItemViewProvider<Object, EmptyTypeProvider.EmptyViewHolder> {
    /**
     * String resource ids for the tip and the button. 0 means none, because bind only uses values
     * above zero.
     */
    public int mTipText;
    public int mBtnText;
    /**
     * Top margins in pixels, written into the MarginLayoutParams of the text and the icon. Only
     * values above zero are applied.
     */
    public int textMarginTop;
    public int iconMarginTop;
    /**
     * Row height in pixels. 0 keeps the height from the inflated layout.
     */
    public int mHeight;
    /**
     * Passed straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public int mIconVisible = View.VISIBLE;

    public View.OnClickListener mOnClickListener;

    public void setIconMarginTop(int iconMarginTop) {
        this.iconMarginTop = iconMarginTop;
    }

    public void setIconVisible(int visible) {
        mIconVisible = visible;
    }

    public void setTipMarginTop(int textMarginTop) {
        this.textMarginTop = textMarginTop;
    }

    /**
     * 暂无记录
     */
    public EmptyTypeProvider() {
        super(ItemProviderPool.TYPE_EMPTY);
    }

    public EmptyTypeProvider(int tipText) {
        super(ItemProviderPool.TYPE_EMPTY);
        mTipText = tipText;
    }

    public void setTipText(int tip) {
        mTipText = tip;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setTipText(int btnText, int tipText) {
        mBtnText = btnText;
        mTipText = tipText;
    }

    /**
     * 带操作按钮的暂无记录
     */
    public EmptyTypeProvider(int btnText, int tipText) {
        super(ItemProviderPool.TYPE_EMPTY);
        mBtnText = btnText;
        mTipText = tipText;
    }

    /**
     * 带操作按钮的暂无记录，手动调整图标的顶部间距
     */

    public EmptyTypeProvider(int btnText, int tipText, int iconMarginTop) {
        super(ItemProviderPool.TYPE_EMPTY);
        mBtnText = btnText;
        mTipText = tipText;
        this.iconMarginTop = iconMarginTop;
    }


    public void setClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public EmptyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_recyclerview_adapter_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmptyViewHolder holder, Object item) {
        // Overwrites the item's own height. For example, setHeight(600) makes the row 600 px tall
        // whatever the layout says.
        if (mHeight > 0) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.height = mHeight;
            holder.itemView.setLayoutParams(params);
        }
        if (mTipText > 0) {
            // The text margin is only touched when a tip is set, so a margin given without a tip
            // is ignored.
            if (textMarginTop > 0) {
                // The cast requires the text view's parent to supply margin-capable layout params.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.textView.getLayoutParams();
                params.topMargin = textMarginTop;
                holder.textView.setLayoutParams(params);
            }
            holder.textView.setText(mTipText);
        }
        // The icon margin is applied independently of the tip, unlike the text margin above.
        if (iconMarginTop > 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams();
            params.topMargin = iconMarginTop;
            holder.imageView.setLayoutParams(params);
        }
        holder.imageView.setVisibility(mIconVisible);
        if (mBtnText > 0) {
            holder.btnRefresh.setText(mBtnText);
            holder.btnRefresh.setVisibility(View.VISIBLE);
            // The listener field is read inside the lambda, so a setClickListener call made after
            // binding still takes effect. With a null listener the click only goes to
            // ViewClickAspect.
            holder.btnRefresh.setOnClickListener(v -> {
                ViewClickAspect.aspectOf().onClickLambda(v);
                View.OnClickListener listener = mOnClickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        } else {
            // Clearing the listener stops a recycled button from keeping the lambda set by an
            // earlier bind.
            holder.btnRefresh.setVisibility(View.GONE);
            holder.btnRefresh.setOnClickListener(null);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;
        public Button btnRefresh;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // Views are found by id in the empty layout. The casts fail if the layout changes
            // these view classes.
            textView = (TextView) itemView.findViewById(R.id.text_empty_content);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            btnRefresh = (Button) itemView.findViewById(R.id.btn_refresh);
        }
    }
}
