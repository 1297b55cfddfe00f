/*
 * Lists units of new words, each row showing a unit name above a grid of its words capped at two
 * rows. getView reuses row views through a ViewHolder kept in the view tag. On each bind it gives
 * the grid a new NewWordsTextAdapter, the row position as its id, the column count and new
 * listeners. Taps on the word grid or on the row's container report the row's value and name
 * through the CallBack set with setmCallBack, and with no callback set they do nothing.
 */
package com.baidu.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.data.model.WordBean;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.ListenWriteNewWordsGridView;

import java.util.ArrayList;
import java.util.List;

public class NewWordsAdapter extends BaseAdapter {

    public Context mContext;

    public int numColumn;

    public List<WordBean.RetArray> wordBeans;

    public CallBack mCallBack;

    /**
     * Leaves wordBeans null and numColumn 0 until the setters are called.
     */
    public NewWordsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public NewWordsAdapter(Context mContext,List<WordBean.RetArray> wordBeans,int numColumn){
        this.mContext=mContext;
        this.wordBeans=wordBeans;
        this.numColumn=numColumn;
    }

    public List<WordBean.RetArray> getWordBeans() {
        return wordBeans;
    }

    public void setWordBeans(List<WordBean.RetArray> wordBeans) {
        this.wordBeans = wordBeans;
    }

    public CallBack getmCallBack() {
        return mCallBack;
    }

    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public int getNumColumn() {
        return numColumn;
    }

    public void setNumColumn(int numColumn) {
        this.numColumn = numColumn;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return wordBeans != null ? wordBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return wordBeans!=null?wordBeans.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, so its root layout params are not applied. The
            // holder is stored in the tag so a reused view skips the lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_unit_new_words, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        WordBean.RetArray wordBean = (WordBean.RetArray) getItem(position);
        ViewConfig.setTextSize(viewHolder.tvUnitNewWordsName,ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(viewHolder.tvUnitNewWordsName,"#FFFFFF");
        viewHolder.tvUnitNewWordsName.setText(wordBean.getName());

        // Show at most two rows; a full second row ends with "..."
        List<String> wordStrings=new ArrayList<>();
        // Worked example with numColumn 4: ten words reach the limit of 8, so the first 7 words
        // plus "..." fill two rows, while seven words are shown as they are.
        if(wordBean.getWords().size()>=numColumn*2){
            wordStrings.addAll(wordBean.getWords().subList(0,numColumn*2-1));
            wordStrings.add("...");

        }else{
            wordStrings.addAll(wordBean.getWords());
        }
        // A new text adapter is built on each bind, so a reused view always shows this row's
        // words.
        NewWordsTextAdapter textAdapter = new NewWordsTextAdapter(mContext,wordStrings);
        viewHolder.gvNewWords.setAdapter(textAdapter);
        // The grid's id carries the row position for ItemClickListener
        viewHolder.gvNewWords.setId(position);
        viewHolder.gvNewWords.setNumColumns(numColumn);
        viewHolder.gvNewWords.setOnTouchInvalidPositionListener(new InvalidPositionListener(this));
        viewHolder.gvNewWords.setOnItemClickListener(new ItemClickListener(this));
        // The container gets its own position-bound listener. Both click listeners read mCallBack
        // and wordBeans at click time, so setter calls made after binding take effect.
        viewHolder.llNewWords.setOnClickListener(new ClickListener(this, position));
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.tv_unit_new_words_name)
        public TextView tvUnitNewWordsName;
        @BindView(R.id.ll_new_words)
        public LinearLayout llNewWords;
        @BindView(R.id.gv_new_words)
        public ListenWriteNewWordsGridView gvNewWords;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    public  interface  CallBack{
        /**
         * Receives the row's value as id, along with its name.
         */
        void onEvent(String id,String name);
    }
}
