/*
 * Feeds an adapter-backed list from a JSONArray of search results and draws each entry as either a
 * poem row or a word, idiom or term row; a tap on a row goes to the matching detail screen.
 * setData replaces the array and appendData extends it, and both refresh the list. getView reads
 * each item through getItem and fills a reused ViewHolder, with getSugText highlighting the first
 * occurrence of query in the text it sets. query and isAuthor are plain fields read at draw time,
 * so they take effect on the next refresh after they are set.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;

import org.json.JSONArray;
import org.json.JSONObject;

public class MultResultAdapter extends BaseAdapter {

    public Context mContext;
    public JSONArray mResultArray;
    /**
     * Substring coloured by getSugText in names and bodies; when null or empty, nothing is
     * highlighted.
     */
    public String query;
    /**
     * When true, getView hides the numbered left tag on each row it draws.
     */
    public boolean isAuthor = false;

    public MultResultAdapter(Context context) {
        mContext = context;
    }

    public void setData(JSONArray resultArray) {
        this.mResultArray = resultArray;
        notifyDataSetChanged();
    }

    /**
     * With no array yet, the incoming one is adopted as is, even if it is null. Otherwise its
     * elements are put one by one onto the end of the current array, and a null or empty argument
     * leaves the data unchanged. The list is refreshed in every case.
     */
    public void appendData(JSONArray resultArray) {
        if (mResultArray == null) {
            mResultArray = resultArray;
        } else if (resultArray != null && resultArray.length() > 0) {
            for (int i = 0; i < resultArray.length(); i++) {
                mResultArray.put(resultArray.opt(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array and an empty array both count as zero rows.
        if (mResultArray == null || mResultArray.length() <= 0) {
            return 0;
        }
        return mResultArray.length();
    }

    @Override
    public JSONObject getItem(int position) {
        if (mResultArray == null || mResultArray.length() <= 0) {
            return null;
        }
        // optJSONObject returns null for an index out of range or an element that is not an
        // object, so callers must handle a null item.
        return mResultArray.optJSONObject(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View curView = convertView;
        // A new row is inflated without a parent and tagged with its holder; a recycled row gets
        // its holder back from that tag.
        if (curView == null) {
            curView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_result, null);
            holder = new ViewHolder(curView);
            curView.setTag(holder);
        } else {
            holder = (ViewHolder) curView.getTag();
        }
        // Text sizes and colours are applied again on every call, recycled rows included.
        viewConfig(curView);
        final JSONObject item = getItem(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.resultLeftTag.setText(position + 1 + "");
        // Reset for recycled rows: the divider starts hidden and the definition visible, and the
        // branches below hide or show them again.
        holder.lastWordDivide.setVisibility(View.GONE);
        holder.resultDefinitionTv.setVisibility(View.VISIBLE);

        if (isAuthor) {
            holder.resultLeftTag.setVisibility(View.GONE);
        }

        // A null or empty item gets only the reset state above and no new click listener.
        if (item != null && item.length() > 0) {
            try {
                // Only the first element of the type array chooses the layout. A missing type
                // array throws, and the catch below stops filling the row part way.
                final String type = item.optJSONArray("type").optString(0);
                if ("poem".equals(type) || "poemline".equals(type)) {

                    // In the poem layout, a missing dynasty shows the fixed placeholder label, and
                    // a missing author hides the author view.
                    JSONArray dynasties = item.optJSONArray("dynasty");

                    if (dynasties != null && dynasties.length() > 0) {
                        holder.resultPoemChao.setText(item.optJSONArray("dynasty").optString(0));
                    } else {
                        holder.resultPoemChao.setText("无");
                    }
                    JSONArray authors = item.optJSONArray("literature_author");
                    if (authors != null && authors.length() > 0) {
                        holder.resultPoemAuthor.setText(item.optJSONArray("literature_author").optString(0));
                        holder.resultPoemAuthor.setVisibility(View.VISIBLE);
                    } else {
                        holder.resultPoemAuthor.setVisibility(View.GONE);
                    }

                    // A poem shows its own display name and body, while a poemline shows the title
                    // and body of its source poem.
                    if ("poem".equals(type)) {
                        holder.resultNameTv.setText(getSugText(item.optJSONArray("display_name").optString(0)));
                        holder.resultDefinitionTv.setText(getSugText(item.optJSONArray("body").optString(0)));

                    } else {

                        JSONArray source_poem = item.optJSONArray("source_poem");
                        if (source_poem != null && source_poem.length() > 0) {
                            holder.resultNameTv.setText(getSugText(source_poem.optString(0)));
                        }
                        JSONArray source_poem_body = item.optJSONArray("source_poem_body");
                        if (source_poem_body != null && source_poem_body.length() > 0) {
                            holder.resultDefinitionTv.setText(getSugText(source_poem_body.optString(0)));
                        }
                    }

                    holder.resultPoemLayout.setVisibility(View.VISIBLE);

                    holder.resultTypeTv.setVisibility(View.GONE);

                } else {
                    // show a divider when the next entry is a poem
                    if (position < getCount() - 1) {
                        // Only rows before the last one check the next item, so with 3 rows,
                        // position 2 keeps the divider hidden from the reset. The divider shows
                        // when the next item is a poem or poemline.
                        JSONObject nextItem = getItem(position + 1);
                        String nextType = nextItem.optJSONArray("type").optString(0);
                        if ("poem".equals(nextType) || "poemline".equals(nextType)) {
                            holder.lastWordDivide.setVisibility(View.VISIBLE);
                        } else {
                            holder.lastWordDivide.setVisibility(View.GONE);
                        }
                    }

                    // The type label starts as the single-character label, and the branches below
                    // replace it for idioms and for other non-word types.
                    holder.resultNameTv.setText(getSugText(item.optJSONArray("name").optString(0)));
                    holder.resultPoemLayout.setVisibility(View.GONE);
                    holder.resultTypeTv.setVisibility(View.VISIBLE);
                    holder.resultTypeTv.setText("单字");

                    // For a word, all definitions of the first add_mean entry are joined with no
                    // separator, so ["a","b"] gives "ab". Other types leave the definition text as
                    // it was until the pinyin step.
                    if ("word".equals(type)) {

                        String definition = "";

                        JSONArray addMeans = item.optJSONArray("add_mean");
                        if (addMeans != null && addMeans.length() > 0) {
                            JSONArray definitions = addMeans.optJSONObject(0).optJSONArray("definition");
                            if (definitions != null && definitions.length() > 0) {
                                for (int i = 0; i < definitions.length(); i++) {
                                    definition = definition + definitions.optString(i);
                                }
                            }
                        }

                        holder.resultDefinitionTv.setText(getSugText(definition));
                    } else if ("idiom".equals(type)) {
                        holder.resultTypeTv.setText("成语");
                    } else {
                        holder.resultTypeTv.setText("词语");
                    }

                    // A present, non-empty pinyin array replaces the definition text with its
                    // first reading in brackets, such as "[ x ]"; otherwise the definition line is
                    // hidden.
                    if (item.has("pinyin")) {
                        JSONArray pinyins = item.optJSONArray("pinyin");
                        if (pinyins != null && pinyins.length() > 0) {
                            holder.resultDefinitionTv.setText("[ " + pinyins.optString(0) + " ]");
                        } else {
                            holder.resultDefinitionTv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.resultDefinitionTv.setVisibility(View.GONE);
                    }

                }

                // The listener captures this row's item and type. A poem or poemline tap opens
                // PoemDetailActiviy with the sid (a poemline uses source_poem_sid) and logs a
                // poemDetail event; with no id, the tap does nothing.
                curView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String wordId = "";
                        if ("poem".equals(type) || "poemline".equals(type)) {
                            if ("poem".equals(type)) {
                                JSONArray sid = item.optJSONArray("sid");
                                if (sid != null && sid.length() > 0) {
                                    wordId = sid.optString(0);
                                }
                            } else {
                                JSONArray source_poem_sid = item.optJSONArray("source_poem_sid");
                                if (source_poem_sid != null && source_poem_sid.length() > 0) {
                                    wordId = source_poem_sid.optString(0);
                                }
                            }
                            Intent intent = new Intent();
                            if (TextUtils.isEmpty(wordId)) {
                                return;
                            }
                            intent.putExtra("poem_sid", wordId);
                            intent.setClass(mContext, PoemDetailActiviy.class);
                            Statistics.logEvent(new Logger().setModule(StatisticsModule.SEARCH_INDEX)
                                    .setValue("poemDetail"));
                            mContext.startActivity(intent);
                        } else {
                            // Other types use the item's own router string first. Without one, a
                            // word/term scheme is built from the first name with "search" as the
                            // source.
                            String router = item.optString("router");
                            if (!TextUtils.isEmpty(router)) {
                                RouterUtils.router(mContext, router);
                            } else {

                                JSONArray names = item.optJSONArray("name");
                                if (names != null && names.length() > 0) {
                                    wordId = names.optString(0);
                                    String routerPath = SchemeUtils.INSTANCE.makeWordTermScheme(wordId,
                                            "search");
                                    if (!TextUtils.isEmpty(routerPath)) {
                                        RouterUtils.router(mContext, routerPath);
                                    }
                                }
                            }
                            // Only the name path sets wordId, so taps that go through the item's
                            // router are not logged. A one-character id logs wordDetail and a
                            // longer one logs termDetail, so a two-character id gives termDetail.
                            if (!TextUtils.isEmpty(wordId)) {
                                Statistics.logEvent(new Logger().setModule(StatisticsModule.SEARCH_INDEX)
                                        .setValue(wordId.length() > 1 ? "termDetail" : "wordDetail"));
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure while filling the row is printed and swallowed, and the row is still
                // returned in whatever state it reached.
                e.printStackTrace();
            }
        }
        return curView;
    }

    /**
     * Cached in each row view's tag; ButterKnife.bind fills the fields through the binding class
     * for this holder.
     */
    class ViewHolder {
        @BindView(R.id.result_name_tv)
        public TextView resultNameTv;

        @BindView(R.id.result_definition_tv)
        public TextView resultDefinitionTv;

        @BindView(R.id.result_poem_author)
        public TextView resultPoemAuthor;

        @BindView(R.id.result_poem_chao)
        public TextView resultPoemChao;

        @BindView(R.id.result_poem_layout)
        public View resultPoemLayout;

        @BindView(R.id.result_type_tv)
        public TextView resultTypeTv;

        @BindView(R.id.result_left_tag)
        public TextView resultLeftTag;

        @BindView(R.id.result_last_word_divide)
        public View lastWordDivide;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns null for null or empty input, which setText shows as empty text. Otherwise only the
     * first match of query is coloured, so query "ab" in "xabyab" spans indices 1 to 3.
     */
    private SpannableString getSugText(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        SpannableString textSpan = new SpannableString(str);

        if (TextUtils.isEmpty(query)) {
            return textSpan;
        }
        if (str.indexOf(query) < 0) {
            return textSpan;
        }

        int start = str.indexOf(query);
        int end = start + query.length();

        textSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.green_text_high)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return textSpan;
    }

    /**
     * Sizes follow three tiers: T4 for the title; T5 for dynasty, author and definition; T6 for
     * the tag and the type label. Colours are fixed per view.
     */
    private void viewConfig(View view) {

        ViewConfig.setTextSize(view, new int[] {R.id.result_name_tv}, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextSize(view, new int[] {R.id.result_poem_chao, R.id.result_poem_author, R.id.result_definition_tv},
                ViewConfig.TEXT_SIZE_T5);

        ViewConfig.setTextSize(view, new int[] {R.id.result_left_tag, R.id.result_type_tv}, ViewConfig.TEXT_SIZE_T6);

        ViewConfig.setTextColor(view, new int[] {R.id.result_name_tv}, "#333333");
        ViewConfig.setTextColor(view, new int[] {R.id.result_poem_chao, R.id.result_poem_author, R.id.result_definition_tv}, "#555555");
        ViewConfig.setTextColor(view, new int[] {R.id.result_left_tag}, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[] {R.id.result_type_tv}, "#17A554");

    }

}
