/*
 * Repayment request built on a pre-freeze operate request. It adds the repaying user, the
 * principal, interest and penalty interest amounts, and a ratio for deferred unfreezing. Each
 * amount is a separate field and no total is computed here: a repayment of principal 100, interest
 * 5 and penalty 1 is stored as three values, not 106.
 */
package com.tordavan.account.common.service.model;

import java.math.BigDecimal;

/**
 * <p> 此类功能 : 还款请求<br/>
 * </p>
 */
public class RepayRequest extends PreFreezeOperateRequest {

    private static final long serialVersionUID = 7684814923116474768L;
    /**
     * 还款用户ID
     */
    private String         userId;
    /**
     * 本金金额
     */
    private BigDecimal        principalAmount;
    /**
     * 利息金额
     */
    private BigDecimal        interestAmount;
    /**
     * 罚息金额
     */
    private BigDecimal        punishAmount;
    /**
     * 延期解冻的比例
     */
    private Integer        debtFreezeRatio;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    public BigDecimal getPunishAmount() {
        return punishAmount;
    }

    public void setPunishAmount(BigDecimal punishAmount) {
        this.punishAmount = punishAmount;
    }

    public Integer getDebtFreezeRatio() {
        return debtFreezeRatio;
    }

    /**
     * A boxed Integer, so it is null until set; no range check is applied to the ratio.
     */
    public void setDebtFreezeRatio(Integer debtFreezeRatio) {
        this.debtFreezeRatio = debtFreezeRatio;
    }

    public BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(BigDecimal principalAmount) {
        this.principalAmount = principalAmount;
    }
}
