/*
 * Holds typed references to the child views of the share panel layout, so callers do not repeat
 * findViewById lookups. The one-argument inflate delegates to the three-argument inflate. That
 * method inflates the layout without attaching it, adds it to the parent itself when asked, and
 * hands the root to bind. bind looks up each required child in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first missing
 * id. Each method first defers to the static $ic interceptor when that supplies a result.
 */
package com.baidu.dict.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.baidu.dict.share.R;
import com.baidu.kc.widget.roundcorner.RoundCornerLayout;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * A view binding class for the layout common_share_view.xml
 */
public final class CommonShareViewBinding implements ViewBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The inflated layout's root, which bind casts to ConstraintLayout. getRoot returns it.
     */
    public ConstraintLayout rootView;
    public ConstraintLayout llShareFirstScroll;
    public TextView shareCopyUrl;
    /**
     * Preview container type from the round-corner widget library; bind casts the found view to
     * it.
     */
    public RoundCornerLayout sharePreviewCon;
    public View sharePreviewConBg;
    /**
     * A ConstraintLayout Group, through which the preview views it references can change
     * visibility together.
     */
    public Group sharePreviewConGroup;
    public TextView shareText;
    public TextView titlePengyouquan;
    public TextView titleQq;
    public TextView titleQqzone;
    public TextView titleSavePhoto;
    public TextView titleWeibo;
    public TextView titleWeixin;

    /**
     * Private, so instances come only from bind. Every argument has been checked as non-null
     * there.
     */
    private CommonShareViewBinding(ConstraintLayout rootView, ConstraintLayout llShareFirstScroll, TextView shareCopyUrl, RoundCornerLayout sharePreviewCon, View sharePreviewConBg, Group sharePreviewConGroup, TextView shareText, TextView titlePengyouquan, TextView titleQq, TextView titleQqzone, TextView titleSavePhoto, TextView titleWeibo, TextView titleWeixin) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            // The arguments are packed in declaration order, so an interceptor can read them when
            // it runs the constructor body in place of this one.
            newInitContext.initArgs = new Object[]{rootView, llShareFirstScroll, shareCopyUrl, sharePreviewCon, sharePreviewConBg, sharePreviewConGroup, shareText, titlePengyouquan, titleQq, titleQqzone, titleSavePhoto, titleWeibo, titleWeixin};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                // When the interceptor ran the body, the fields below are left for it to set.
                return;
            }
        }
        this.rootView = rootView;
        this.llShareFirstScroll = llShareFirstScroll;
        this.shareCopyUrl = shareCopyUrl;
        this.sharePreviewCon = sharePreviewCon;
        this.sharePreviewConBg = sharePreviewConBg;
        this.sharePreviewConGroup = sharePreviewConGroup;
        this.shareText = shareText;
        this.titlePengyouquan = titlePengyouquan;
        this.titleQq = titleQq;
        this.titleQqzone = titleQqzone;
        this.titleSavePhoto = titleSavePhoto;
        this.titleWeibo = titleWeibo;
        this.titleWeixin = titleWeixin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (ConstraintLayout) result.objValue;
            }
        }
        // Returns the same root view that bind received, not a copy.
        return this.rootView;
    }

    @NonNull
    public static CommonShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65538, null, inflater);
            if (result != null) {
                return (CommonShareViewBinding) result.objValue;
            }
        }
        // Equivalent to inflating with no parent and no attachment. The caller must add the
        // returned root to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65539, null, inflater, parent, attachToParent);
            if (result != null) {
                return (CommonShareViewBinding) result.objValue;
            }
        }
        // The layout is always inflated with attachToRoot false, so the root's layout params come
        // from parent when one is given, and the view is added only below. With attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.common_share_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Routes freshly inflated views through the same lookup checks as externally inflated
        // ones.
        return bind(root);
    }

    @NonNull
    public static CommonShareViewBinding bind(@NonNull View rootView) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, rootView);
            if (result != null) {
                return (CommonShareViewBinding) result.objValue;
            }
        }
        // id always holds the view id looked up last, so it names the missing view on failure
        int id = R.id.ll_share_first_scroll;
        // The lookups run from ll_share_first_scroll through title_weixin in layout-field order.
        // The first null stops the chain and falls through to the throw below.
        ConstraintLayout llShareFirstScroll = (ConstraintLayout) rootView.findViewById(id);
        if (llShareFirstScroll != null) {
            id = R.id.shareCopyUrl;
            TextView shareCopyUrl = (TextView) rootView.findViewById(id);
            if (shareCopyUrl != null) {
                id = R.id.share_preview_con;
                RoundCornerLayout sharePreviewCon = (RoundCornerLayout) rootView.findViewById(id);
                if (sharePreviewCon != null) {
                    id = R.id.share_preview_con_bg;
                    View sharePreviewConBg = rootView.findViewById(id);
                    if (sharePreviewConBg != null) {
                        id = R.id.share_preview_con_group;
                        Group sharePreviewConGroup = (Group) rootView.findViewById(id);
                        if (sharePreviewConGroup != null) {
                            id = R.id.share_text;
                            TextView shareText = (TextView) rootView.findViewById(id);
                            if (shareText != null) {
                                id = R.id.title_pengyouquan;
                                TextView titlePengyouquan = (TextView) rootView.findViewById(id);
                                if (titlePengyouquan != null) {
                                    id = R.id.title_qq;
                                    TextView titleQq = (TextView) rootView.findViewById(id);
                                    if (titleQq != null) {
                                        id = R.id.title_qqzone;
                                        TextView titleQqzone = (TextView) rootView.findViewById(id);
                                        if (titleQqzone != null) {
                                            id = R.id.title_save_photo;
                                            TextView titleSavePhoto = (TextView) rootView.findViewById(id);
                                            if (titleSavePhoto != null) {
                                                id = R.id.title_weibo;
                                                TextView titleWeibo = (TextView) rootView.findViewById(id);
                                                if (titleWeibo != null) {
                                                    id = R.id.title_weixin;
                                                    TextView titleWeixin = (TextView) rootView.findViewById(id);
                                                    if (titleWeixin != null) {
                                                        // Reached only when all twelve children are
                                                        // non-null. The root itself is cast to
                                                        // ConstraintLayout, so a root of another type throws
                                                        // ClassCastException here.
                                                        return new CommonShareViewBinding((ConstraintLayout) rootView, llShareFirstScroll, shareCopyUrl, sharePreviewCon, sharePreviewConBg, sharePreviewConGroup, shareText, titlePengyouquan, titleQq, titleQqzone, titleSavePhoto, titleWeibo, titleWeixin);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the id of the failed lookup as a resource name, such as the full name of
        // share_text, which is more readable than the raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
