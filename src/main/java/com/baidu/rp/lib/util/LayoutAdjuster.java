/*
 * Walks a view tree and rewrites the layout params, padding and text size of each child whose tag
 * is a String. Tokens inside that tag decide what changes, and values are scaled by factors the
 * caller passes in. fitToScreen recurses depth-first into child ViewGroups before adjusting the
 * child itself, skips any ListView and its subtree, and hands each tagged child to processItem.
 * processItem picks a branch by the parent's type and builds fresh layout params from the current
 * size, the old params and the tag tokens. It then applies padding and font scaling whatever the
 * parent is; tokens are found with plain substring tests, so the order of checks decides which one
 * wins.
 */
package com.baidu.rp.lib.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 计算每个需要资源适应多分辨率的视图，调整他们的属性(大小边距等)
 */
public class LayoutAdjuster  {
    /**
     * Shared instance handed out by sharedInstance; it is created lazily and nothing here resets
     * it.
     */
    public static LayoutAdjuster instance;

    public LayoutAdjuster(){

    }

    /**
     * Returns the shared instance, creating it on the first call; later calls return the same
     * object.
     */
    public static LayoutAdjuster sharedInstance(){
        if(instance == null){
            instance = new LayoutAdjuster();
        }
        return instance;
    }


    /******

     这个用于让app在多分辨率上表现一致

     为了方便处理 ： c代表center  l代表left r代表right t代表top b代表bottom v代表vertical

     标签内容为：width - height- leftMargin - rightMargin - topMargin - bottomMargin - gravity的缩写 - weight
     标签的元素全部为可以省略的，没有顺序的规定
     width和height：sw/sh表示按比例缩放当前大小，fw/fh表示match_parent，ww/wh表示wrap_content；
     在FrameLayout和ScrollView中还可以用wsfrom/hsfrom加数值指定按比例缩放的原始值
     margin：sl/sr/st/sb表示按比例缩放，不写表示保持原值；
     在FrameLayout和ScrollView中还可以用lsfrom/rsfrom/tsfrom/bsfrom加数值指定按比例缩放的原始值
     padding：spl/spr/spt/spb表示按比例缩放
     gravity: 不写 表示 保持默认的gravity
     weight写 weight 表示 1.0 否则保持原来的weight
     sfont表示按比例缩放字体大小
     */
    public  void fitToScreen(
            Context c,
            ViewGroup content,
            final float offsetMarginX,
            final float offsetMarginY,
            final float offsetWidth,
            final float offsetHeight) {

        // A ListView passed as the root is left untouched, and the loop below never descends into
        // a nested ListView either, so list rows are not rescaled.
        if(content instanceof ListView){return;}

        // Children are visited in index order; a nested ViewGroup has its own children adjusted
        // first, then the ViewGroup itself is processed as an item if it carries a String tag.
        for (int j = 0; j < content.getChildCount(); j++) {
            if (content.getChildAt(j) instanceof ViewGroup && !(content.getChildAt(j) instanceof ListView)) {
                // Empty ViewGroups are not recursed into, though they can still be processed as
                // items below.
                if(((ViewGroup) content.getChildAt(j)).getChildCount() > 0) {
                    fitToScreen(c, (ViewGroup) content.getChildAt(j), offsetMarginX, offsetMarginY, offsetWidth, offsetHeight);
                }
            }
            final View item = content.getChildAt(j);
            // Children without a tag, or with a non-String tag, keep their layout unchanged.
            if (!(item.getTag() instanceof String)) {
                continue;
            }
            String tag = (String) item.getTag();
            processItem(item, tag, offsetMarginX, offsetMarginY, offsetWidth,offsetHeight);
        }
    }

    /**
     * Builds new layout params for one tagged view and replaces the old ones. Only width, height,
     * gravity, margins and, under a LinearLayout, weight are carried over, so other fields of the
     * previous params are lost. The parent type decides the params class, and a parent of any
     * other type gets no layout change, only the padding and font handling at the end. Sizes
     * scaled by sw or sh start from getWidth() and getHeight(), the size from the last layout
     * pass, not the size declared in XML.
     */
    @SuppressWarnings("ResourceType")
    private void processItem(View item, String tag, float offsetMarginX, float offsetMarginY, float offsetWidth,
            float offsetHeight) {
        if(item.getParent() instanceof LinearLayout) {
            // The cast relies on the view already holding LinearLayout params, as a child attached
            // to a LinearLayout does.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)item.getLayoutParams();
            int width = item.getWidth();
            // Fill, wrap and scale tokens are tested in that order, so a tag holding both fw and
            // sw gets MATCH_PARENT; with none of them the current pixel width is fixed in as an
            // exact size.
            if (tag.contains("fw")) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("ww")) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sw")) {
                // Example: a 200px view with offsetWidth 1.5 becomes 300px; the int cast
                // truncates, so 201px with 1.25 gives 251 rather than 251.25.
                width = (int)(item.getWidth() * offsetWidth);
            }

            int height = item.getHeight();
            if (tag.contains("fh")) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("wh")) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sh")) {
                height = (int)(item.getHeight() * offsetHeight);
            }

            float weight = param.weight;
            // Any tag containing weight forces weight 1.0; no other value can be set through the
            // tag.
            if (tag.contains("weight")) {
                weight = 1.0f;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
            // Gravity starts from the old params, so a tag without a gravity token keeps it.
            int gravity = param.gravity;

            // Longer tokens are tested before the shorter ones they contain, such as gchb and gch
            // before gc, gct before gc, and grt, grb, grcv before gr. The first contains() match
            // wins, so gc or gr would otherwise swallow them.
            if(tag.contains("glt")){
                gravity = Gravity.LEFT | Gravity.TOP;
            }else if(tag.contains("gtch")){
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }else if(tag.contains("gcv")){
                gravity = Gravity.CENTER_VERTICAL;
            }else if(tag.contains("gchb")){
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            }else if(tag.contains("gch")){
                gravity = Gravity.CENTER_HORIZONTAL;
            }else if(tag.contains("gct")){
                gravity = Gravity.CENTER | Gravity.TOP;
            }else if(tag.contains("gc")){
                gravity = Gravity.CENTER;
            }else if(tag.contains("gb")){
                gravity = Gravity.BOTTOM;
            }else if(tag.contains("grt")){
                gravity = Gravity.RIGHT | Gravity.TOP;
            }else if(tag.contains("grb")){
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
            }else if(tag.contains("grcv")){
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }else if(tag.contains("gr")){
                gravity = Gravity.RIGHT;
            }else if(tag.contains("glcv")){
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }
            params.gravity = gravity;


            // Margins start from the old params; each side token scales only that side, horizontal
            // sides by offsetMarginX and vertical ones by offsetMarginY.
            int leftMargin = param.leftMargin;
            int rightMargin = param.rightMargin;
            int topMargin = param.topMargin;
            int bottomMargin = param.bottomMargin;
            if (tag.contains("sl")) {
                leftMargin = (int)(param.leftMargin * offsetMarginX);
            }
            if (tag.contains("sr")) {
                rightMargin = (int)(param.rightMargin * offsetMarginX);
            }
            if (tag.contains("st")) {
                topMargin = (int)(param.topMargin * offsetMarginY);
            }
            if (tag.contains("sb")) {
                bottomMargin = (int)(param.bottomMargin * offsetMarginY);
            }
            // setMargins takes left, top, right, bottom, which differs from the order the locals
            // are declared in above.
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

            // Setting new params makes the view request a fresh layout, so the changes show on the
            // next pass.
            item.setLayoutParams(params);
        }else if(item.getParent() instanceof ScrollView) {
            // Children of a ScrollView carry FrameLayout.LayoutParams, which this cast relies on.
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) item.getLayoutParams();
            // Without a width token the current laid-out width is kept, as under a LinearLayout;
            // height below works the same way.
            int width = item.getWidth();
            if (tag.contains("fw")) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("ww")) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sw")) {
                width = (int) (item.getWidth() * offsetWidth);
            } else if(tag.contains("wsfrom")){
                // temp starts at the token, so the digits begin at index 6, just past the
                // six-letter token, and run to the next hyphen or the end of the tag. Example: tag
                // wsfrom120-sl gives temp wsfrom120-sl and end 9, so the number is 120; with
                // offsetWidth 1.5 the width becomes 180.
                String temp = tag.substring(tag.indexOf("wsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                // If anything but digits sits between the token and the next hyphen, or there are
                // no digits at all, Integer.parseInt throws NumberFormatException, which nothing
                // here catches.
                width = Integer.parseInt(temp.substring(6, end));
                width = (int)(width * offsetWidth);
            }

            int height = item.getHeight();
            if (tag.contains("fh")) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("wh")) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sh")) {
                height = (int) (item.getHeight() * offsetHeight);
            } else if (tag.contains("hsfrom")) {
                String temp = tag.substring(tag.indexOf("hsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                height = Integer.parseInt(temp.substring(6, end));
                height = (int)(height * offsetHeight);
            }

            int gravity = param.gravity;
            if (tag.contains("glt")) {
                gravity = Gravity.LEFT | Gravity.TOP;
            } else if (tag.contains("gtch")) {
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else if (tag.contains("gcv")) {
                gravity = Gravity.CENTER_VERTICAL;
            } else if (tag.contains("gchb")) {
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            } else if (tag.contains("gch")) {
                gravity = Gravity.CENTER_HORIZONTAL;
            } else if (tag.contains("gct")) {
                gravity = Gravity.CENTER | Gravity.TOP;
            } else if (tag.contains("gc")) {
                gravity = Gravity.CENTER;
            } else if (tag.contains("gb")) {
                gravity = Gravity.BOTTOM;
            } else if (tag.contains("grt")) {
                gravity = Gravity.RIGHT | Gravity.TOP;
            } else if (tag.contains("grb")) {
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
            } else if (tag.contains("grcv")) {
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else if (tag.contains("gr")) {
                gravity = Gravity.RIGHT;
            } else if (tag.contains("glcv")) {
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }

            // Unlike the LinearLayout branch, gravity goes straight into the constructor and no
            // weight is kept for frame children.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);

            int leftMargin = param.leftMargin;
            int rightMargin = param.rightMargin;
            int topMargin = param.topMargin;
            int bottomMargin = param.bottomMargin;
            // For each side, the scale token on the existing margin takes priority, and the sfrom
            // form is read only when it is absent. Example: lsfrom40 with offsetMarginX 0.5 gives
            // a left margin of 20.
            if (tag.contains("sl")) {
                leftMargin = (int)(param.leftMargin * offsetMarginX);
            }else if(tag.contains("lsfrom")) {
                String temp = tag.substring(tag.indexOf("lsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                leftMargin = Integer.parseInt(temp.substring(6, end));
                leftMargin = (int)(leftMargin * offsetMarginX);
            }
            if (tag.contains("sr")) {
                rightMargin = (int)(param.rightMargin * offsetMarginX);
            }else if (tag.contains("rsfrom")) {
                String temp = tag.substring(tag.indexOf("rsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                rightMargin = Integer.parseInt(temp.substring(6, end));
                rightMargin = (int)(rightMargin * offsetMarginX);
            }
            if (tag.contains("st")) {
                topMargin = (int)(param.topMargin * offsetMarginY);
            }else if (tag.contains("tsfrom")) {
                String temp = tag.substring(tag.indexOf("tsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                topMargin = Integer.parseInt(temp.substring(6, end));
                topMargin = (int)(topMargin * offsetMarginY);
            }
            if (tag.contains("sb")) {
                bottomMargin = (int)(param.bottomMargin * offsetMarginY);
            }else if (tag.contains("bsfrom")) {
                String temp = tag.substring(tag.indexOf("bsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                bottomMargin = Integer.parseInt(temp.substring(6, end));
                bottomMargin = (int)(bottomMargin * offsetMarginY);
            }

            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            item.setLayoutParams(params);
        }else if(item.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) item.getLayoutParams();
            int width = item.getWidth();
            if (tag.contains("fw")) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("ww")) {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sw")) {
                width = (int) (item.getWidth() * offsetWidth);
            } else if(tag.contains("wsfrom")){
                String temp = tag.substring(tag.indexOf("wsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                width = Integer.parseInt(temp.substring(6, end));
                width = (int)(width * offsetWidth);
            }

            int height = item.getHeight();
            if (tag.contains("fh")) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (tag.contains("wh")) {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (tag.contains("sh")) {
                height = (int) (item.getHeight() * offsetHeight);
            } else if (tag.contains("hsfrom")) {
                String temp = tag.substring(tag.indexOf("hsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                height = Integer.parseInt(temp.substring(6, end));
                height = (int)(height * offsetHeight);
            }

            int gravity = param.gravity;
            if (tag.contains("glt")) {
                gravity = Gravity.LEFT | Gravity.TOP;
            } else if (tag.contains("gtch")) {
                gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            } else if (tag.contains("gcv")) {
                gravity = Gravity.CENTER_VERTICAL;
            } else if (tag.contains("gchb")) {
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            } else if (tag.contains("gch")) {
                gravity = Gravity.CENTER_HORIZONTAL;
            } else if (tag.contains("gct")) {
                gravity = Gravity.CENTER | Gravity.TOP;
            } else if (tag.contains("gc")) {
                gravity = Gravity.CENTER;
            } else if (tag.contains("gb")) {
                gravity = Gravity.BOTTOM;
            } else if (tag.contains("grt")) {
                gravity = Gravity.RIGHT | Gravity.TOP;
            } else if (tag.contains("grb")) {
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
            } else if (tag.contains("grcv")) {
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else if (tag.contains("gr")) {
                gravity = Gravity.RIGHT;
            } else if (tag.contains("glcv")) {
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);

            int leftMargin = param.leftMargin;
            int rightMargin = param.rightMargin;
            int topMargin = param.topMargin;
            int bottomMargin = param.bottomMargin;
            if (tag.contains("sl")) {
                leftMargin = (int)(param.leftMargin * offsetMarginX);
            }else if(tag.contains("lsfrom")) {
                String temp = tag.substring(tag.indexOf("lsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                leftMargin = Integer.parseInt(temp.substring(6, end));
                leftMargin = (int)(leftMargin * offsetMarginX);
            }
            if (tag.contains("sr")) {
                rightMargin = (int)(param.rightMargin * offsetMarginX);
            }else if (tag.contains("rsfrom")) {
                String temp = tag.substring(tag.indexOf("rsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                rightMargin = Integer.parseInt(temp.substring(6, end));
                rightMargin = (int)(rightMargin * offsetMarginX);
            }
            if (tag.contains("st")) {
                topMargin = (int)(param.topMargin * offsetMarginY);
            }else if (tag.contains("tsfrom")) {
                String temp = tag.substring(tag.indexOf("tsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                topMargin = Integer.parseInt(temp.substring(6, end));
                topMargin = (int)(topMargin * offsetMarginY);
            }
            if (tag.contains("sb")) {
                bottomMargin = (int)(param.bottomMargin * offsetMarginY);
            }else if (tag.contains("bsfrom")) {
                String temp = tag.substring(tag.indexOf("bsfrom"));
                int end = temp.indexOf("-");
                if(end == -1){
                    end = temp.length();
                }
                bottomMargin = Integer.parseInt(temp.substring(6, end));
                bottomMargin = (int)(bottomMargin * offsetMarginY);
            }

            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            item.setLayoutParams(params);
        }
        // Padding is handled for every tagged view whatever its parent, and starts from the
        // current padding so sides without a token keep their value.
        int paddingLeft = item.getPaddingLeft();
        int paddingRight = item.getPaddingRight();
        int paddingTop = item.getPaddingTop();
        int paddingBottom = item.getPaddingBottom();
        if (tag.contains("spl")) {
            paddingLeft = (int)(paddingLeft * offsetMarginX);
        }
        if (tag.contains("spr")) {
            paddingRight = (int)(paddingRight * offsetMarginX);
        }
        if (tag.contains("spt")) {
            paddingTop = (int)(paddingTop * offsetMarginX);
        }
        if (tag.contains("spb")) {
            paddingBottom = (int)(paddingBottom * offsetMarginX);
        }
        // setPadding runs even when no padding token is present, reapplying the same values.
        item.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // getTextSize returns pixels, so the new size is set in COMPLEX_UNIT_PX to avoid a second
        // density conversion. For example, 30px with offsetHeight 1.2 becomes 36px. The cast
        // requires sfont to appear only on TextView instances or their subclasses.
        if (tag.contains("sfont")) {
            float size = ((TextView)item).getTextSize();
            ((TextView)item).setTextSize(TypedValue.COMPLEX_UNIT_PX, size * offsetHeight);
        }
    }
}
