/*
 * Records one status change of a withdrawal: the withdrawal number and account, the status before
 * and after, when and by whom the change was made, a message, the withdrawal source and the
 * amount. It is a plain holder with getter/setter pairs. Every field is null until set, and no
 * setter checks that the before and after statuses differ or form a valid transition.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.WithdrawFromEnum;
import com.tordavan.account.common.service.enums.WithdrawStatusEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;
import java.util.Date;

public class WithdrawLog extends ToString{

    private static final long serialVersionUID = 4768610799579135301L;

    private  String withdrawNo;
    
    private String accountNo;
    
    /**
     * Paired with statusAfter to describe a single transition; both come from WithdrawStatusEnum
     * and are set separately.
     */
    private  WithdrawStatusEnum statusBefore;
    
    private  WithdrawStatusEnum statusAfter;
    
    /**
     * A mutable Date that is stored and returned by reference, so changing the returned object
     * changes this log entry.
     */
    private  Date optTime;
    
    private  String operator;
    
    private  String message;
    
    private  WithdrawFromEnum withdrawFromEnum;

    /**
     * The withdrawal amount, stored as given with no scale or sign check.
     */
    private BigDecimal amount;
    public String getWithdrawNo() {
        return withdrawNo;
    }

    public Date getOptTime() {
        return optTime;
    }

    public String getMessage() {
        return message;
    }

    public WithdrawFromEnum getWithdrawFromEnum() {
        return withdrawFromEnum;
    }

    public String getOperator() {
        return operator;
    }

    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

    public WithdrawStatusEnum getStatusBefore() {
        return statusBefore;
    }

    public void setStatusBefore(WithdrawStatusEnum statusBefore) {
        this.statusBefore = statusBefore;
    }

    public WithdrawStatusEnum getStatusAfter() {
        return statusAfter;
    }

    public void setStatusAfter(WithdrawStatusEnum statusAfter) {
        this.statusAfter = statusAfter;
    }

    public void setOptTime(Date optTime) {
        this.optTime = optTime;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setWithdrawFromEnum(WithdrawFromEnum withdrawFromEnum) {
        this.withdrawFromEnum = withdrawFromEnum;
    }

    /**
     * @return the accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @param accountNo the accountNo to set
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

}
