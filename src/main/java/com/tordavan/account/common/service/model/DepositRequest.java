/*
 * Carries the fields of a deposit request: the user, the voucher type and number kept for
 * reconciliation, a sub transaction code, the amount, the source channel and a memo. Every field
 * starts as null and changes only through its setter. No setter checks its value, so callers must
 * fill in the required fields before passing the request on.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 系统充值请求对象
 */
public class DepositRequest extends ToString {

    /**
     * Fixes the serialization version for this class; change it only when an older serialized form
     * should no longer be read.
     */
    private static final long serialVersionUID = 3937757217098204849L;

    /**
     * 账户系统内的唯一用户标识
     */
    private String userId;


    /**
     * 用于对帐的凭证类型, 参考 VoucherTypeEnum
     */
    private VoucherTypeEnum voucherType;

    /**
     * 用于对帐的凭证号
     */
    private String voucherNo;

    /**
     * 充值子交易码
     */
    private SubTransCodeEnum subTransCode;

    /**
     * 充值金额
     */
    private BigDecimal amount;

    /**
     * 来源渠道
     */
    private String sourceChannel;

    /**
     * 备注信息
     */
    private String memo;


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

    public SubTransCodeEnum getSubTransCode() {
        return subTransCode;
    }

    public void setSubTransCode(SubTransCodeEnum subTransCode) {
        this.subTransCode = subTransCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stored as given, with no scale, sign or null check, so a zero or negative amount reaches
     * whoever reads it unchanged.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
