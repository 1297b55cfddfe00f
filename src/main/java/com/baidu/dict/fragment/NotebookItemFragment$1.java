/*
 * Handles rename and delete requests from the notebook list adapters, logging a statistics event
 * first in each case. Rename opens NotebookRenameActivity with the notebook's name and vid as
 * extras. Delete hands the vid and name back to the owning fragment's deleteNotebook.
 */
package com.baidu.dict.fragment;

import android.content.Intent;

import com.baidu.dict.activity.NotebookRenameActivity;
import com.baidu.dict.adapter.NotebookInfoListViewAdapter;
import com.baidu.mobstat.StatService;

public class NotebookItemFragment$1 implements NotebookInfoListViewAdapter.NotebookOperationListener {
    /**
     * The owning fragment, whose context, startActivity and deleteNotebook every action uses.
     */
    public final NotebookItemFragment this$0;

    public NotebookItemFragment$1(NotebookItemFragment fragment) {
        this$0 = fragment;
    }

    @Override
    public void rename(String vid, String name) {
        StatService.onEvent(this$0.getContext(), "nif_rename_notebook", "2.5版本-生词本-重命名");
        Intent intent = new Intent();
        intent.setClass(this$0.getContext(), NotebookRenameActivity.class);
        intent.putExtra("notebook_name", name);
        intent.putExtra("notebook_vid", vid);
        this$0.startActivity(intent);
    }

    @Override
    public void delete(String vid, String name) {
        StatService.onEvent(this$0.getContext(), "nif_delete_notebook", "2.5版本-生词本-删除");
        this$0.deleteNotebook(vid, name);
    }
}
