/*
 * Result of a total pre-freeze query: a flag for whether any pre-freeze exists, and the summed
 * amount.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 总预冻结返回类
 */
public class PreFreezeTotal extends ToString {

    private static final long serialVersionUID = -9055481082437999647L;
    /**
     * 是否有预冻结
     */
    private boolean hadPreFreeze;
    
    /**
     * 预冻结总额
     */
    private BigDecimal amount;

    public boolean isHadPreFreeze() {
        return hadPreFreeze;
    }

    /**
     * The flag is a primitive that starts as false and is set separately from the amount, so the
     * two can disagree.
     */
    public void setHadPreFreeze(boolean hadPreFreeze) {
        this.hadPreFreeze = hadPreFreeze;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
