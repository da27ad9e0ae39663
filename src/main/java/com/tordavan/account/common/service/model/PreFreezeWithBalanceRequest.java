/*
 * Adds a balance amount to a pre-freeze request; it stays null until set and is not checked
 * against any other amount.
 */
package com.tordavan.account.common.service.model;

import java.math.BigDecimal;

/**
 * 带结余金额的预冻结请求对象
 */
public class PreFreezeWithBalanceRequest extends PreFreezeRequest {

    private static final long serialVersionUID = 6183741918951483625L;

    /**
     * 结余金额
     */
    private BigDecimal        balanceAmount;

    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

}
