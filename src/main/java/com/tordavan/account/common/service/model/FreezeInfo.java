/*
 * Describes one freeze on an account: the account and its account type, the freeze type, the
 * frozen amount, the voucher type and number used for reconciliation, the operator, a memo, and
 * the creation and modification times. The class only stores values through getter/setter pairs.
 * Every field is null until set, and no setter checks or relates its input, so gmtModified can be
 * set earlier than gmtCreate without complaint.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.AccountTypeEnum;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p> 此类功能 : 用户冻结信息<br/>
 * </p>
 * 
 */
public class FreezeInfo extends ToString {

    private static final long serialVersionUID = -5507321156834273548L;

    /**
     * 冻结户
     */
    private String            accountNo;

    /**
     * 哪种资金类型户冻结
     */
    private AccountTypeEnum   accountType;

    /**
     * 冻结类型
     */
    private FreezeTypeEnum    freezeType;

    /**
     * 冻结金额
     */
    private BigDecimal        freezeAmount;

    /**
     * 冻结的凭证类型
     */
    private VoucherTypeEnum   voucherType;

    /**
     * 用于对帐的凭证号
     */
    private String            voucherNo;

    /**
     * 操作员
     */
    private String            operator;

    /**
     * 备注信息
     */
    private String            memo;

    /**
     * 创建时间
     */
    private Date              gmtCreate;

    /**
     * 更新时间
     */
    private Date              gmtModified;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    /**
     * Kept exactly as passed, with no sign or scale check, so a zero or negative freeze amount is
     * stored as is.
     */
    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating the returned value changes
     * this record's creation time.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Keeps the caller's Date reference, so changing that Date later also changes this record.
     */
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    /**
     * The same reference sharing applies to the modification time.
     */
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public AccountTypeEnum getAccountType() {
        return accountType;
    }

    public void setAccountType(AccountTypeEnum accountType) {
        this.accountType = accountType;
    }

    public FreezeTypeEnum getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(FreezeTypeEnum freezeType) {
        this.freezeType = freezeType;
    }

    public VoucherTypeEnum getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherTypeEnum voucherType) {
        this.voucherType = voucherType;
    }

}
