package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.RepayRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 负债人还款服务
 *
 */
public interface RepayOperateService {

    /**
     * 负债人还款
     *
     * @param repayRequest
     *            RepayRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "负债人还款服务")
    public BaseResult repay(RepayRequest repayRequest);
}
