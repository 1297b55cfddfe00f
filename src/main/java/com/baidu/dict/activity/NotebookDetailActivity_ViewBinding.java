/*
 * Binds the notebook detail screen's views to fields of a NotebookDetailActivity and routes clicks
 * on fifteen views to that activity's handler methods, in the manner of ButterKnife's generated
 * bindings. The constructor looks up every view by resource id from one root view, assigns the
 * ones the activity keeps as fields, and attaches a debouncing click listener to each clickable
 * view. Views that carry a listener are also kept in this object, so unbind() can later detach
 * each listener and clear every field it set. A static Interceptable hook sits in front of each
 * click body and of unbind, and can take over a call before the default logic runs.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public class NotebookDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Shared by every instance and every listener below. While it is null, each guarded body runs
	 * unchanged. When set, its invoke result decides whether the default body is skipped.
	 */
	public static Interceptable $ic;
	public transient FieldHolder $fh;
	/**
	 * Non-null from construction until unbind(). unbind() uses a null here to detect that the
	 * bindings were already cleared.
	 */
	public NotebookDetailActivity target;
	/**
	 * Each view field from here down holds a view that received a click listener, so unbind() can
	 * remove it. The last five views have no field on the activity and are reachable only through
	 * these fields.
	 */
	public View viewDelete;
	public View viewDictation;
	public View viewAdd;
	public View viewCopyTo;
	public View viewSelectConfirm;
	public View viewTabAllItem;
	public View viewTabWordItem;
	public View viewTabTermItem;
	public View viewTabPoemItem;
	public View viewSortType;
	public View viewNavBack;
	public View viewErrorProcess;
	public View viewSelectCancel;
	public View viewNavEdit;
	public View viewBlank;

	/**
	 * Uses the window's decor view as the lookup root, so the activity's content view must already
	 * be set; otherwise the required lookups fail.
	 */
	public NotebookDetailActivity_ViewBinding(NotebookDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Every lookup is a required one: a missing id or a view of the wrong class throws at once.
	 * The description string passed in is placed in the error message to name the field or method
	 * involved. Bindings are created in a fixed order, so a failure leaves earlier fields assigned
	 * and later ones untouched.
	 */
	public NotebookDetailActivity_ViewBinding(final NotebookDetailActivity target, View source) {
		this.target = target;
		// findRequiredViewAsType combines the lookup and the type cast. For example, if
		// tv_nav_title were not a TextView, the call would throw instead of assigning a wrong
		// type.
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mTitleView'", TextView.class);
		target.mEditView = Utils.findRequiredViewAsType(source, R.id.tv_nav_edit, "field 'mEditView'", TextView.class);
		target.mErrorView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorView'");
		target.mLoadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'mLoadingView'");
		target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerView'", FixedViewPager.class);
		target.mBottomView = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mBottomView'");
		target.mEditModeView = Utils.findRequiredView(source, R.id.layout_operation, "field 'mEditModeView'");
		// Finds the view first and casts it in a second step because the same view object is
		// needed twice: cast for the activity field, and uncast for the listener and unbind
		// bookkeeping. The description names both the field and the method, since both depend on
		// this one id.
		View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteView' and method 'onDeleteClick'");
		target.mDeleteView = Utils.castView(view, R.id.tv_delete, "field 'mDeleteView'", TextView.class);
		this.viewDelete = view;
		// ButterKnife's debouncing listener drops a click that arrives before the previous click's
		// re-enable has been posted to the main thread. This keeps a fast double tap from calling
		// onDeleteClick twice; the same applies to every listener below.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				// The handler runs only when no hook is installed or the hook's invokeL returns
				// null. A non-null return means the hook handled the click, so the activity method
				// is skipped. Every listener below uses the same guard.
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onDeleteClick();
				}
			}
		});
		// A plain View container with no listener, so it gets no field in this class and unbind()
		// only clears it on the activity.
		target.mDictationModeView = Utils.findRequiredView(source, R.id.layout_dictation_mode, "field 'mDictationModeView'");
		View view2 = Utils.findRequiredView(source, R.id.tv_dictation, "field 'mDictationView' and method 'onDictationClick'");
		target.mDictationView = Utils.castView(view2, R.id.tv_dictation, "field 'mDictationView'", TextView.class);
		this.viewDictation = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onDictationClick();
				}
			}
		});
		// Follows the same find, cast, store and listen sequence as the delete button. Only the
		// id, the target field and the handler differ.
		View view3 = Utils.findRequiredView(source, R.id.tv_add, "field 'mAddView' and method 'onAddClick'");
		target.mAddView = Utils.castView(view3, R.id.tv_add, "field 'mAddView'", TextView.class);
		this.viewAdd = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onAddClick();
				}
			}
		});
		View view4 = Utils.findRequiredView(source, R.id.tv_copy_to, "field 'mCopyToView' and method 'onCopyToClick'");
		target.mCopyToView = Utils.castView(view4, R.id.tv_copy_to, "field 'mCopyToView'", TextView.class);
		this.viewCopyTo = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onCopyToClick();
				}
			}
		});
		target.mNotebookSelectView = Utils.findRequiredView(source, R.id.layout_notebook_select, "field 'mNotebookSelectView'");
		View view5 = Utils.findRequiredView(source, R.id.tv_select_confirm, "field 'mSelectConfirmView' and method 'onSelectConfirmClick'");
		target.mSelectConfirmView = Utils.castView(view5, R.id.tv_select_confirm, "field 'mSelectConfirmView'", TextView.class);
		this.viewSelectConfirm = view5;
		view5.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onSelectConfirmClick();
				}
			}
		});
		// Only the list is bound here. Its adapter and item clicks are left to the activity.
		target.mNotebookCustomListView = Utils.findRequiredViewAsType(source, R.id.lv_notebook_custom, "field 'mNotebookCustomListView'", ListView.class);
		// The tab items are stored as plain View with no cast, so their layout may use any view
		// class.
		View view6 = Utils.findRequiredView(source, R.id.tab_all_item, "field 'mTabAllItemView' and method 'onAllItemClick'");
		target.mTabAllItemView = view6;
		this.viewTabAllItem = view6;
		view6.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onAllItemClick();
				}
			}
		});
		// Same pattern as the all-items tab. The four tabs differ only in id, field and handler.
		View view7 = Utils.findRequiredView(source, R.id.tab_word_item, "field 'mTabWordItemView' and method 'onWordItemClick'");
		target.mTabWordItemView = view7;
		this.viewTabWordItem = view7;
		view7.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onWordItemClick();
				}
			}
		});
		View view8 = Utils.findRequiredView(source, R.id.tab_term_item, "field 'mTabTermItemView' and method 'onTermItemClick'");
		target.mTabTermItemView = view8;
		this.viewTabTermItem = view8;
		view8.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onTermItemClick();
				}
			}
		});
		View view9 = Utils.findRequiredView(source, R.id.tab_poem_item, "field 'mTabPoemItemView' and method 'onPoemItemClick'");
		target.mTabPoemItemView = view9;
		this.viewTabPoemItem = view9;
		view9.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onPoemItemClick();
				}
			}
		});
		// Cast to ImageView, unlike the other clickable views, which are TextViews or plain Views.
		View view10 = Utils.findRequiredView(source, R.id.iv_sort_type, "field 'mSortTypeView' and method 'onSortTypeClick'");
		target.mSortTypeView = Utils.castView(view10, R.id.iv_sort_type, "field 'mSortTypeView'", ImageView.class);
		this.viewSortType = view10;
		view10.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onSortTypeClick();
				}
			}
		});
		// Only a click handler is bound for this view, with no activity field. That is why its
		// description mentions just the method.
		View find = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
		this.viewNavBack = find;
		find.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onBackClick();
				}
			}
		});
		View find2 = Utils.findRequiredView(source, R.id.tv_error_process, "method 'onErrorProcessClick'");
		this.viewErrorProcess = find2;
		find2.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onErrorProcessClick();
				}
			}
		});
		View find3 = Utils.findRequiredView(source, R.id.tv_select_cancel, "method 'onSelectCancelClick'");
		this.viewSelectCancel = find3;
		find3.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onSelectCancelClick();
				}
			}
		});
		View find4 = Utils.findRequiredView(source, R.id.layout_nav_edit, "method 'onEditClick'");
		this.viewNavEdit = find4;
		find4.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onEditClick();
				}
			}
		});
		// Last binding in the constructor. If any lookup above throws, this listener and the
		// fields after the failing one are never set.
		View find5 = Utils.findRequiredView(source, R.id.view_blank, "method 'onBlankClick'");
		this.viewBlank = find5;
		find5.setOnClickListener(new DebouncingOnClickListener() {
			public transient FieldHolder $fh;

			@Override
			public void doClick(View p0) {
				Interceptable interceptable = $ic;
				if (interceptable == null || interceptable.invokeL(1048576, this, p0) == null) {
					target.onBlankClick();
				}
			}
		});
	}

	/**
	 * Must be called at most once per instance, and only after the constructor has finished. Each
	 * listener captures the activity, so clearing everything here lets the activity and its views
	 * be released after it is destroyed.
	 */
	@Override
	public void unbind() {
		Interceptable interceptable = $ic;
		// Same hook check as the click listeners. If the hook handles the call, nothing is cleared
		// and no exception is thrown.
		if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
			NotebookDetailActivity target = this.target;
			// The target is read into a local and the field is nulled before the other fields are
			// cleared. A second call therefore falls through to the exception below.
			if (target != null) {
				this.target = null;
				// Clears only the activity fields that the constructor assigned. Views bound to a
				// method only have no activity field to clear.
				target.mTitleView = null;
				target.mEditView = null;
				target.mErrorView = null;
				target.mLoadingView = null;
				target.mViewPagerView = null;
				target.mBottomView = null;
				target.mEditModeView = null;
				target.mDeleteView = null;
				target.mDictationModeView = null;
				target.mDictationView = null;
				target.mAddView = null;
				target.mCopyToView = null;
				target.mNotebookSelectView = null;
				target.mSelectConfirmView = null;
				target.mNotebookCustomListView = null;
				target.mTabAllItemView = null;
				target.mTabWordItemView = null;
				target.mTabTermItemView = null;
				target.mTabPoemItemView = null;
				target.mSortTypeView = null;
				// Removes each listener before dropping its reference, so the view no longer holds
				// the anonymous listener or, through it, the activity. The order of pairs does not
				// matter, but every view field stored by the constructor must appear here.
				this.viewDelete.setOnClickListener(null);
				this.viewDelete = null;
				this.viewDictation.setOnClickListener(null);
				this.viewDictation = null;
				this.viewAdd.setOnClickListener(null);
				this.viewAdd = null;
				this.viewCopyTo.setOnClickListener(null);
				this.viewCopyTo = null;
				this.viewSelectConfirm.setOnClickListener(null);
				this.viewSelectConfirm = null;
				this.viewTabAllItem.setOnClickListener(null);
				this.viewTabAllItem = null;
				this.viewTabWordItem.setOnClickListener(null);
				this.viewTabWordItem = null;
				this.viewTabTermItem.setOnClickListener(null);
				this.viewTabTermItem = null;
				this.viewTabPoemItem.setOnClickListener(null);
				this.viewTabPoemItem = null;
				this.viewSortType.setOnClickListener(null);
				this.viewSortType = null;
				this.viewNavBack.setOnClickListener(null);
				this.viewNavBack = null;
				this.viewErrorProcess.setOnClickListener(null);
				this.viewErrorProcess = null;
				this.viewSelectCancel.setOnClickListener(null);
				this.viewSelectCancel = null;
				this.viewNavEdit.setOnClickListener(null);
				this.viewNavEdit = null;
				this.viewBlank.setOnClickListener(null);
				this.viewBlank = null;
				return;
			}
			// Reached when unbind() runs on an instance whose target was already cleared, that is,
			// on a repeated call.
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
