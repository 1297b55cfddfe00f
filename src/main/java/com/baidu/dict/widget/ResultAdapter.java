/*
 * Builds the rows of OcrResultView from its dataArray. Each row is one of three kinds, chosen from
 * its JSON. Type scan shows a grid of query items. is_baike 0 shows a dictionary word with pinyin
 * cells and a definition, taken from the local word database or from the JSON. Any other is_baike
 * shows a Baike entry. Pinyin cells get listeners that call back into playVoice, and query items
 * report through resultView. The adapter holds no data of its own and reads resultView.dataArray
 * on every call.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.VoicePlayUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.util.DisplayUtil;

import de.greenrobot.dao.query.QueryBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * OCR识别结果 Adapter
 */

public class ResultAdapter extends BaseAdapter {

    /**
     * Source of the data array, the context and the row pointer height.
     */
    public final OcrResultView resultView;

    public ResultAdapter(final OcrResultView view) {
        resultView = view;
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows, so the list is empty before setResultData.
        return null == resultView.dataArray ? 0 : resultView.dataArray.length();
    }

    @Override
    public Object getItem(final int position) {
        // Returns the raw array element, or null for a missing index.
        return null == resultView.dataArray ? null : resultView.dataArray.opt(position);
    }

    @Override
    public long getItemId(final int i) {
        // Rows have no stable ids; every position reports 0.
        return 0;
    }

    @Override
    public View getView(final int position, final View view, final ViewGroup viewGroup) {
        // A fresh row and ViewHolder are built on each call, so every visibility and text set
        // below starts from the layout's defaults.
        View itemView = LayoutInflater.from(resultView.getContext()).inflate(R.layout.item_ocr_result, null);
        OcrResultView.ViewHolder holder = resultView.new ViewHolder(itemView);
        itemView.setTag(holder);
        if (holder.searchMoreTv == null) {
            return itemView;
        }
        resultView.viewConfig(itemView);

        // The element must be a JSON object; the row kind is decided by its type and is_baike
        // keys.
        JSONObject object = resultView.dataArray.optJSONObject(position);
        // Scan rows show the recognised query and a grid of suggested items instead of pinyin and
        // a definition.
        if (object.has("type") && "scan".equals(object.optString("type"))) {
            holder.titleTvBaike.setVisibility(View.GONE);
            holder.resultPinyinRootLayout.setVisibility(View.GONE);
            holder.difinitionTv.setVisibility(View.GONE);
            holder.searchMoreTv.setVisibility(View.VISIBLE);
            holder.questionResultLayout.setVisibility(View.VISIBLE);
            holder.titleTv.setText(object.optString("show_query"));

            JSONArray array = object.optJSONArray("ret_array");
            if (array != null) {
                // Clears any earlier items before rebuilding.
                holder.questionResultLayout.removeAllViews();
                LinearLayout llLine = null;
                final LinearLayout.LayoutParams slpLine = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                for (int i = 0; i < array.length(); i++) {
                    // Starts a new horizontal line every second item: five items give lines at i =
                    // 0, 2 and 4 holding 2, 2 and 1 items. Because i = 0 always creates the first
                    // line, llLine is set before it is used.
                    if (i % 2 == 0) {
                        llLine = new LinearLayout(resultView.getContext());
                        holder.questionResultLayout.addView(llLine, slpLine);
                    }
                    JSONObject queryObject = array.optJSONObject(i);
                    // Each element must carry a name array; see getQueryItemView.
                    View subView = getQueryItemView(resultView.getContext(), queryObject);
                    llLine.addView(subView);
                }
            }
        } else {
            holder.searchMoreTv.setVisibility(View.GONE);
            // is_baike defaults to 0, so rows without the key are treated as dictionary words.
            if (object.optInt("is_baike", 0) == 0) {
                holder.titleTvBaike.setVisibility(View.GONE);
                holder.questionResultLayout.setVisibility(View.GONE);
                holder.resultPinyinRootLayout.setVisibility(View.VISIBLE);
                holder.difinitionTv.setVisibility(View.VISIBLE);
                final ChineseWord chineseWord = new ChineseWord();
                // Reads the same element as object.
                JSONArray arrJD = resultView.dataArray.optJSONObject(position).optJSONArray("ret_array");
                if (null == arrJD || arrJD.isNull(0)) {
                    // A row with no first ret_array entry is replaced by an empty View instead of
                    // the inflated row.
                    return new View(resultView.getContext());
                }
                JSONObject object1 = arrJD.optJSONObject(0);
                // A one-character name becomes a word and anything longer a term; without a name
                // the type stays unset.
                if (object1.has("name") && object1.optJSONArray("name") != null) {
                    chineseWord.mName = object1.optJSONArray("name").optString(0);
                    holder.titleTv.setText(chineseWord.mName);
                    if (chineseWord.mName.length() == 1) {
                        chineseWord.mType = "word";
                    } else {
                        chineseWord.mType = "term";
                    }
                }
                if (chineseWord.isWord()) {
                    // Only words consult the local database, whose meanings fill mAddMeanList.
                    setDefinitionFromLocalDB(chineseWord);
                    if (!chineseWord.mAddMeanList.isEmpty()) {
                        String sDefinition = "";
                        // The text joins the first meaning's definitions with spaces and appends
                        // the second meaning's directly, with no separator; further meanings are
                        // not shown.
                        sDefinition = ChineseWord.listToString(chineseWord.mAddMeanList.get(0).mDefinitionList, " ");
                        if (chineseWord.mAddMeanList.size() > 1) {
                            sDefinition += ChineseWord.listToString(chineseWord.mAddMeanList.get(1).mDefinitionList, " ");
                        }
                        holder.difinitionTv.setText("释义：" + sDefinition);
                        // Pinyin cells are rebuilt from scratch, one per meaning, and each
                        // listener carries its index i so a tap plays that reading.
                        holder.resultPinyinFixLayout.removeAllViews();
                        holder.resultPinyinFixLayout.requestLayout();
                        for (int i = 0; i < chineseWord.mAddMeanList.size(); i++) {
                            ChineseWord.AddMean addMean = chineseWord.mAddMeanList.get(i);

                            final View pinyinView = LayoutInflater.from(resultView.getContext()).inflate(R.layout.item_result_pinyin, null);
                            final TextView pinyinTv = (TextView) pinyinView.findViewById(R.id.result_pinyin_tv);
                            ViewConfig.setTextSize(pinyinTv, ViewConfig.TEXT_SIZE_T4);
                            ViewConfig.setTextColor(pinyinTv, "#555555");
                            pinyinTv.setText(addMean.mPinyin);
                            // The listener keeps the chineseWord reference, so values set on it
                            // later in this method, such as mBaikeTts, are seen at tap time.
                            pinyinView.setOnClickListener(new PinyinClickListener(this, chineseWord, i));
                            holder.resultPinyinFixLayout.addView(pinyinView);
                            holder.resultPinyinFixLayout.requestLayout();
                        }
                    }
                }

                // Fallback when the word has no pinyin list. The JSON's first pinyin and
                // definition replace what was shown, and the single cell gets
                // DefaultPinyinClickListener, which plays index 0. A missing pinyin array leaves
                // the cell text empty.
                if (chineseWord.mPinyinList.isEmpty()) {
                    String pinyin = object1.optJSONArray("pinyin") != null
                            ? object1.optJSONArray("pinyin").optString(0) : "";
                    if (object1.has("definition") && object1.optJSONArray("definition") != null) {
                        holder.difinitionTv.setText("释义：" + object1.optJSONArray("definition").optString(0));
                    }

                    final View pinyinView = LayoutInflater.from(resultView.getContext()).inflate(R.layout.item_result_pinyin, null);
                    final TextView pinyinTv = (TextView) pinyinView.findViewById(R.id.result_pinyin_tv);
                    ViewConfig.setTextSize(pinyinTv, ViewConfig.TEXT_SIZE_T4);
                    ViewConfig.setTextColor(pinyinTv, "#555555");
                    pinyinTv.setText(pinyin);
                    pinyinView.setOnClickListener(new DefaultPinyinClickListener(this, chineseWord));
                    holder.resultPinyinFixLayout.removeAllViews();
                    holder.resultPinyinFixLayout.requestLayout();
                    holder.resultPinyinFixLayout.addView(pinyinView);
                }

                if (object1.has("baike_tts") && object1.optJSONArray("baike_tts") != null) {
                    // Set after the listeners were created; they read it from the shared object
                    // when tapped.
                    chineseWord.mBaikeTts = object1.optJSONArray("baike_tts").optString(0);
                }
            } else {
                // Baike rows take name, baike_mean and pinyin straight from the element.
                holder.titleTv.setText(object.optString("name"));
                holder.titleTvBaike.setVisibility(View.VISIBLE);
                holder.questionResultLayout.setVisibility(View.GONE);
                holder.difinitionTv.setVisibility(View.VISIBLE);

                holder.difinitionTv.setText("释义：" + object.optString("baike_mean"));

                String pinyin = object.optString("pinyin");
                // An empty pinyin hides the whole pinyin row, and no playable word is built.
                if (TextUtils.isEmpty(pinyin)) {
                    holder.resultPinyinRootLayout.setVisibility(View.GONE);
                } else {
                    holder.resultPinyinRootLayout.setVisibility(View.VISIBLE);

                    ChineseWord chineseWord = new ChineseWord();
                    // Built only for playback; it carries the Baike flag and the tts string
                    // alongside the name.
                    chineseWord.mType = "term";
                    chineseWord.isBaike = true;
                    chineseWord.mName = object.optString("name");
                    chineseWord.mBaikeTts = object.optString("baike_tts");

                    final View pinyinView = LayoutInflater.from(resultView.getContext()).inflate(R.layout.item_result_pinyin, null);
                    final TextView pinyinTv = (TextView) pinyinView.findViewById(R.id.result_pinyin_tv);
                    ViewConfig.setTextSize(pinyinTv, ViewConfig.TEXT_SIZE_T4);
                    ViewConfig.setTextColor(pinyinTv, "#555555");
                    pinyinTv.setText(pinyin);
                    pinyinView.setOnClickListener(new BaikePinyinClickListener(this, chineseWord));
                    holder.resultPinyinFixLayout.removeAllViews();
                    holder.resultPinyinFixLayout.requestLayout();
                    holder.resultPinyinFixLayout.addView(pinyinView);
                }
            }
        }

        /**设置各个item的背景和分隔点*/
        holder.downPointIv.getLayoutParams().height = resultView.mPointHeight;
        // Both pointer images take the point drawable height measured by OcrResultView.
        holder.upPointIv.getLayoutParams().height = resultView.mPointHeight;
        // The first row uses the top background and hides its lower pointer; every other row uses
        // the middle background with both pointers shown.
        if (position == 0) {
            holder.contentLayout.setBackgroundResource(R.drawable.ocr_result_item_bg_t);
            holder.downPointIv.setVisibility(View.GONE);
            holder.upPointIv.setVisibility(View.VISIBLE);
        } else {
            holder.contentLayout.setBackgroundResource(R.drawable.ocr_result_item_bg_m);
            holder.downPointIv.setVisibility(View.VISIBLE);
            holder.upPointIv.setVisibility(View.VISIBLE);
        }
        // Padding is set after the background because setBackgroundResource applies the drawable's
        // own padding, which would otherwise replace it.
        holder.contentLayout.setPadding(DisplayUtil.dip2px(15),
                DisplayUtil.dip2px(15), DisplayUtil.dip2px(15),
                DisplayUtil.dip2px(15));
        return itemView;
    }

    /**
     * Builds one query cell showing the first entry of the element's name array, which must be
     * present. Tapping the cell sends a detail request for that text through
     * QueryItemClickListener.
     */
    private View getQueryItemView(final Context context, final JSONObject json) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.item_question_list, null);
        TextView nameTv = (TextView) itemView.findViewById(R.id.query_name_tv);
        ViewConfig.setTextSize(nameTv, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(nameTv, "#555555");
        nameTv.setText(json.optJSONArray("name").optString(0));
        nameTv.setOnClickListener(new QueryItemClickListener(this, nameTv));
        return itemView;
    }

    /**
     * Looks up the word by exact name in the local word table and, when one row matches, parses
     * its definition field into the word. A null session, no match, or any exception, including
     * more than one match from unique(), leaves the word untouched.
     */
    private void setDefinitionFromLocalDB(final ChineseWord chineseWord) {
        TblDataWord tblDataWord = null;
        try {
            DaoSession daoSession = DictDaoMaster.getDefaultDaoSession(resultView.getContext());
            if (daoSession != null) {
                final QueryBuilder<TblDataWord> queryBuilder =
                        daoSession.getTblDataWordDao().queryBuilder();
                queryBuilder.where(TblDataWordDao.Properties.Name.eq(chineseWord.mName));
                tblDataWord = queryBuilder.unique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tblDataWord != null) {
            chineseWord.paraseDefinitionField(tblDataWord.getDefinition());
            String definition = tblDataWord.getDefinition();
        }
    }

    /**
     * Records a playback statistic, then asks VoicePlayUtil to play the given word at the given
     * pinyin index; the pinyin click listeners are the callers.
     */
    final void playVoice(ChineseWord currChineseWord, int index) {
        StatService.onEvent(resultView.getContext(), "kOrcResultViewPlay", "涂抹识别-播放拼音");
        VoicePlayUtil.getInstance(resultView.getContext()).play(currChineseWord, index);
    }
}
