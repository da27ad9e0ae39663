/*
 * Selects one user's transfer log entries by direction and creation-time range, paged by the
 * fields inherited from QueryBase. In the tests, pageSize 1 with pageNo 2 returns the second OUT
 * entry, while totalCount still counts both matches.
 */
package com.tordavan.account.common.service.query;

import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.platform.common.base.QueryBase;

import java.util.Date;

/**
 * 账户转账记录查询对象
 */
public class AccountLogQuery extends QueryBase {

    private static final long serialVersionUID = -3785140096621925187L;

    /** 账户系统内的唯一用户标识 */
    private String userId;

    /** 资金方向 */
    private TransDirectionEnum transDirection;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TransDirectionEnum getTransDirection() {
        return transDirection;
    }

    public void setTransDirection(TransDirectionEnum transDirection) {
        this.transDirection = transDirection;
    }

    /**
     * In the tests a start a minute in the future excludes every entry.
     */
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
