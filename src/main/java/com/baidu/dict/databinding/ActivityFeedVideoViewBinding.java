/*
 * Declares the binding for the feed video layout: seven view references (title text, arrow, two
 * constraint layouts, a player frame, a like-and-share bar and a related-feed list) plus one
 * bindable FeedVideoViewModel field. The setter for that field is left to a subclass. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_feed_video_view, and the
 * bind overloads end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each method first asks the interceptor in $ic and returns
 * its cast result when one is given.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.feed.FeedVideoViewModel;
import com.baidu.dict.activity.feed.view.FeedLikeAndShareLayout;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ActivityFeedVideoViewBinding extends ViewDataBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The view fields are filled only by the constructor, unless the interceptor replaces its
     * body, in which case they stay null here.
     */
    public TextView feedTitle;
    public ImageView feedTitleArrow;
    public ConstraintLayout feedVideoLayout;
    public ConstraintLayout feedVideoLink;
    public FrameLayout feedVideoPlayer;
    public FeedLikeAndShareLayout likeAndShareLayout;
    @Bindable
    public FeedVideoViewModel mModel;
    public VSRecyclerView relatedFeedList;

    /**
     * Each view argument maps one-to-one to the public field of the same name. localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public ActivityFeedVideoViewBinding(Object bindingComponent, View root, int localFieldCount, TextView feedTitle, ImageView feedTitleArrow, ConstraintLayout feedVideoLayout, ConstraintLayout feedVideoLink, FrameLayout feedVideoPlayer, FeedLikeAndShareLayout likeAndShareLayout, VSRecyclerView relatedFeedList) {
        super(bindingComponent, root, localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, localFieldCount, feedTitle, feedTitleArrow, feedVideoLayout, feedVideoLink, feedVideoPlayer, likeAndShareLayout, relatedFeedList};
            interceptable.invokeUnInit(65536, context);
            // the hotfix runtime may replace the constructor body
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.feedTitle = feedTitle;
        this.feedTitleArrow = feedTitleArrow;
        this.feedVideoLayout = feedVideoLayout;
        this.feedVideoLink = feedVideoLink;
        this.feedVideoPlayer = feedVideoPlayer;
        this.likeAndShareLayout = likeAndShareLayout;
        this.relatedFeedList = relatedFeedList;
    }

    public FeedVideoViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (FeedVideoViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    /**
     * Implemented by the generated subclass, which decides whether setting a model schedules a
     * rebind.
     */
    public abstract void setModel(FeedVideoViewModel feedVideoViewModel);

    public static ActivityFeedVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Adds the default component and delegates, keeping the caller's parent and attach flag.
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) ? inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()) : (ActivityFeedVideoViewBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static ActivityFeedVideoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // The layout id here is what lets the result be cast to this binding type.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) ? (ActivityFeedVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_video_view, root, attachToRoot, component) : (ActivityFeedVideoViewBinding) invokeCommon.objValue;
    }

    public static ActivityFeedVideoViewBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (ActivityFeedVideoViewBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityFeedVideoViewBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // view.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) ? (ActivityFeedVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_video_view, null, false, component) : (ActivityFeedVideoViewBinding) invokeLL.objValue;
    }

    public static ActivityFeedVideoViewBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (ActivityFeedVideoViewBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityFeedVideoViewBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        // For a view already inflated from activity_feed_video_view. The layout id selects which
        // binding the library builds.
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) ? (ActivityFeedVideoViewBinding) bind(component, view, R.layout.activity_feed_video_view) : (ActivityFeedVideoViewBinding) invokeLL.objValue;
    }
}
