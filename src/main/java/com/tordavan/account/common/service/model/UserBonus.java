/*
 * Holds a user's bonus total, the sum of the bonus deposits: deposits of 3 and 4 give 7 in the
 * tests.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 用户红包信息
 */
public class UserBonus extends ToString {

    private static final long serialVersionUID = -1575406390913577432L;

    /** 红包总额 */
    private BigDecimal bonusAmount;

    public BigDecimal getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(BigDecimal bonusAmount) {
        this.bonusAmount = bonusAmount;
    }
}
