/*
 * Carries an incoming payment for one user: voucher type and number for reconciliation, amount,
 * and memo. loanReceipt passes all five to credit on the CASH account, and ReturnProfitRequest
 * extends it for profit returns.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 回款请求对象
 */
public class ReceiptRequest extends ToString {

    /**
     * Serialization version; changing it makes earlier serialized requests unreadable.
     */
    private static final long serialVersionUID = -2930412285914671023L;

    /** 账户系统内的唯一用户标识 */
    private String userId;

    /** 用于对帐的凭证类型, 参考 VoucherTypeEnum */
    private VoucherTypeEnum voucherType;

    /** 用于对帐的凭证号 */
    private String voucherNo;

    /** 收款金额 */
    private BigDecimal amount;

    /** 备注信息 */
    private String memo;

    /**
     * Resolved through account() before the credit is made.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VoucherTypeEnum getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherTypeEnum voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    /**
     * Credited to CASH as given; loanReceipt makes no range check of its own.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
