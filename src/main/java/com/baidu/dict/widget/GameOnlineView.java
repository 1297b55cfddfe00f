/*
 * A closable panel that shows online-game entries in a grid. After inflation it binds its views
 * and attaches a GameOnlineAdapter, so initData works only on an inflated instance. initData hands
 * the list to the adapter and sets the column count to the item count, capped at three. show makes
 * the panel visible and the close icon hides it.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.GameOnlineAdapter;

import java.util.List;

public class GameOnlineView extends RelativeLayout {

    @Bind(R.id.gv_game_online2)
    GridView mGameOnlineGridView;

    /**
     * Kept so the adapter can be built from the same context once inflation ends.
     */
    private Context mContext;
    private GameOnlineAdapter mAdapter;

    public GameOnlineView(Context context) {
        super(context);
        mContext = context;
    }

    public GameOnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public GameOnlineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views exist only after inflation, so binding and adapter setup must happen here,
        // not in the constructors.
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);

        mAdapter = new GameOnlineAdapter(mContext);
        mGameOnlineGridView.setAdapter(mAdapter);
    }

    public void initData(List<GameOnlineAdapter.GameOnline> mGameOnlineList) {
        mAdapter.initData(mGameOnlineList);
        // Two items give two columns and five items give three. An empty list sets zero columns,
        // and a null list fails on size().
        if (mGameOnlineList.size() <= 3) {
            mGameOnlineGridView.setNumColumns(mGameOnlineList.size());
        } else {
            mGameOnlineGridView.setNumColumns(3);
        }
    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    @OnClick(R.id.iv_close)
    void onCloseClick() {
        // GONE also frees the panel's layout space, unlike INVISIBLE.
        this.setVisibility(GONE);
    }
}
