package com.tordavan.account.common.service.query;

import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.platform.common.base.QueryBase;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 冻结信息查询对象
 *
 */
public class FreezeInfoQuery extends QueryBase {

    /**
     * Keep this value fixed when fields change; a different value makes Java serialization reject
     * instances written under the old one.
     */
    private static final long serialVersionUID = -1711551707150294420L;

    /** 冻结金额 */
    private BigDecimal        freezeAmount;

    /** 冻结类型 */
    private FreezeTypeEnum    freezeType;

    /** 最后一次更新时间 */
    private Date              gmtModified;

    /**
     * Getter method for property <tt>freezeAmount</tt>.
     * 
     * @return property value of freezeAmount
     */
    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    /**
     * Setter method for property <tt>freezeAmount</tt>.
     * 
     * @param freezeAmount value to be assigned to property freezeAmount
     */
    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    /**
     * Getter method for property <tt>freezeType</tt>.
     * 
     * @return property value of freezeType
     */
    public FreezeTypeEnum getFreezeType() {
        return freezeType;
    }

    /**
     * Setter method for property <tt>freezeType</tt>.
     * 
     * @param freezeType value to be assigned to property freezeType
     */
    public void setFreezeType(FreezeTypeEnum freezeType) {
        this.freezeType = freezeType;
    }

    /**
     * Getter method for property <tt>gmtModified</tt>.
     * 
     * @return property value of gmtModified
     */
    public Date getGmtModified() {
        // Returns the stored Date itself, so a caller that mutates it also changes this query.
        return gmtModified;
    }

    /**
     * Setter method for property <tt>gmtModified</tt>.
     * 
     * @param gmtModified value to be assigned to property gmtModified
     */
    public void setGmtModified(Date gmtModified) {
        // The Date is kept by reference, not copied, so later changes the caller makes to it show
        // up here.
        this.gmtModified = gmtModified;
    }

}
