/*
 * One withdrawal as kept in store.withdraws under its withdrawNo. Apply fills in the number, user,
 * card, creation time and source, and changeStatus updates status and gmtModified on each
 * transition.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.WithdrawFromEnum;
import com.tordavan.account.common.service.enums.WithdrawStatusEnum;
import com.tordavan.account.common.service.enums.WithdrawTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 提现信息
 */
public class WithdrawInfo extends ToString {

    private static final long serialVersionUID = 6273047581950962188L;

    /** 提现编号(内部流水号) */
    private String withdrawNo;

    /** 账户系统内的唯一用户标识 */
    private String userId;

    /** 提现类型 */
    private WithdrawTypeEnum withdrawType;

    /** 提现来源 */
    private WithdrawFromEnum withdrawFrom;

    /** 提现金额 */
    private BigDecimal amount;

    /** 提现手续费 */
    private BigDecimal fee;

    /** 银行卡信息 */
    private BankCardInfo bankCardInfo;

    /** 提现状态 */
    private WithdrawStatusEnum status;

    /** 备注信息 */
    private String memo;

    /** 创建时间 */
    private Date gmtCreate;

    /** 更新时间 */
    private Date gmtModified;

    public String getWithdrawNo() {
        return withdrawNo;
    }

    /**
     * Drawn from store.nextNo during apply; it is both the store key and the voucher number of the
     * withdrawal's freeze.
     */
    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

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

    /**
     * Mapped by constant name to the AccountTypeEnum that apply freezes from; withdrawApply with a
     * user id always sets CASH, and depositWithdraw sets DEPOSIT.
     */
    public WithdrawFromEnum getWithdrawFrom() {
        return withdrawFrom;
    }

    public void setWithdrawFrom(WithdrawFromEnum withdrawFrom) {
        this.withdrawFrom = withdrawFrom;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    /**
     * Null until apply's first changeStatus sets APPLY; withdraw() compares it with the status
     * each operation expects.
     */
    public WithdrawStatusEnum getStatus() {
        return status;
    }

    public void setStatus(WithdrawStatusEnum status) {
        this.status = status;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Set from the request at apply and replaced by the remark on cancellation.
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Set once at apply and used by the time filters of the queries.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Equal to the optTime of the last WithdrawLog written for this record.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
