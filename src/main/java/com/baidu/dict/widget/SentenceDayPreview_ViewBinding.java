/*
 * Binds a SentenceDayPreview's content, author, bottom-bar, favorite and vote views from a source
 * view, and routes clicks on the vocab, share and page-vote layouts to the preview's
 * onBarItemClick. Both constructors lead to bindViews, which stores the target, assigns the views,
 * and keeps the three clickable views in fields so unbind can detach their listeners later. unbind
 * nulls the target's view fields and the kept views, and a second call throws. Each method first
 * offers the call to the static $ic hook and skips its own body when the hook handles it.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SentenceDayPreview_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Non-null from binding until unbind; unbind treats null here as a repeated call.
   */
  public SentenceDayPreview target;
  /**
   * Kept only so unbind can remove the click listener installed in bindViews.
   */
  public View viewLayoutVocab;
  public View viewShareLayout;
  public View viewPageVoteLayout;

  /**
   * The single-argument form uses the preview itself as the root for view lookups, hence
   * bindViews(target, target).
   */
  public SentenceDayPreview_ViewBinding(SentenceDayPreview target) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target};
      interceptable.invokeUnInit(65536, context);
      // When the lowest bit of the flag is set, binding runs with the arguments the hook placed in
      // callArgs, and the hook's init body runs instead of the default path.
      if ((context.flag & 1) != 0) {
        Object[] callArgs = context.callArgs;
        bindViews((SentenceDayPreview) callArgs[0], (View) callArgs[1]);
        context.thisArg = this;
        interceptable.invokeInitBody(65536, context);
        return;
      }
    }
    bindViews(target, target);
  }

  /**
   * Lets the caller choose a different root view to search; binding is otherwise the same.
   */
  public SentenceDayPreview_ViewBinding(final SentenceDayPreview target, View source) {
    bindViews(target, source);
  }

  /**
   * Each lookup throws through ButterKnife's Utils if its id is absent under source, naming the
   * field or method in the message. A layout missing any of these eight ids therefore fails here
   * instead of leaving a null field.
   */
  private void bindViews(final SentenceDayPreview target, View source) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[] {target, source};
      interceptable.invokeUnInit(65537, context);
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    this.target = target;

    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'mAuthorTv'", TextView.class);
    target.mBottomBarLayout = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
    target.mFavoriteTv = Utils.findRequiredView(source, R.id.favorite_tv, "field 'mFavoriteTv'");
    target.mVoteTv = Utils.findRequiredViewAsType(source, R.id.page_vote_tv, "field 'mVoteTv'", TextView.class);
    // All three layouts share one handler, so onBarItemClick must tell them apart from the view it
    // receives.
    viewLayoutVocab =
        Utils.findRequiredView(
            source,
            R.id.layout_vocab,
            "method 'onBarItemClick'");
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs.
    viewLayoutVocab.setOnClickListener(
        new DebouncingOnClickListener() {
          public static Interceptable $ic;
          public transient FieldHolder $fh;

          @Override
          public void doClick(View v) {
            Interceptable interceptable2 = $ic;
            // The hook can consume the click: a non-null result from invokeL means onBarItemClick
            // is not called.
            if (interceptable2 == null || interceptable2.invokeL(1048576, this, v) == null) {
              target.onBarItemClick(v);
            }
          }
        });
    viewShareLayout =
        Utils.findRequiredView(
            source,
            R.id.share_layout,
            "method 'onBarItemClick'");
    viewShareLayout.setOnClickListener(
        new DebouncingOnClickListener() {
          public static Interceptable $ic;
          public transient FieldHolder $fh;

          @Override
          public void doClick(View v) {
            Interceptable interceptable2 = $ic;
            if (interceptable2 == null || interceptable2.invokeL(1048576, this, v) == null) {
              target.onBarItemClick(v);
            }
          }
        });
    viewPageVoteLayout =
        Utils.findRequiredView(
            source,
            R.id.page_vote_layout,
            "method 'onBarItemClick'");
    viewPageVoteLayout.setOnClickListener(
        new DebouncingOnClickListener() {
          public static Interceptable $ic;
          public transient FieldHolder $fh;

          @Override
          public void doClick(View v) {
            Interceptable interceptable2 = $ic;
            if (interceptable2 == null || interceptable2.invokeL(1048576, this, v) == null) {
              target.onBarItemClick(v);
            }
          }
        });
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    // Read into a local so the null check can reject a second unbind before anything is cleared.
    SentenceDayPreview target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mContentTv = null;
    target.mAuthorTv = null;
    target.mBottomBarLayout = null;
    target.mFavoriteTv = null;
    target.mVoteTv = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that capture the target.
    viewLayoutVocab.setOnClickListener(null);
    viewLayoutVocab = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
    viewPageVoteLayout.setOnClickListener(null);
    viewPageVoteLayout = null;
  }
}
