/*
 * List adapter that shows dictionary search words in rows of one to three entries, with the row
 * size chosen by word length. Input words come first, then a one-pixel divider, then the
 * recommended words. initData groups each list with groupByWordLength and fills mWordGroupList,
 * which getCount, getItemViewType and getView all read. A null entry in that list marks the
 * divider. Word rows reuse an inflated layout held by ViewHolder, and its tap handler turns the
 * tapped word into a search scheme and passes it to RouterUtils.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;

import java.util.ArrayList;
import java.util.List;

public class WordMultResultAdapter extends BaseAdapter {
    public Context mContext;
    /**
     * Rows in display order: each non-null entry holds one to three words, and a null entry stands
     * for the divider.
     */
    public List<List<String>> mWordGroupList;

    public WordMultResultAdapter(Context context) {
        mWordGroupList = new ArrayList<>();
        this.mContext = context;
    }

    /**
     * Builds the rows at once and, unlike setData, does not call notifyDataSetChanged.
     */
    public WordMultResultAdapter(Context context, List<String> inputWords, List<String> recommendWords) {
        mWordGroupList = new ArrayList<>();
        mContext = context;
        initData(inputWords, recommendWords);
    }

    /**
     * Replaces every row, then notifies the attached list so that it rebuilds its views from the
     * new mWordGroupList.
     */
    public void setData(List<String> inputWords, List<String> recommendWords) {
        initData(inputWords, recommendWords);
        notifyDataSetChanged();
    }

    /**
     * Both inputs are grouped before the clear, and a null or empty list gives no rows. The
     * divider is added only when both lists give rows; for example, input [a] with no
     * recommendations gives just [[a]].
     */
    private void initData(List<String> inputWords, List<String> recommendWords) {
        List<List<String>> inputWordsList = groupByWordLength(inputWords);
        List<List<String>> recommendWordsList = groupByWordLength(recommendWords);
        mWordGroupList.clear();
        if (inputWordsList.size() > 0 && recommendWordsList.size() > 0) {
            mWordGroupList.addAll(inputWordsList);
            // a null entry is shown as a divider line between the two groups
            mWordGroupList.add(null);
            mWordGroupList.addAll(recommendWordsList);
        } else {
            if (inputWordsList.size() > 0) {
                mWordGroupList.addAll(inputWordsList);
            }
            if (recommendWordsList.size() > 0) {
                mWordGroupList.addAll(recommendWordsList);
            }
        }
    }

    @Override
    public int getCount() {
        return mWordGroupList == null ? 0 : mWordGroupList.size();
    }

    @Override
    public List<String> getItem(int position) {
        return mWordGroupList == null ? null : mWordGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        List<String> words = mWordGroupList.get(position);
        // Only 0 (divider) and 1 (word row) occur, so a convertView passed in for a type-1
        // position was inflated by the word-row branch and carries a ViewHolder tag.
        return words == null || words.size() <= 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List<String> words = mWordGroupList.get(position);
        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A divider row is a fresh plain View each time, one pixel tall and filled with the
        // divide_line colour; convertView is not reused for it.
        if (getItemViewType(position) != 1) {
            view = new View(mContext);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setBackgroundResource(R.color.divide_line);
            view.setLayoutParams(lp);
        } else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_word_mult_result, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Runs on every bind, for new rows and recycled ones alike, so each shown row gets the
            // same text size and colour.
            viewConfig(convertView);
            view = convertView;
            int size = words.size();
            // A row never holds more than three words, because getColumnNumber returns at most 3.
            // The unused TextViews are hidden because a recycled row may have shown them earlier.
            switch (size) {
                case 1:
                    holder.towTv.setVisibility(View.GONE);
                    holder.threeTv.setVisibility(View.GONE);
                    // oneTv is never hidden, so it needs no visibility reset.
                    holder.oneTv.setText(words.get(0));
                    break;
                case 2:
                    holder.oneTv.setText(words.get(0));
                    holder.towTv.setVisibility(View.VISIBLE);
                    holder.towTv.setText(words.get(1));
                    holder.threeTv.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.oneTv.setText(words.get(0));
                    holder.towTv.setVisibility(View.VISIBLE);
                    holder.towTv.setText(words.get(1));
                    holder.threeTv.setVisibility(View.VISIBLE);
                    holder.threeTv.setText(words.get(2));
                    break;
            }
        }
        return view;
    }

    /**
     * Holds the three TextViews of one word row; ButterKnife.bind fills them through
     * WordMultResultAdapter$ViewHolder_ViewBinding, which also connects taps to onItemClick.
     */
    class ViewHolder {
        @BindView(R.id.word_name_one)
        public TextView oneTv;
        @BindView(R.id.word_name_two)
        public TextView towTv;
        @BindView(R.id.word_name_three)
        public TextView threeTv;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.word_name_one, R.id.word_name_two, R.id.word_name_three})
        public void onItemClick(TextView tv) {
            // Empty text is ignored. Otherwise the word is wrapped in a word-term scheme tagged
            // "search", and the scheme is routed only when it is non-empty.
            if (tv != null) {
                Intent intent = new Intent();
                String text = tv.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return;
                }

                String router = SchemeUtils.INSTANCE.makeWordTermScheme(
                        text, "search"
                );
                if (!TextUtils.isEmpty(router)) {
                    RouterUtils.router(mContext, router);
                }
            }
        }
    }

    // Splits the words into rows; a word joins the current row while both it and the
    // row's last word still allow more columns than the row already holds.
    private List<List<String>> groupByWordLength(List<String> words) {
        // Example: four one-character words give rows of three and one, because the fourth finds a
        // row already holding 3. Words of lengths 2, 5 and 2 give [2,5] then [2], because the
        // five-letter word allows only 2 columns and its row already holds 2.
        List<List<String>> wordGroupList = new ArrayList<>();
        if (words == null || words.size() == 0) {
            return wordGroupList;
        }
        List<String> list = new ArrayList<>();
        list.add(words.get(0));
        wordGroupList.add(list);
        for (int i = 1; i < words.size(); ++i) {
            List<String> wordGroup = wordGroupList.get(wordGroupList.size() - 1);
            String curWord = words.get(i);
            int lastColumn = getColumnNumber(wordGroup.get(wordGroup.size() - 1));
            int curColumn = getColumnNumber(curWord);
            // A short word after a long one still starts a new row: for lengths 7 then 1, the
            // 7-letter word allows 1 column, and 1 > 1 fails.
            if (lastColumn > wordGroup.size() && curColumn > wordGroup.size()) {
                wordGroup.add(curWord);
            } else {
                List<String> l = new ArrayList<>();
                l.add(curWord);
                wordGroupList.add(l);
            }
        }

        return wordGroupList;
    }

    // Number of columns a row may have for a word of this length.
    private int getColumnNumber(String word) {
        // Lengths 0–3 give 3 columns, 4–6 give 2, and 7 or more give 1; length counts UTF-16
        // chars.
        int length = word.length();
        if (length <= 3) {
            return 3;
        } else if (length >= 4 && length <= 6) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Sets size TEXT_SIZE_T4 and colour #333333 on the three word TextViews found under the given
     * row view.
     */
    private void viewConfig(View view){
        ViewConfig.setTextSize(view
                , new int[]{R.id.word_name_one ,R.id.word_name_two ,R.id.word_name_three}
                , ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view
                , new int[]{R.id.word_name_one ,R.id.word_name_two ,R.id.word_name_three}
                , "#333333");


    }


}
