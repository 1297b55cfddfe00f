/*
 * Shows a grid of online games read from cached home-page JSON, with a close button that finishes
 * the screen. onCreate binds the annotated views, styles the title, creates the adapter and then
 * fills it. The order matters because initView needs the bound grid and initData needs the
 * adapter. initData turns each entry of the "games" array into a GameOnline item and sets the
 * grid's column count to the item count, capped at three.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.GameOnlineAdapter;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameOnlineActivity extends BaseActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @BindView(R.id.gv_game_online)
    public GridView mGameOnlineGridView;
    /**
     * Reused across initData calls and cleared only once a non-empty games array has been found.
     */
    public List<GameOnlineAdapter.GameOnline> mGameOnlineList = new ArrayList<>();
    public GameOnlineAdapter mAdapter;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, logger) == null) {
            super.addLoggerParamsBeforeCreate(logger);
            // Tags statistics recorded for this screen with the game page module.
            logger.setModule(StatisticsModule.GAME_PAGE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, savedInstanceState) == null) {
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_game_online);
            ButterKnife.bind(this);
            viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
            initView();
            initData();
        }
    }

    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            this.mAdapter = new GameOnlineAdapter(this);
            this.mGameOnlineGridView.setAdapter(this.mAdapter);
        }
    }

    public void initData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            try {
                JSONArray gameArray = new JSONObject(Persist.getHomeData()).optJSONArray("games");
                // A missing or empty games array returns early, which also skips the adapter
                // update and column setup below and leaves the grid as it was.
                if (gameArray == null || gameArray.length() <= 0) {
                    return;
                }
                this.mGameOnlineList.clear();
                for (int i = 0; i < gameArray.length(); i++) {
                    JSONObject gameObj = gameArray.getJSONObject(i);
                    String displayName = gameObj.optString("displayName");
                    JSONArray imageArray = gameObj.optJSONArray("img");
                    String imageUrl = null;
                    // Only the second image is used, and only when the array holds at least two;
                    // otherwise the item gets a null image URL.
                    if (imageArray != null && imageArray.length() > 1) {
                        imageUrl = imageArray.optString(1);
                    }
                    String type = gameObj.optString("type");
                    String url = gameObj.optString("url");
                    // optString yields an empty string for a missing type, so equals cannot throw;
                    // entries of type "more" are left out of the grid.
                    if (!type.equals("more")) {
                        this.mGameOnlineList.add(new GameOnlineAdapter.GameOnline(imageUrl, displayName, type, url));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even after a parse failure, so entries parsed before the exception still reach
            // the adapter.
            this.mAdapter.initData(this.mGameOnlineList);
            // Example: two games give two columns that fill the width, while five games give three
            // columns over two rows.
            if (this.mGameOnlineList.size() <= 3) {
                this.mGameOnlineGridView.setNumColumns(this.mGameOnlineList.size());
            } else {
                this.mGameOnlineGridView.setNumColumns(3);
            }
        }
    }

    @OnClick({R.id.iv_close})
    public void onCloseClicked() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            finish();
        }
    }

    private void viewConfig(View rootView) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65538, this, rootView) == null) {
            // Applies a size and a color to the title text view found under the content root.
            ViewConfig.setTextSize(rootView, new int[]{R.id.tv_title}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(rootView, new int[]{R.id.tv_title}, "#333333");
        }
    }
}
