/*
 * Shows a full-width feedback card at the bottom of the screen, filled from an
 * AgileCardResponseEntity: a title, a four-column grid of options, a tappable input line and a
 * submit button. The constructor sets up the window, binds the views, then fills them from the
 * entity and reports onCardShown. With no entity or no options, the views stay unfilled and no
 * repository is created. onClick records each click and passes the dialog, view and a join point
 * to TaskExecutor. handleClick routes by view id to close, skipFeedback or submitFeedback, and the
 * shared submitted flag decides whether onCardDismissed is reported.
 */
package com.baidu.dict.agilecard.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.agilecard.adapter.AgileCardOptionsAdapter;
import com.baidu.dict.agilecard.data.AgileCardOptionsHelper;
import com.baidu.dict.agilecard.data.AgileCardResponseEntity;
import com.baidu.dict.agilecard.data.AgileCardSubmitRequest;
import com.baidu.dict.agilecard.listener.AgileCardListener;
import com.baidu.dict.agilecard.repository.AgileCardRepository;
import com.baidu.dict.agilecard.repository.AgileCardRepositoryImpl;
import com.baidu.kc.framework.aspect.task.TaskExecutor;
import com.baidu.kc.statistics.tracker.ViewTracker;
import com.baidu.kc.toast.ToastUtil;
import com.baidu.searchbox.pms.utils.CollectionUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Agile dialog ui
 *
 */
public class AgileCardDialog extends Dialog implements View.OnClickListener {

    public Context mContext;
    public AgileCardResponseEntity mAgileCardEntity;
    public AgileCardListener callback;
    public View closeButton;
    public TextView mTitleView;
    public RecyclerView optionsView;
    public TextView inputView;
    public TextView submitButton;
    public AgileCardRepository repository;
    public AgileCardOptionsAdapter optionsAdapter;
    /**
     * Only skipFeedback sets this to true; the dismiss listener checks it before reporting
     * onCardDismissed.
     */
    public boolean submitted;

    public AgileCardDialog(Context context, AgileCardResponseEntity entity, AgileCardListener callback) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.callback = callback;
        setContentView(R.layout.agilecard_dialog_view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.Dialog_B_T_ANIM);
        // With the decor padding removed and the width set to MATCH_PARENT below, the card reaches
        // both screen edges and sits on the bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.START;
        window.setAttributes(params);
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView();
        // A null entity leaves mAgileCardEntity null, so initData returns at once and the dialog
        // shows its layout unfilled.
        if (entity != null) {
            mAgileCardEntity = entity;
        }
        initData();
    }

    private void initView() {
        closeButton = findViewById(R.id.iv_agilecard_dialog_close);
        mTitleView = findViewById(R.id.tv_agilecard_dialog_title);
        optionsView = findViewById(R.id.gv_select_item);
        inputView = findViewById(R.id.gv_input);
        submitButton = findViewById(R.id.btn_submit);
        closeButton.setOnClickListener(this);
        inputView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The listener runs for every dismissal, whether it comes from close() or from the system.
        setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
    }

    private void onDialogDismissed(DialogInterface dialogInterface) {
        if (dialogInterface instanceof View) {
            ViewTracker.getInstance().trackDismiss((View)dialogInterface);
        }

        if (!submitted && callback != null) {
            callback.onCardDismissed();
        }
    }

    private void initData() {
        // Returning here also skips creating the repository, so isInputEmpty will report empty and
        // submitting only shows the empty-content toast.
        if (mAgileCardEntity == null || CollectionUtils.isEmpty(mAgileCardEntity.options)) {
            return;
        }
        repository = new AgileCardRepositoryImpl();
        if (!TextUtils.isEmpty(mAgileCardEntity.title)) {
            mTitleView.setText(mAgileCardEntity.title);
        }

        // Preset input text takes priority; the hint is shown only when there is no text.
        if (!TextUtils.isEmpty(mAgileCardEntity.mInputContent)) {
            inputView.setText(mAgileCardEntity.mInputContent);
        } else {
            inputView.setHint(mAgileCardEntity.hint);
        }

        optionsAdapter = new AgileCardOptionsAdapter(mAgileCardEntity.options);
        optionsView.setLayoutManager(new GridLayoutManager(mContext, 4));
        optionsView.setAdapter(optionsAdapter);
        optionsView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning true claims every gesture on the grid, so item views never get their
                // own touches and selection happens only through onTouchEvent.
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                if (recyclerView == null || motionEvent == null) {
                    return;
                }
                // Only ACTION_UP selects, so a press-and-drag across cells toggles one option at
                // most, the one under the finger when it lifts.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    handleOptionTouch(recyclerView, motionEvent);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        if (callback != null) {
            callback.onCardShown();
        }
    }

    private void skipFeedback() {
        // This is set before close() so that the dismiss listener does not also report the card as
        // dismissed.
        submitted = true;
        FeedbackHelper.showInput(mContext, mAgileCardEntity, callback);
        close();
    }

    private void submitFeedback() {
        String content = mAgileCardEntity == null ? null
                : AgileCardOptionsHelper.getInstance().getSelectedOptions(mAgileCardEntity.options);
        // isInputEmpty returns true when the entity or repository is null, which makes the entity
        // reads below safe. Example: no options selected but the input holds "abc", so the request
        // goes out with empty selectedOptions and input "abc".
        if (isInputEmpty(content)) {
            ToastUtil.show(mContext, R.string.agilecard_submit_content_is_null);
            return;
        }

        AgileCardSubmitRequest request = new AgileCardSubmitRequest();
        request.cardId = mAgileCardEntity.cardId;
        request.vid = mAgileCardEntity.vid;
        request.selectedType = String.valueOf(mAgileCardEntity.mSelectedType);
        request.selectedOptions = content;
        if (inputView != null && !TextUtils.isEmpty(inputView.getText())) {
            request.input = inputView.getText().toString();
        }

        // Only a successful submit closes the dialog and shows thanks; on failure the dialog stays
        // open.
        repository.submit(request, new AgileCardRepository.AgileCardRepositoryCallback() {
            @Override
            public void onSuccess(Object object) {
                if (callback != null) {
                    callback.onSubmitSuccess();
                }
                close();

                ToastUtil.show(mContext, R.string.thank_you_feedback);
            }

            @Override
            public void onFailure(Throwable error, String content) {
            }
        });
    }

    private boolean isInputEmpty(String currentContent) {
        if (repository == null || mAgileCardEntity == null) {
            return  true;
        }

        if (TextUtils.isEmpty(currentContent)) {
            // With no option selected, typed input alone is enough to allow a submit.
            return inputView.getText() == null || TextUtils.isEmpty(inputView.getText().toString());
        }
        return false;
    }

    private void handleOptionTouch(RecyclerView view, MotionEvent event) {
        if (view == null || event == null) {
            return;
        }

        // This hit-tests at the point where the finger lifted; a touch on empty space between
        // cells finds no child and does nothing.
        View v = view.findChildViewUnder(event.getX(), event.getY());
        if (v == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = view.getChildViewHolder(v);
        if (!(viewHolder instanceof AgileCardOptionsAdapter.Holder)) {
            return;
        }
        ((AgileCardOptionsAdapter.Holder)viewHolder).onItemClick();
        if (optionsAdapter != null) {
            // The whole grid is redrawn so that any cell whose state changed after the click is
            // shown correctly.
            optionsAdapter.notifyDataSetChanged();
        }
    }

    private void close() {
        // isShowing and the catch let close be called more than once, or after the window is gone,
        // without crashing.
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This static method takes the dialog as a parameter; view ids other than the three listed are
     * ignored.
     */
    public static final void handleClick(AgileCardDialog agvideoCardDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_agilecard_dialog_close:
                agvideoCardDialog.close();
                break;
            case R.id.gv_input:
                agvideoCardDialog.skipFeedback();
                break;
            case R.id.btn_submit:
                agvideoCardDialog.submitFeedback();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // This relies on ajc$tjp_0, which the static block sets when the class loads.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewTracker.getInstance().trackClick(v);
            final Object[] arrayOfObject = new Object[] { this, v, joinPoint };
            TaskExecutor.getInstance().execute(new SyncActionClosure(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static JoinPoint.StaticPart ajc$tjp_0;
static {
        Factory factory = new Factory("AgileCardDialog.java", AgileCardDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.agilecard.view.AgileCardDialog", "android.view.View", "v", "", "void"), 238);
    }
}
