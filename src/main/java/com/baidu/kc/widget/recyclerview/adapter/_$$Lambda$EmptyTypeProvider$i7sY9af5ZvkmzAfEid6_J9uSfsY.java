/*
 * Forwards View clicks to the EmptyTypeProvider it holds: onClick passes the clicked view straight
 * to the provider's _lambda$onBindViewHolder$0$EmptyTypeProvider method.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.view.View;

/* Click listener that forwards to EmptyTypeProvider. */
public final class _$$Lambda$EmptyTypeProvider$i7sY9af5ZvkmzAfEid6_J9uSfsY implements View.OnClickListener {
    public final EmptyTypeProvider provider;

    public _$$Lambda$EmptyTypeProvider$i7sY9af5ZvkmzAfEid6_J9uSfsY(EmptyTypeProvider emptyTypeProvider) {
        this.provider = emptyTypeProvider;
    }

    @Override
    public final void onClick(View view) {
        this.provider._lambda$onBindViewHolder$0$EmptyTypeProvider(view);
    }
}
