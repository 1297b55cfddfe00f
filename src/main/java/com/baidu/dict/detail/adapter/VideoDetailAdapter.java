/*
 * Serves a vertical video-detail pager whose items live in the shared VideoCache singleton rather
 * than in the adapter. Count, data, view type and id are all looked up there by position and
 * channel on every call. Holders come from a factory bound to the same context and channel.
 * PlayerController holds the current playback position: page selection and full-screen toggles
 * update it. Data changes write to the cache first and then notify this adapter.
 */
package com.baidu.dict.detail.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.baidu.dict.detail.base.BaseAdapter;
import com.baidu.dict.detail.base.BaseHolder;
import com.baidu.dict.detail.base.BaseViewPager2;
import com.baidu.dict.detail.data.VideoCache;
import com.baidu.dict.detail.data.ViewTypeResolver;
import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;
import com.baidu.dict.detail.holder.factory.VideoDetailHolderFactory;
import com.baidu.dict.detail.ui.PlayerController;
import com.baidu.dict.detail.util.BBQDiffUtils;
import com.baidu.searchbox.pms.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailAdapter extends BaseAdapter<VideoDetailBaseEntity> {

    public Context mContext;
    public String  mChannel;
    public VideoDetailHolderFactory holderFactory;

    /**
     * Also handed to the base class; kept here so scrollToNextItem can reach the inner
     * RecyclerView.
     */
    public BaseViewPager2 viewPager;

    public VideoDetailAdapter(Context context, String channel, BaseViewPager2 viewPager) {
        super(viewPager);
        mContext = context;
        mChannel = channel;
        this.viewPager = viewPager;
        // Created after the fields are assigned so the factory receives this adapter's context and
        // channel.
        holderFactory = new VideoDetailHolderFactory(mContext, mChannel);
    }

    @Override
    public BaseHolder<VideoDetailBaseEntity> onCreateViewHolderInternal(ViewGroup parent,
                                                                        int viewType) {
        return holderFactory.createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Resolves the type from the same cached entity that getData returns, so a holder's type
        // matches the data bound to it.
        return ViewTypeResolver.getViewType(
                VideoCache.getInstance()
                        .getItem(position, mChannel));
    }

    @Override
    public VideoDetailBaseEntity getData(int position) {
        return VideoCache.getInstance().getItem(position, mChannel);
    }

    @Override
    public void onBindViewHolder(BaseHolder<VideoDetailBaseEntity> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return VideoCache.getInstance().getCount(mChannel);
    }

    // Assigns a stable id to the entity the first time it is requested
    private long ensureItemId(VideoDetailBaseEntity videoDetailBaseEntity) {
        // A negative mRandomId means no id is assigned yet. Ids come from the class-wide counter
        // mStartId: if it is 5, the entity gets 5 and the counter moves to 6. Later calls return 5
        // again.
        if (videoDetailBaseEntity.mRandomId >= 0) {
            return videoDetailBaseEntity.mRandomId;
        }
        videoDetailBaseEntity.mRandomId = VideoDetailBaseEntity.mStartId++;
        return videoDetailBaseEntity.mRandomId;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the entity, not its position, so items shifted by a prepend keep their
        // ids.
        return ensureItemId(VideoCache.getInstance()
                .getItem(position, mChannel));
    }

    public void preAppendData(String sessionId, List<VideoDetailBaseEntity> appendDatas) {
        // A null or empty batch returns early without touching the cache or notifying.
        if (CollectionUtils.isEmpty(appendDatas)) {
            return;
        }
        VideoCache.getInstance().prependList(appendDatas, sessionId);
        notifyDataSetChanged();
    }

    public void appendData(String sessionId, List<VideoDetailBaseEntity> appendDatas) {
        if (CollectionUtils.isEmpty(appendDatas)) {
            return;
        }
        // The append is wrapped in start and end calls on the same session, in that order.
        VideoCache.getInstance().onAppendStart(sessionId);
        VideoCache.getInstance().appendList(appendDatas, sessionId);
        VideoCache.getInstance().onAppendEnd(sessionId);

        notifyDataSetChanged();
    }

    public void notifyFullScreen(boolean open) {
        int index;
        // Finds the entity now playing in the list being left, then looks up its index in the list
        // being entered. If the player is at 3 in the normal list and that entity sits at 1 in the
        // full-screen list, the position becomes 1.
        if (open) {
            VideoDetailBaseEntity curEntity = VideoCache.getInstance().getNormalItem(PlayerController.getInstance().getCurrentPosition(),
                    mChannel);
            index = VideoCache.getInstance().getFullScreenList(mChannel).indexOf(curEntity);
        } else {
            VideoDetailBaseEntity curEntity = VideoCache.getInstance().getFullScreenItem(PlayerController.getInstance().getCurrentPosition(),
                    mChannel);
            index = VideoCache.getInstance().getNormalList(mChannel).indexOf(curEntity);
        }
        // An index of -1 (entity absent from the target list) leaves the player position
        // unchanged.
        if (index >= 0) {
            PlayerController.getInstance().updatePosition(mChannel, index);
        }
        ArrayList<VideoDetailBaseEntity> oldDataList;
        ArrayList<VideoDetailBaseEntity> newDataList;
        // The old and new lists swap with the direction, so the diff always runs from the list
        // being left to the list being entered.
        if (open) {
            oldDataList = VideoCache.getInstance().getNormalList(mChannel);
            newDataList = VideoCache.getInstance().getFullScreenList(mChannel);
        } else {
            newDataList = VideoCache.getInstance().getNormalList(mChannel);
            oldDataList = VideoCache.getInstance().getFullScreenList(mChannel);
        }
        BBQDiffUtils diffUtils = new BBQDiffUtils();
        diffUtils.setList(oldDataList, newDataList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtils);
        // Sends fine-grained change notifications computed by the diff instead of a full refresh.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void scrollToNextItem(int index) {
        if (null != viewPager && viewPager.getRecyclerView() != null) {
            // A negative index means "one past the current page": if the player is at 4, the pager
            // scrolls to 5. If the pager or its RecyclerView is null, nothing happens.
            if (index >= 0) {
                // use direct index when index >= 0
                viewPager.getRecyclerView().smoothScrollToPosition(index);
            } else {
                // use current position index + 1
                int position = PlayerController.getInstance().getCurrentPosition();
                viewPager.getRecyclerView().smoothScrollToPosition(position + 1);
            }
        }
    }

    @Override
    public void onItemSelected(int prePosition, int curPosition, boolean isDirectionDown) {
        super.onItemSelected(prePosition, curPosition, isDirectionDown);
        // Keeps the player's position in step with the page just selected, after the base class
        // has handled the change.
        PlayerController.getInstance().updatePosition(mChannel, curPosition);
    }

    public void clear() {
        // Clears only this channel's entries in the cache.
        VideoCache.getInstance().clear(mChannel);
        notifyDataSetChanged();
    }
}
