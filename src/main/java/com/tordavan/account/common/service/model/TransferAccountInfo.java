/*
 * One entry in an account's transfer log: account number, direction, sub-trans code, amount,
 * voucher, memo and creation time. The tests read these through queryAllTransferAccountInfo and
 * queryAccountLogPage and expect entries in the order the operations ran.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 账户转账记录
 */
public class TransferAccountInfo extends ToString {

    private static final long serialVersionUID = 8954128734450317729L;

    /** 账户编号 */
    private String accountNo;

    /** 资金方向 */
    private TransDirectionEnum transDirection;

    /** 子交易码 */
    private SubTransCodeEnum subTransCode;

    /** 转账金额 */
    private BigDecimal amount;

    /** 用于对帐的凭证类型 */
    private VoucherTypeEnum voucherType;

    /** 用于对帐的凭证号 */
    private String voucherNo;

    /** 备注信息 */
    private String memo;

    /** 创建时间 */
    private Date gmtCreate;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * AccountLogQuery's transDirection selects entries by this field; the tests see IN after
     * depositFreeze and filter on OUT for charges.
     */
    public TransDirectionEnum getTransDirection() {
        return transDirection;
    }

    public void setTransDirection(TransDirectionEnum transDirection) {
        this.transDirection = transDirection;
    }

    /**
     * Tells operations apart within one account; in the tests the entry written by open is DEPOSIT
     * and later entries are BONUS or CHARGE.
     */
    public SubTransCodeEnum getSubTransCode() {
        return subTransCode;
    }

    public void setSubTransCode(SubTransCodeEnum subTransCode) {
        this.subTransCode = subTransCode;
    }

    /**
     * The amount moved by this entry; finishing a payment of 30 as paid logs 30.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Compared with AccountLogQuery's start and end times; in the tests a start time a minute
     * ahead matches no entry.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
