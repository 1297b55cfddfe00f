/*
 * A two-column filter panel: the left list shows categories from PoemFilterBean data plus an
 * optional trailing custom entry, and the right list shows that category's grades or the user's
 * notebooks. Callers set the data with setWordCharacterFilter and setNotebookListFilter, register
 * an OnItemSelectListener, then call updateListView to fill both lists. Both lists are driven by
 * the shared cates and grades lists, which are edited in place before their adapters are notified.
 * mLeftPosition records the left choice, and right-hand clicks read it to decide whether a row is
 * a grade or a notebook.
 */
package com.baidu.dict.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.activity.DictationVocabularyActivity;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.utils.ViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 诗词筛选界面
 */
public class CateGradeFilterView extends FrameLayout {
    public Context mContext;
    public ListView lvCateSelectLeft;
    public ListView lvGradeSelectRight;
    public List<String> cates = new ArrayList<>();
    public List<String> grades = new ArrayList<>();
    public ArrayAdapter<String> cateAdapter;
    public TextAdapter gradeAdapter;
    /**
     * Stays null until setNotebookListFilter runs; the custom entry appears on the left only when
     * this list is non-empty.
     */
    public List<NotebookData> mNotebookList;
    public PoemFilterBean.RetArray currentCate;
    public PoemFilterBean.Item currentGrade;
    public List<PoemFilterBean.RetArray> retArrays;
    public OnItemSelectListener onItemSelectListener;
    /**
     * Left-list index of the chosen category; any index at or past retArrays.size() means the
     * custom notebook entry.
     */
    public int mLeftPosition = 0;
    /**
     * Passed as the "type" extra when a notebook opens, and changed by updateType and
     * updateListView.
     */
    public String mType = "word";

    public CateGradeFilterView(Context context) {
        this(context, null);
    }

    public CateGradeFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CateGradeFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 表示是一个notebook数据
     */
    class NotebookData {
        public String mNotebookName = "";
        public String mCount = "0";
        public int mNotebookType = 0;
        public String mVid = "0";

        public NotebookData(String notebookName, String count, String type, String vid) {
            mNotebookName = notebookName;
            mCount = count;
            // type must be a numeric string, or Integer.parseInt throws NumberFormatException and
            // the row is not built.
            mNotebookType = Integer.parseInt(type);
            mVid = vid;
        }

        public String getInfo() {
            // For name "Words" and count "12" this yields "Words （12）", the text shown in the
            // right list.
            return mNotebookName + String.format(" （%s）", mCount);
        }

    }

    private void initView() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_classify, null);
        this.addView(view);

        lvCateSelectLeft = (ListView) view.findViewById(R.id.lv_cate_select_left);
        lvGradeSelectRight = (ListView) view.findViewById(R.id.lv_grade_select_right);

        lvCateSelectLeft.setBackgroundColor(getResources().getColor(R.color.popup_window_bg));

        lvCateSelectLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before branching so that later right-hand clicks and updateListView know
                // which left entry is active.
                mLeftPosition = position;

                changeItemViewState(position);
                // Needs retArrays and onItemSelectListener to be set before any click. A position
                // past the categories can only be the custom entry that updateListView appends.
                if (position < retArrays.size()) {
                    currentCate = retArrays.get(position);
                    showRight(currentCate);
                    onItemSelectListener.onSelectCate(currentCate.getDisplayName());
                } else {
                    // 点击到了自定义按钮
                    showNotebookList();
                    onItemSelectListener.onSelectCate("自定义");
                }
            }
        });

        cateAdapter = new ArrayAdapter<>(mContext,  R.layout.item_poem_filter, cates);
        lvCateSelectLeft.setAdapter(cateAdapter);

        gradeAdapter = new TextAdapter(mContext, grades);
        lvGradeSelectRight.setAdapter(gradeAdapter);
        lvGradeSelectRight.setDivider(null);
        lvGradeSelectRight.setDividerHeight(0);
        lvGradeSelectRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows mean grades when the left choice is a category and notebooks when it is the
                // custom entry, because showRight and showNotebookList fill the same grades list.
                if (mLeftPosition < retArrays.size()) {
                    if (null != currentCate
                            && currentCate.getItems() != null
                            && currentCate.getItems().size() > position) {
                        currentGrade = currentCate.getItems().get(position);

                        if (onItemSelectListener != null) {
                            // The panel hides itself before reporting the choice, so the listener
                            // sees it already gone.
                            setVisibility(GONE);
                            onItemSelectListener.onSelect(currentCate, currentGrade);
                        }
                    }
                } else {
                    // 进入到notebook单词列表
                    NotebookData notebookData = mNotebookList.get(position);
                    onItemSelectListener.onSelectNotebook(notebookData.mNotebookName);

                    Intent intentVocabulary = new Intent();
                    intentVocabulary.setClass(mContext, DictationVocabularyActivity.class);
                    intentVocabulary.putExtra("intent_notebook_name", notebookData.mNotebookName);
                    intentVocabulary.putExtra("intent_notebook_vid", notebookData.mVid);
                    intentVocabulary.putExtra("type", mType);
                    mContext.startActivity(intentVocabulary);
                }
            }
        });

    }

    /**
     * 设置学字的数据
     */
    public void setWordCharacterFilter(List<PoemFilterBean.RetArray> retArrays) {
        // Only stores the list and shows the panel; the lists stay unchanged until updateListView
        // rebuilds cates from it.
        setVisibility(VISIBLE);
        this.retArrays = retArrays;
    }

    /**
     * 设置word的自定义notebook数据
     */
    public void setNotebookListFilter(JSONArray arrayList) {
        // The existing list object is reused, so a list the panel already holds is refilled rather
        // than replaced.
        if (null != mNotebookList) {
            mNotebookList.clear();
        } else {
            mNotebookList = new ArrayList<>();
        }

        for (int i = 0; i < arrayList.length(); i++) {
            JSONObject object = arrayList.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the notebook list may be shorter
            // than the array.
            if (object != null) {
                String name = object.optString("name");
                String amount = object.optString("amount");
                String type = object.optString("type");
                String vid = object.optString("id");
                NotebookData notebookData = new NotebookData(name, amount, type, vid);
                mNotebookList.add(notebookData);
            }
        }
    }

    public void showRight(PoemFilterBean.RetArray catePoem) {
        List<PoemFilterBean.Item> itemList = catePoem.getItems();
        // A category with no items leaves the previous right-hand rows on screen unchanged.
        if (itemList != null && itemList.size() > 0) {
            grades.clear();
            for (int i = 0; i < itemList.size(); i++) {
                PoemFilterBean.Item item = itemList.get(i);
                grades.add(item.getDisplayName());
            }
            gradeAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示自定义notebook列表
     */
    final void showNotebookList() {
        // Requires mNotebookList to be non-null, which setNotebookListFilter ensures.
        grades.clear();
        for (NotebookData notebookData : mNotebookList) {
            grades.add(notebookData.getInfo());
        }
        gradeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the strings of the list it is given; the panel passes grades itself, so edits to
     * grades show after notifyDataSetChanged.
     */
    public class TextAdapter extends BaseAdapter {

        public Context context;

        public List<String> cates;

        public TextAdapter(Context context, List<String> cates) {

            this.context = context;
            this.cates = cates;

        }

        @Override
        public int getCount() {
            return cates.size();
        }

        @Override
        public Object getItem(int i) {
            return cates.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        class ViewHolder {
            @BindView(R.id.tv_poem_filter_right)
            public TextView tvPoemFilterRight;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row view already carries its holder as its tag, so inflation and binding
            // happen once per row view.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_poem_filter_right,null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            if (cates.get(i) != null) {
                holder.tvPoemFilterRight.setGravity(Gravity.CENTER);
                holder.tvPoemFilterRight.setText(cates.get(i));
                ViewConfig.setTextSize(holder.tvPoemFilterRight, ViewConfig.TEXT_SIZE_T4);
                ViewConfig.setTextColor(holder.tvPoemFilterRight, "#555555");
            }
            return view;
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void updateType(String type) {
        mType = type;
    }

    public void updateListView(String type) {
        mType = type;
        if (null != retArrays && retArrays.size() > 0) {
            // Labels are rebuilt in the order of retArrays, so left position i matches
            // retArrays.get(i). With three categories and notebooks present, cates gets four
            // entries and position 3 is the custom entry.
            cates.clear();
            for (int i = 0; i < retArrays.size(); i++) {
                PoemFilterBean.RetArray poemFilterBean = retArrays.get(i);
                cates.add(poemFilterBean.getDisplayName());
            }
        }

        if (mNotebookList != null && mNotebookList.size() > 0) {
            cates.add("自定义");
        }
        cateAdapter.notifyDataSetChanged();

        // 当listView在判定的条目的时候
        if (null != retArrays && mLeftPosition < retArrays.size()) {
            currentCate = retArrays.get(mLeftPosition);
            changeItemViewState(mLeftPosition);
            showRight(retArrays.get(mLeftPosition));
        } else {
            // 自定义词库
            changeItemViewState(mLeftPosition);
            if (null != mNotebookList) {
                showNotebookList();
            }
        }
    }

    /**
     * 修改点中的cateSelectLeftListView的字体颜色 已经背景色
     */
    final void changeItemViewState(final int position) {
        // Posted to the list's queue so it runs after the adapter change has laid out the rows;
        // before layout the visible range and children would not reflect the new data.
        lvCateSelectLeft.post(new Runnable() {
            @Override
            public void run() {

                int firstListItemPosition = lvCateSelectLeft.getFirstVisiblePosition();
                int lastListItemPosition = lvCateSelectLeft.getLastVisiblePosition();

                // i 是可见子项的下标，从 0 开始
                for (int i = 0; i <= lastListItemPosition - firstListItemPosition; i++) {
                    View itemView = lvCateSelectLeft.getChildAt(i);
                    TextView textView = (TextView) itemView.findViewById(android.R.id.text1);
                    ViewConfig.setTextSize(textView, ViewConfig.TEXT_SIZE_T4);

                    if (i == position - firstListItemPosition) {
                        itemView.setBackgroundColor(getResources().getColor(R.color.white));
                        ViewConfig.setTextColor(textView, "#17A554");
                    } else {
                        itemView.setBackgroundColor(getResources().getColor(R.color.popup_window_bg));
                        ViewConfig.setTextColor(textView, "#333333");
                    }
                }
            }
        });
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return onItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Left clicks call onSelectCate, while right clicks call onSelect for a grade or
     * onSelectNotebook for a notebook.
     */
    public interface OnItemSelectListener {
        void onSelect(PoemFilterBean.RetArray cate, PoemFilterBean.Item grade);

        void onSelectNotebook(String notebookName);
        void onSelectCate(String cateName);
    }
}
