/*
 * Binds the title TextView of a date-header row into a SectionViewHolder and releases it on
 * unbind. As with the row binding, one instance binds once and can unbind only once.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookOtherListAdapter$SectionViewHolder_ViewBinding
  implements Unbinder
{
  public NotebookOtherListAdapter.SectionViewHolder target;

  public NotebookOtherListAdapter$SectionViewHolder_ViewBinding(NotebookOtherListAdapter.SectionViewHolder target, View source)
  {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind()
  {
    NotebookOtherListAdapter.SectionViewHolder target = this.target;
    // Calling unbind again after it has cleared the target throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
  }
}
