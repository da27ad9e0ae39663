/*
 * Holds one pre-freeze entry: the user, the pre-freeze serial number, its type and the amount. The
 * fields are independent getter/setter pairs with no validation, and all are null until set.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.PreFreezeTypeEnum;
import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * 预冻结信息
 */
public class PreFreezeInfo extends ToString {

    private static final long serialVersionUID = -3332728446139619555L;

    /**
     * 账户系统内的唯一用户标识
     */
    private String              userId;

    /**
     * 预冻结流水号
     */
    private String              preFreezeNo;

    /**
     * 预冻结类型
     */
    private PreFreezeTypeEnum preFreezeType;
    
    /**
     * 预冻结金额
     */
    private BigDecimal amount;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPreFreezeNo() {
        return preFreezeNo;
    }

    public void setPreFreezeNo(String preFreezeNo) {
        this.preFreezeNo = preFreezeNo;
    }

    public PreFreezeTypeEnum getPreFreezeType() {
        return preFreezeType;
    }

    public void setPreFreezeType(PreFreezeTypeEnum preFreezeType) {
        this.preFreezeType = preFreezeType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Stored as given. Nothing ties the amount to the type or checks that it is positive, so such
     * checks must be done by the code that builds or reads this object.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
