package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.ReturnProfitRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 收益回款服务
 */
public interface ReturnProfitOperateService {

    /**
     * 收益回款
     *
     * @param returnProfitRequest
     *            ReturnProfitRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "收益回款")
    public BaseResult returnProfit(ReturnProfitRequest returnProfitRequest);
}
