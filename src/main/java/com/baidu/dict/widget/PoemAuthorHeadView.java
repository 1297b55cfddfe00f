/*
 * A header that shows a poet's picture and first description line, and opens the poet's
 * encyclopedia page in a web activity when the more link is tapped. Views are bound after
 * inflation. setData parses JSON into a Poem.Author kept in a field, and onBaikeClick later reads
 * that field for the URL and title. viewConfig sets text sizes and colours on the three text views
 * and needs the views already bound.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.JsonParser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

public class PoemAuthorHeadView extends LinearLayout {

    @Bind(R.id.poem_author_pic_iv)
    ImageView mPoemAuthorPicIv;//作者图片显示区域

    @Bind(R.id.poem_author_info_tv)
    TextView mPoemAuthorInfoTv;//作者信息显示区域

    @Bind(R.id.poem_author_more_tv)
    TextView mPoemAuthorMoreTv;//作者更多信息，百度百科

    @Bind(R.id.tv_related_works)
    TextView mRelatedWorksView;

    /**
     * Null until setData runs, and replaced on each call. It is assigned before parsing, so a
     * parse failure leaves a partly filled author for onBaikeClick.
     */
    private Poem.Author author;

    /**
     * Used to start the web activity and to log the statistics event.
     */
    private Context mContext;

    public PoemAuthorHeadView(Context context) {
        super(context);
        mContext = context;
    }

    public PoemAuthorHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PoemAuthorHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    public void setData(JSONObject authorObj) {
        // A null input returns at once, leaving the earlier author and view contents unchanged.
        if (authorObj == null) return;
        author = new Poem.Author();
        try {
            // Fills the author's fields from the JSON. If any exception in the catch list below is
            // thrown, it is printed and the view updates that follow are skipped.
            JsonParser.setJson2Obj(author, authorObj);
            // Shows only the first description; when there is none, the previous text stays.
            if(author.basic_description != null && author.basic_description.size() > 0) {
                mPoemAuthorInfoTv.setText(author.basic_description.get(0));
            }
            // Only the first picture link is loaded. Without a link the picture is hidden, so no
            // image from an earlier author lingers.
            if (author.basic_piclink != null && author.basic_piclink.size() > 0) {
                mPoemAuthorPicIv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(author.basic_piclink.get(0), mPoemAuthorPicIv);
            } else {
                mPoemAuthorPicIv.setVisibility(View.GONE);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.poem_author_more_tv)
    void onBaikeClick() {
        // The author is non-null only after setData. Nothing opens unless both basic_source_url
        // and name are non-empty.
        if (author != null && author.basic_source_url != null && author.basic_source_url.size() > 0
                && author.name != null && author.name.size() > 0) {
            // The first source URL and the first name travel under the extra keys url and title.
            Intent intent = new Intent();
            String tempUrl = author.basic_source_url.get(0);
            intent.putExtra("url", tempUrl);
            String title = author.name.get(0);
            intent.putExtra("title", title);
            intent.setClass(mContext, WebDetailActivity.class);
            mContext.startActivity(intent);

            // The statistics event is logged only when the page was actually opened.
            StatService.onEvent(mContext, "kSearchAuthorToBaike", "搜索页-作者查看百科");
        }
    }

    /**
     * Must run after inflation, since all three text views are dereferenced.
     */
    public void viewConfig() {
        ViewConfig.setTextSize(mPoemAuthorInfoTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mPoemAuthorMoreTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(mRelatedWorksView, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(mPoemAuthorInfoTv, "#555555");
        ViewConfig.setTextColor(mPoemAuthorMoreTv, "#2673DB");
        ViewConfig.setTextColor(mRelatedWorksView, "#999999");
    }
}
