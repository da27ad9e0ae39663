/*
 * Bounds withdrawal creation time for queryWithdrawInfoByTime, which tests each record's gmtCreate
 * against both dates and pages the result with the inherited QueryBase fields.
 */
package com.tordavan.account.common.service.query;

import com.tordavan.platform.common.base.QueryBase;

import java.util.Date;

/**
 * 提现记录查询对象
 */
public class WithdrawInfoQuery extends QueryBase {

    private static final long serialVersionUID = 4609987311520893651L;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
