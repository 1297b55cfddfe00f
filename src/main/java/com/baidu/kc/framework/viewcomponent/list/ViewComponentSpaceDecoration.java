package com.baidu.kc.framework.viewcomponent.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * ViewComponentSpaceDecoration 实现了viewComponent的space间距设置,包括整体默认间距,
 * 相邻viewComponent间距,以及没有间距的设置,并且全部都通过Builder进行
 * 统一的相关设置，方便使用，建议使用其build方法进行对象的生成
 */
public class ViewComponentSpaceDecoration extends RecyclerView.ItemDecoration {
    /**
     * 定义了公共的无space的view Type id
     */
    public static final List<Integer> commonNoSpaceAfters = new LinkedList<>();
    /**
     * record the insets (left, top, right, bottom) of each view
     */
    public Map<View, int[]> viewsSpaces = new WeakHashMap<>();
    /**
     * viewcomponent space数据的内部类
     */
    public InsetSetter insetSetter = new InsetSetter();

    /**
     * Registers types after which no space is added, shared by all decorations
     *
     * @param types ViewComponentType
     */
    public static void commonNoSpaceAfter(ViewComponentType... types) {
        // The list is static, so types added here affect every decoration, including ones already
        // built. Nothing here removes them.
        for (ViewComponentType type : types) {
            commonNoSpaceAfters.add(type.id);
        }
    }

    /**
     * one click new builder obj
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Space of orientation, default is vertical
         * */
        public int orientation = LinearLayoutManager.VERTICAL;
        /**
         * start Space of every viewcomponent, default is 0
         * */
        public int defaultSpacePx;
        /**
         * sideSpace of every viewcomponent, default is 0
         * */
        public int defaultSideSpacePx;
        /**
         * type ids after which no start space is added
         * */
        public List<Integer> noSpaceAfters = new LinkedList<>();
        /**
         * type ids before which no start space is added
         * */
        public List<Integer> noSpaceBefores = new LinkedList<>();
        /**
         * start spaces between two adjacent types
         * */
        public List<Adjacent> adjacentSpaces = new LinkedList<>();
        /**
         * side spaces of single types
         * */
        public List<OneTypeSpace> oneTypeSideSpaces = new LinkedList<>();
        /**
         * start and end spaces of single types
         * */
        public List<OneTypeSpace> oneTypeSpaces = new LinkedList<>();

        /**
         * initiate orientation
         *
         * @param orientation orientation of the list
         * @return Builder   Builder
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * defaultSpace
         *
         * @param defaultSpacePx defaultSpace
         * @return Builder
         */
        public Builder defaultSpace(int defaultSpacePx) {
            this.defaultSpacePx = defaultSpacePx;
            return this;
        }

        /**
         * default side space
         *
         *
         * @param defaultSideSpacePx defaultSideSpace
         * @return Builder Builder
         */
        public Builder defaultSideSpace(int defaultSideSpacePx) {
            this.defaultSideSpacePx = defaultSideSpacePx;
            return this;
        }

        /**
         * No space after the given types
         *
         * @param types ViewComponentType
         * @return Builder
         */
        @SuppressWarnings("rawtypes")
        public Builder noSpaceAfter(ViewComponentType... types) {
            for (ViewComponentType type : types) {
                noSpaceAfters.add(type.id);
            }
            return this;
        }

        /**
         * No space before when add ViewComponent
         *
         * @param types ViewComponentType
         * @return Builder   Builder
         */
        @SuppressWarnings("rawtypes")
        public Builder noSpaceBefore(ViewComponentType... types) {
            for (ViewComponentType type : types) {
                noSpaceBefores.add(type.id);
            }
            return this;
        }

        /**
         * adjacent space
         *
         *
         * @param previousType previousType
         * @param type type
         * @param spacePx    spacePx
         * @return Builder Builder
         */
        public Builder adjacentSpace(ViewComponentType previousType, ViewComponentType type,
                                     int spacePx) {
            // A null previousType becomes -1, which matches only position 0. The type itself must
            // not be null.
            adjacentSpaces.add(new Adjacent(previousType != null ? previousType.id : -1, type.id, spacePx));
            return this;
        }

        /**
         * There is no side space when initiate ViewComponentType
         *
         * @param types ViewComponentType ...
         * @return Builder obj
         */
        @SuppressWarnings("rawtypes")
        public Builder noSideSpace(ViewComponentType... types) {
            // This is stored as a side space of 0 on both sides in the same list as sideSpace, so
            // the first entry added for a type wins.
            sideSpace(0, types);
            return this;
        }

        /**
         * side space
         *
         *
         * @param spacePx  spacePx
         * @param types types
         * @return Builder space
         */
        @SuppressWarnings("rawtypes")
        public Builder sideSpace(int spacePx, ViewComponentType... types) {
            for (ViewComponentType type : types) {
                // The same value is used for both sides across the list's cross axis.
                oneTypeSideSpaces.add(new OneTypeSpace(type.id, spacePx, spacePx));
            }
            return this;
        }

        /**
         * side space
         *
         *
         * @param startSpacePx  startSpacePx
         * @param endSpacePx    endSpaceSpx
         * @param types types
         * @return Builder space
         */
        @SuppressWarnings("rawtypes")
        public Builder sideSpace(int startSpacePx, int endSpacePx,
                                 ViewComponentType... types) {
            for (ViewComponentType type : types) {
                oneTypeSideSpaces.add(new OneTypeSpace(type.id, startSpacePx, endSpacePx));
            }
            return this;
        }

        /**
         * space
         *
         *
         * @param startSpacePx   startSpacePx
         * @param endSpacePx    endSpacePx
         * @param types types
         * @return Builder Builder
         */
        @SuppressWarnings("rawtypes")
        public Builder space(int startSpacePx, int endSpacePx, ViewComponentType... types) {
            for (ViewComponentType type : types) {
                // These set the start and end insets along the list direction. Later rules can
                // still replace the start inset.
                oneTypeSpaces.add(new OneTypeSpace(type.id, startSpacePx, endSpacePx));
            }
            return this;
        }

        /**
         * viewComponent build
         *
         * @return ViewComponentSpaceDecoration
         */
        public ViewComponentSpaceDecoration build() {
            return new ViewComponentSpaceDecoration(this);
        }
    }

    /**
     * List item decoration space set of the same type
     */
    private static class OneTypeSpace {
        /**
         * 同一类型的viewcomponent的类型type
         */
        public int type;
        /**
         * 相应开始space大小
         */
        public int startSpacePx;
        /**
         * 相对应的end space大小
         */
        public int endSpacePx;

        /**
         * ViewComponentType
         * @param type viewcomponent type
         * @param startSpacePx start padding size
         * @param endSpacePx endSpacePx
         */
        public OneTypeSpace(int type, int startSpacePx, int endSpacePx) {
            this.type = type;
            this.startSpacePx = startSpacePx;
            this.endSpacePx = endSpacePx;
        }
    }

    /**
     * 相邻 element 之间 space
     */
    private static class Adjacent {
        /**
         * previousType
         */
        public int previousType;
        /**
         * 相对应的viewcomponent类型
         */
        public int type;
        /**
         * space暂的大小
         */
        public int spacePx;

        /**
         * 相邻ViewComponent空间大小设置
         *
         * @param previousType ViewComponentType
         * @param type         ViewComponentType
         * @param spacePx      space大小
         */
        public Adjacent(int previousType, int type, int spacePx) {
            this.previousType = previousType;
            this.type = type;
            this.spacePx = spacePx;
        }
    }

    /**
     * the space builder of recyclerView
     */
    public Builder builder;

    /**
     * 构造器
     *
     * @param builder ViewComponentSpaceDecoration.Builder
     */
    public ViewComponentSpaceDecoration(Builder builder) {
        // The builder is kept, not copied, so changing it after build() changes this decoration's
        // spacing.
        this.builder = builder;
    }

    /**
     * 设置space间距数据的内部类
     */
    private class InsetSetter {
        /**
         * the rect of recyclerView
         */
        public Rect outRect;

        /**
         * @param outRect the space
         * @return InsetSetter
         */
        public InsetSetter outRect(Rect outRect) {
            // This must be called first on each pass, since the other setters write into the rect
            // stored here. The setter keeps the rect from the last call.
            this.outRect = outRect;
            return this;
        }

        /**
         * @param inset the inset of top or left
         * @return InsetSetter
         */
        public InsetSetter startInset(int inset) {
            // Any orientation other than VERTICAL is handled as horizontal. In that case start is
            // left, end is right, and side insets go to top and bottom.
            if (builder.orientation == LinearLayoutManager.VERTICAL) {
                this.outRect.top = inset;
            } else {
                this.outRect.left = inset;
            }
            return this;
        }

        /**
         * @param inset the inset of bottom or right
         * @return InsetSetter
         */
        public InsetSetter endInset(int inset) {
            if (builder.orientation == LinearLayoutManager.VERTICAL) {
                this.outRect.bottom = inset;
            } else {
                this.outRect.right = inset;
            }
            return this;
        }

        /**
         * @param inset the side space
         * @return InsetSetter
         */
        public InsetSetter sideInset(int inset) {
            return sideStartInset(inset).sideEndInset(inset);
        }

        /**
         * @param inset the space of left or top
         * @return InsetSetter
         */
        public InsetSetter sideStartInset(int inset) {
            if (builder.orientation == LinearLayoutManager.VERTICAL) {
                this.outRect.left = inset;
            } else {
                this.outRect.top = inset;
            }
            return this;
        }

        /**
         * @param inset the space of right or bottom
         * @return InsetSetter
         */
        public InsetSetter sideEndInset(int inset) {
            if (builder.orientation == LinearLayoutManager.VERTICAL) {
                this.outRect.right = inset;
            } else {
                this.outRect.bottom = inset;
            }
            return this;
        }

        /**
         * Pass null to get a new array; otherwise the given array must hold at least four ints.
         */
        public int[] toArray(int[] array) {
            if (array == null) {
                array = new int[4];
            }
            array[0] = outRect.left;
            array[1] = outRect.top;
            array[2] = outRect.right;
            array[3] = outRect.bottom;
            return array;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position gets no offsets from this decoration, and its
        // recorded insets in viewsSpaces are not refreshed.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean isFirst = position == 0;

        // Defaults come first, and the first item gets no start space. The end inset is not set
        // here. Unless a per-type space applies, it keeps the zero that RecyclerView puts in
        // outRect before asking each decoration.
        insetSetter.outRect(outRect).startInset(isFirst ? 0 : builder.defaultSpacePx)
                .sideInset(builder.defaultSideSpacePx);

        // The adapter must be a ViewComponentListAdapter, otherwise the cast fails. All rules
        // compare its item view types with ViewComponentType ids.
        ViewComponentListAdapter adapter = ((ViewComponentListAdapter) parent.getAdapter());

        int currentType = adapter.getItemViewType(position);
        // -1 marks "no previous item". adjacentSpace(null, ...) stores the same value, so such a
        // rule sets the start space of the first item. Example: adjacentSpace(null, header, 24)
        // gives item 0 of type header a start inset of 24, although the defaults gave it 0.
        int previousType = -1;
        if (position > 0) {
            previousType = adapter.getItemViewType(position - 1);
        }

        // Order matters: each later handler overwrites the start inset set before it. An
        // adjacent-pair rule beats no-space-before, which beats no-space-after, which beats a
        // per-type start space. Side spaces run last and touch only the cross-axis insets, so no
        // start rule can undo them.
        handleOneTypeSpaces(currentType);
        handleNoSpaceAfters(isFirst, previousType);
        handleNoSpaceBefores(currentType);
        handleAdjacentSpaces(previousType, currentType);
        handleOneTypeSideSpaces(currentType);
        /**
         * record the insets of the view
         */
        int[] spaces = this.viewsSpaces.get(view);
        // The view's existing array is reused, so callers holding it see the new values. The order
        // is left, top, right, bottom. Keys are weak, so entries go away once views are collected.
        this.viewsSpaces.put(view, insetSetter.toArray(spaces));
    }

    /**
     * handle no space after something
     *
     * @param isFirst      whether is first one
     * @param previousType previousType
     */
    private void handleNoSpaceAfters(boolean isFirst, int previousType) {
        // Position 0 has no previous item, so no-space-after never applies to it. Both this
        // builder's list and the static list shared by every decoration are checked.
        if (!isFirst && (!builder.noSpaceAfters.isEmpty() || !commonNoSpaceAfters.isEmpty())) {
            if (builder.noSpaceAfters.contains(previousType) || commonNoSpaceAfters.contains(previousType)) {
                insetSetter.startInset(0);
            }
        }
    }

    /**
     * handle no space before something
     *
     * @param currentType currentType
     */
    private void handleNoSpaceBefores(int currentType) {
        if (!builder.noSpaceBefores.isEmpty() && builder.noSpaceBefores.contains(currentType)) {
            insetSetter.startInset(0);
        }
    }

    /**
     * handle adjacent space
     *
     * @param previousType previousType
     * @param currentType  currentType
     */
    private void handleAdjacentSpaces(int previousType, int currentType) {
        if (!builder.adjacentSpaces.isEmpty()) {
            for (Adjacent adjacent : builder.adjacentSpaces) {
                // Only the first matching pair is used. Registering the same pair again with
                // another size has no effect.
                if (adjacent.previousType == previousType && adjacent.type == currentType) {
                    insetSetter.startInset(adjacent.spacePx);
                    break;
                }
            }
        }
    }

    /**
     * handle  side space of something
     *
     * @param currentType currentType
     */
    private void handleOneTypeSideSpaces(int currentType) {
        if (!builder.oneTypeSideSpaces.isEmpty()) {
            for (OneTypeSpace oneTypeSpace : builder.oneTypeSideSpaces) {
                // The first entry for a type wins, so a later sideSpace or noSideSpace for the
                // same type is ignored.
                if (oneTypeSpace.type == currentType) {
                    insetSetter.sideStartInset(oneTypeSpace.startSpacePx).sideEndInset(oneTypeSpace.endSpacePx);
                    break;
                }
            }
        }
    }

    /**
     * handle space of something
     *
     * @param currentType currentType
     */
    private void handleOneTypeSpaces(int currentType) {
        if (!builder.oneTypeSpaces.isEmpty()) {
            for (OneTypeSpace oneTypeSpace : builder.oneTypeSpaces) {
                // The first entry for a type wins. This sets the end inset too, which is otherwise
                // left at zero.
                if (oneTypeSpace.type == currentType) {
                    insetSetter.startInset(oneTypeSpace.startSpacePx).endInset(oneTypeSpace.endSpacePx);
                    break;
                }
            }
        }
    }

}
