/*
 * Holds the fields of a withdrawal request: the user, the withdraw type and source, the
 * reconciliation voucher type and number, a sub transaction code, the amount, the fee, bank card
 * details, the channel and a memo. Every field is a plain getter/setter pair with no validation.
 * Only the fee has a starting value, BigDecimal.ZERO, so a request built without setFee reports a
 * zero fee, while the amount and every other field stay null until set.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.enums.WithdrawFromEnum;
import com.tordavan.account.common.service.enums.WithdrawTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 提现请求对象
 */
public class DepositWithdrawRequest extends ToString {

    private static final long serialVersionUID = -9032820211270729068L;
    /**
     * 账户系统内的唯一用户标识
     */
    private String                userId;

    /**
     * 提现类型, 参考 WithdrawTypeEnum
     */
    private WithdrawTypeEnum      withdrawType;

    /**
     * 用于对帐的凭证类型, 参考 VoucherTypeEnum
     */
    private VoucherTypeEnum       voucherType;

    /**
     * 用于对帐的凭证号
     */
    private String                voucherNo;

    /**
     * 提现子交易码
     */
    private SubTransCodeEnum      subTransCode;

    /**
     * 提现金额
     */
    private BigDecimal            amount;

    /**
     * 提现手续费, 默认为 0
     */
    private BigDecimal            fee              = BigDecimal.ZERO;

    /**
     * 银行卡信息
     */
    private BankCardInfo          bankCardInfo;

    /**
     * 来源渠道
     */
    private String                sourceChannel;

    /**
     * 提现来源, 参考 WithdrawFromEnum
     */
    private WithdrawFromEnum      withdrawFrom;

    /**
     * 备注信息
     */
    private String                memo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public WithdrawTypeEnum getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(WithdrawTypeEnum withdrawType) {
        this.withdrawType = withdrawType;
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
     * No check relates the amount to the fee: amount 100 with fee 2 is kept as two separate
     * values, and nothing here computes the net 98.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    /**
     * Stores the given BankCardInfo reference itself, so later changes to that object show through
     * getBankCardInfo.
     */
    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public String getSourceChannel() {
        return sourceChannel;
    }

    public void setSourceChannel(String sourceChannel) {
        this.sourceChannel = sourceChannel;
    }

    public WithdrawFromEnum getWithdrawFrom() {
        return withdrawFrom;
    }

    public void setWithdrawFrom(WithdrawFromEnum withdrawFrom) {
        this.withdrawFrom = withdrawFrom;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BigDecimal getFee() {
        return fee;
    }

    /**
     * Overwrites the zero default; passing null makes getFee return null instead of zero, so
     * readers cannot rely on the default once this has been called.
     */
    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

}
