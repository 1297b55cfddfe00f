/*
 * Shows one host-market discount row with an icon, title, subtitle, a switch and a deduction text,
 * bound to a PayChannelEntity through update. Toggling the switch writes the new selection into
 * that entity. It then asks the listener to recalculate the price and passes a callback that
 * updates the row and the entity from the result. When the entity arrives already selected, the
 * row is locked: the switch is hidden and the deduction is always shown. A null entity hides the
 * whole row.
 */
package com.baidu.poly.widget.hostmarket;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.poly.R;
import com.baidu.poly.image.ImageDisplayer;
import com.baidu.poly.wallet.calculate.CalculatePriceCallBack;
import com.baidu.poly.widget.PayChannelEntity;
import com.baidu.poly.widget.SwitchButton;

import java.text.DecimalFormat;

public class HostMarketView extends FrameLayout {

    public HostMarketListener mListener;
    public ImageView mIcon;
    public TextView mTitle;
    public TextView mSubtitle;
    public SwitchButton mSwitch;
    public TextView mDescription;
    public PayChannelEntity mHostMarketEntity;

    /**
     * 同步，避免错乱，锁状态就为选中状态不会失效
     */
    public boolean isLockState = false;

    /**
     * 拉价格结果的回调
     */
    public interface HostMarketListener {

        /***
         * 拉取价格前的回调
         *
         * @param canUseCalculate 是否需要拉取价格
         * @param hostMarketEntity 当前状态
         * @param callBack 回传拉取结果
         */
        void preButtonStatusChange(boolean canUseCalculate, PayChannelEntity hostMarketEntity,
                CalculatePriceCallBack callBack);

        /***
         * 拉取价格后的回调
         * @param data 拉取结果
         */
        void onCalculatePriceEnd(CalculatePriceCallBack.Data data);
    }

    public HostMarketView(Context context) {
        this(context, null);
    }

    public HostMarketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostMarketView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.hostmarket_item, this,
                true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mSubtitle = findViewById(R.id.subtitle);
        mDescription = findViewById(R.id.cut_text);
        mSwitch = findViewById(R.id.switch_button);
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                startCalculatePrice(isChecked);
            }
        });

    }

    public void setListener(HostMarketListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing without a listener, so the switch then flips visually while the entity keeps
     * its old selection.
     */
    final void startCalculatePrice(boolean isChecked) {
        if (null == mListener) {
            return;
        }
        // Writes the new choice before the request so the listener receives the entity in its
        // toggled state.
        mHostMarketEntity.setIsSelected(mSwitch.isChecked() ? 1 : 0);

        mListener.preButtonStatusChange(isChecked, mHostMarketEntity,
            new CalculatePriceCallBack() {
                @Override
                public void onResult(Data data) {
                    // The listener is told the request ended even when the data is null, in which
                    // case the view is left untouched.
                    mListener.onCalculatePriceEnd(data);
                    if (null == data) {
                        return;
                    }
                    // 状态不正常关闭
                    if (data.statusCode != 0) {
                        // On a non-zero status the switch is flipped back to its state before the
                        // user's tap, and an error toast is shown.
                        mSwitch.toggleNoEvent();
                        Toast.makeText(getContext(), getResources().getString(
                            R.string.host_market_calculate_error), Toast.LENGTH_SHORT)
                            .show();
                    }
                    else {
                        if (mSwitch.isChecked()) {
                            mDescription.setVisibility(VISIBLE);
                        }
                        else {
                            mDescription.setVisibility(INVISIBLE);
                        }
                    }
                    // Re-read after the possible flip-back, so on failure the entity returns to
                    // its previous selection value.
                    mHostMarketEntity.setIsSelected(mSwitch.isChecked() ? 1 : 0);
                }
            });
    }

    /**
     * 外部更新ItemUI
     *
     * @param entity 要更新的数据
     */
    public void update(PayChannelEntity entity) {
        mHostMarketEntity = entity;
        if (null != entity) {
            // Locked only when the incoming entity is selected (1); a null entity leaves the
            // previous lock value in place.
            isLockState = entity.getIsSelected() == 1;
        }
        refreshUI();
    }

    private void refreshUI() {
        if (null == mHostMarketEntity) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        ImageDisplayer.getInstance().display(mIcon, mHostMarketEntity.getIcon());
        mTitle.setText(mHostMarketEntity.getDisplayName());
        mSubtitle.setText(mHostMarketEntity.getPayText());
        if (!TextUtils.isEmpty(mHostMarketEntity.getDisplayColor())) {
            // An unparsable colour string is ignored and the subtitle keeps its current colour.
            try {
                mSubtitle.setTextColor(Color.parseColor(mHostMarketEntity.getDisplayColor()));
            }
            catch (Exception e) {

            }
        }
        // In locked mode the user cannot toggle, and the deduction is shown as a negative yuan
        // amount.
        if (isLockState) {
            mSwitch.setVisibility(INVISIBLE);
            mDescription.setVisibility(VISIBLE);
            // availableParMoney is in fen; for example, 1250 is shown as "-12.50元".
            mDescription.setText(
                "-" + fenToYuan(mHostMarketEntity.getAvailableParMoney()) + "元");
        }
        else {
            mSwitch.setVisibility(VISIBLE);
            mDescription.setVisibility(INVISIBLE);
            // Setting the checked state here fires the change listener if the state actually
            // changes, which starts a price calculation.
            if (mHostMarketEntity.getIsSelected() == 1) {
                mSwitch.setChecked(true);
            }
            else {
                mSwitch.setChecked(false);
            }
        }
    }

    private String fenToYuan(long amount) {
        // Divides by 100 and formats with two decimals, so 5 becomes "0.05" and 0 becomes "0.00".
        double value = amount * 1.0 / 100;
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }
}
