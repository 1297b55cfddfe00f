/*
 * A rating card for a video detail item that lets the user mark it as dislike, general or like.
 * dealVisibility is driven by the play position: once that position reaches the helper's show
 * position and the entity's hasTryShowAgileCard flag is unset, it sets the flag, binds the entity
 * and shows the card unless the card was closed. Clicks on the three option layouts toggle the
 * icons and write mSelectedType on the shared mAgileCardEntity. Dislike and general go to
 * FeedbackHelper.showFeedback, while like is submitted through the repository. unHolderSelected
 * hides the card and clears the flag so a later dealVisibility call can try again.
 */
package com.baidu.dict.agilecard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.dict.R;
import com.baidu.dict.agilecard.data.AgileCardOptionsHelper;
import com.baidu.dict.agilecard.data.AgileCardResponseEntity;
import com.baidu.dict.agilecard.data.AgileCardSubmitRequest;
import com.baidu.dict.agilecard.listener.AgileCardListener;
import com.baidu.dict.agilecard.repository.AgileCardRepository;
import com.baidu.dict.agilecard.repository.AgileCardRepositoryImpl;
import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.dict.detail.dispatch.DetailLifeCycleDispatch;
import com.baidu.kc.toast.ToastUtil;

/**
 * Registers itself as the click listener for the close button and the three option layouts, so
 * every tap is routed through onClick.
 */
public class AgileCardView extends RelativeLayout implements View.OnClickListener {

    public View closeView;
    public View dislikeLayout;
    public View generalLayout;
    public View likeLayout;
    public ImageView dislikeIcon;
    public ImageView generalIcon;
    public ImageView likeIcon;

    public AgileCardListener cardListener;
    /**
     * Set only by bindEntity from entity.stateInfo. This view writes its mSelectedType and
     * hasClosed, so selection and closed state are kept on the entity rather than on the view.
     */
    public AgileCardResponseEntity mAgileCardEntity;
    public Context mContext;
    /**
     * Created in bindEntity and null until the first bind; while it is null, sendSelectionRequest
     * does nothing.
     */
    public AgileCardRepository cardRepository;

    public AgileCardView(Context context) {
        super(context);
        initViews(context);
    }

    public AgileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AgileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true makes the layout's children
     * children of this RelativeLayout, which is why findViewById on this view finds them.
     */
    private void initViews(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.agilecard_view_layout, this, true);
        closeView = findViewById(R.id.iv_agilecard_close);
        dislikeLayout = findViewById(R.id.ll_dislike);
        generalLayout = findViewById(R.id.ll_general);
        likeLayout = findViewById(R.id.ll_like);
        dislikeIcon = findViewById(R.id.iv_agilecard_dislike);
        generalIcon = findViewById(R.id.iv_agilecard_general);
        likeIcon = findViewById(R.id.iv_agilecard_like);
        closeView.setOnClickListener(this);
        dislikeLayout.setOnClickListener(this);
        generalLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
    }

    public void setAgileCardListener(AgileCardListener agileCardListener) {
        cardListener = agileCardListener;
    }

    /**
     * The helper receives the entity before stateInfo.mAgileCardEntity is read, and
     * updateSelectionState then restores the icons from the stored selection. An entity with null
     * stateInfo leaves the previous binding unchanged.
     */
    private void bindEntity(VideoDetailEntity entity) {
        if (entity != null && entity.stateInfo != null) {
            AgileCardOptionsHelper.getInstance().fillAgileCard(entity);
            mAgileCardEntity = entity.stateInfo.mAgileCardEntity;
            cardRepository = new AgileCardRepositoryImpl();
            updateSelectionState();
        }
    }

    /**
     * Passes only the video id to the helper.
     */
    public void onHolderSelected(VideoDetailEntity entity) {
        if (entity != null) {
            AgileCardOptionsHelper.getInstance().onVideoSelected(entity.vid);
        }
    }

    /**
     * Clearing hasTryShowAgileCard lets dealVisibility evaluate the card again the next time this
     * entity plays.
     */
    public void unHolderSelected(VideoDetailEntity entity) {
        setVisibility(GONE);
        if (entity != null && entity.stateInfo != null) {
            entity.stateInfo.hasTryShowAgileCard = false;
        }
    }

    // Selected types: 2 = dislike, 0 = general, 1 = like, -1 = none
    private void updateSelectionState() {
        // Any value other than 2, 0 or 1 goes to clearSelection, which also resets mSelectedType
        // to -1.
        if (mAgileCardEntity == null) {
            return;
        }
        if (mAgileCardEntity.mSelectedType == 2) {
            dislikeIcon.setSelected(true);
            generalIcon.setSelected(false);
            likeIcon.setSelected(false);
        } else if(mAgileCardEntity.mSelectedType == 0) {
            dislikeIcon.setSelected(false);
            generalIcon.setSelected(true);
            likeIcon.setSelected(false);
        } else if (mAgileCardEntity.mSelectedType == 1){
            dislikeIcon.setSelected(false);
            generalIcon.setSelected(false);
            likeIcon.setSelected(true);
        } else {
            clearSelection();
        }
    }

    @Override
    public void onClick(View v) {
        // The option layouts receive the clicks, not the icons, and the numbers passed follow the
        // mapping above.
        switch (v.getId()) {
            case R.id.iv_agilecard_close:
                close();
                break;
            case R.id.ll_dislike:
                selectType(2);
                break;
            case R.id.ll_general:
                selectType(0);
                break;
            case R.id.ll_like:
                selectType(1);
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the option that is already selected deselects it through clearSelection and sends
     * nothing. Tapping another option moves the selection: with like (1) selected, a tap on
     * dislike finds its icon unselected, so the type becomes 2 and feedback opens. The click is
     * logged after either branch whenever an entity is bound.
     */
    private void selectType(int type){
        if (type == 2) {
            if (!dislikeIcon.isSelected()) {
                dislikeIcon.setSelected(true);
                generalIcon.setSelected(false);
                likeIcon.setSelected(false);
                mAgileCardEntity.mSelectedType = 2;
                submitSelectionFeedback();
            } else {
                clearSelection();
            }
        } else if (type == 0) {
            if (!generalIcon.isSelected()) {
                dislikeIcon.setSelected(false);
                generalIcon.setSelected(true);
                likeIcon.setSelected(false);
                mAgileCardEntity.mSelectedType = 0;
                submitSelectionFeedback();
            } else {
                clearSelection();
            }
        } else if (type == 1) {
            if (!likeIcon.isSelected()) {
                dislikeIcon.setSelected(false);
                generalIcon.setSelected(false);
                likeIcon.setSelected(true);
                mAgileCardEntity.mSelectedType = 1;
                // Like is submitted straight to the repository, while dislike and general go
                // through submitSelectionFeedback.
                sendSelectionRequest();
            } else {
                clearSelection();
            }
        }
        if (mAgileCardEntity != null) {
            DetailLifeCycleDispatch.logAgileCardClick(mAgileCardEntity.vid, mAgileCardEntity.videoTitle, mAgileCardEntity.videoItemPos, mAgileCardEntity.cardId);
        }
    }

    private void clearSelection() {
        dislikeIcon.setSelected(false);
        generalIcon.setSelected(false);
        likeIcon.setSelected(false);
        if (mAgileCardEntity != null) {
            mAgileCardEntity.mSelectedType = -1;
        }
    }

    /**
     * Wraps the outer listener. onCardClose hides the card and marks it closed here, then forwards
     * onCardAction, so cardListener sees an action rather than a close.
     */
    private void submitSelectionFeedback() {
        FeedbackHelper.showFeedback(mContext, mAgileCardEntity, new AgileCardListener() {
            @Override
            public void onCardClose() {
                close();
                if (cardListener != null) {
                    cardListener.onCardAction();
                }
            }

            @Override
            public void onCardShow() {
                if (cardListener != null) {
                    cardListener.onCardShow();
                }
            }

            @Override
            public void onCardAction() {
                if (cardListener != null) {
                    cardListener.onCardAction();
                }
            }
        });
    }

    private void sendSelectionRequest() {
        if (cardRepository != null && mAgileCardEntity != null) {
            AgileCardSubmitRequest submitRequest = new AgileCardSubmitRequest();
            submitRequest.cardId = mAgileCardEntity.cardId;
            submitRequest.vid = mAgileCardEntity.vid;
            // The type is sent in string form, for example "1" for like.
            submitRequest.selectType = String.valueOf(mAgileCardEntity.mSelectedType);
            cardRepository.submitFeedback(submitRequest, new AgileCardRepository.AgileCardRepositoryCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Closing sets hasClosed, so dealVisibility will not show this entity's card
                    // again.
                    close();
                    ToastUtil.show(mContext, R.string.thank_you_feedback);
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                    // failures are ignored
                }
            });
        }
    }

    /**
     * The order of checks matters. The flag is checked first, so each entity makes one attempt
     * until the flag is reset. The position is compared before the flag is set, so early calls do
     * not use up that attempt: with a show position of 5000, a call at 3000 returns without
     * setting the flag, and the first call at 5000 or later sets it.
     */
    public void dealVisibility(VideoDetailEntity entity, long curPlayPosition) {
        if (entity.stateInfo != null && entity.stateInfo.hasTryShowAgileCard) {
            return;
        }
        if (AgileCardOptionsHelper.getInstance().getShowPosition() > curPlayPosition) {
            return;
        }
        if (entity.stateInfo != null) {
            entity.stateInfo.hasTryShowAgileCard = true;
        }
        // If the helper refuses or the card was closed, the card is hidden. The flag stays set, so
        // there is no retry until unHolderSelected clears it.
        if (AgileCardOptionsHelper.getInstance().canShowCard()) {
            bindEntity(entity);
            if (mAgileCardEntity != null && !mAgileCardEntity.hasClosed) {
                show();
                // The helper is told only when the card is actually shown.
                AgileCardOptionsHelper.getInstance().onCardShown();
                return;
            }
        }
        setVisibility(GONE);
    }

    private void show() {
        // Each call logs a show event while an entity is bound.
        setVisibility(VISIBLE);
        if (mAgileCardEntity != null) {
            DetailLifeCycleDispatch.logAgileCardShow(mAgileCardEntity.vid, mAgileCardEntity.videoTitle, mAgileCardEntity.videoItemPos, mAgileCardEntity.cardId);
        }
    }

    /**
     * hasClosed stays on the entity, so even after unHolderSelected resets the flag, later
     * dealVisibility calls keep this entity's card hidden.
     */
    public void close(){
        setVisibility(GONE);
        if (mAgileCardEntity != null) {
            mAgileCardEntity.hasClosed = true;
        }
    }
}
