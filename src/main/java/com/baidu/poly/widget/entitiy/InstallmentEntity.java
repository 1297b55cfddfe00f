/*
 * Holds one installment option: period count, fee, titles and pay text as plain string fields with
 * getters and setters. The server-side selection flag and a local checked flag are kept apart.
 */
package com.baidu.poly.widget.entitiy;

import java.io.Serializable;

/**
 * Entity：分期期数
 */
public class InstallmentEntity implements Serializable {

    // 分期标题
    public String title;

    // 分期标题描述
    public String display;

    // 是否已选中
    public String isSelected;

    // 期数
    public String installmentPeriod;

    // 手续费
    public String commission;

    // 支付文案
    public String payText;

    // 本地记录
    public boolean isChecked;


    /**
     * Local UI state only. It is independent of the isSelected string and is not derived from it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPayText() {
        return payText;
    }

    public void setPayText(String payText) {
        this.payText = payText;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    /**
     * Only the exact string "1" counts as selected. Null, "0" or any other value returns false.
     */
    public boolean isSelected() {
        return "1".equals(isSelected);
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getInstallmentPeriod() {
        return installmentPeriod;
    }

    public void setInstallmentPeriod(String installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }
}
