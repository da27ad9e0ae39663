package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.FreezeInfo;
import com.tordavan.account.common.service.query.FreezeInfoQuery;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 用户资金冻结信息查询
 */
public interface FreezeInfoQueryService {

    /**
     * 查询异常冻结信息
     *
     * @param freezeInfoQuery
     *            FreezeInfoQuery
     * @return PageQueryResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "异常冻结信息查询")
    public PageQueryResult<FreezeInfo> queryAbnormalFreezeInfo(FreezeInfoQuery freezeInfoQuery);

}
