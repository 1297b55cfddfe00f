/*
 * Binds the three text fields of the recommendation row holder to their views in the row layout
 * and clears them on unbind. Unbind may run only once, because a second call throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class EverydayRecommendationAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EverydayRecommendationAdapter.ViewHolder target;

  public EverydayRecommendationAdapter$ViewHolder_ViewBinding(EverydayRecommendationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.poem_name_tv, "field 'tvName'", TextView.class);
    // The pinyin field is bound to the tv_poem_author view.
    target.tvPinyin = Utils.findRequiredViewAsType(source, R.id.tv_poem_author, "field 'tvPinyin'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.poem_body_tv, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EverydayRecommendationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPinyin = null;
    target.tvContent = null;
  }
}
