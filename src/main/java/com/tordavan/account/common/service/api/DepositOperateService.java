package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 充值服务
 *
 */
public interface DepositOperateService {

    /**
     * 用户充值到账
     *
     * @param depositRequest
     *            DepositRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "用户充值")
    public BaseResult deposit(DepositRequest depositRequest);

    /**
     * 红包充值到账
     *
     * @param depositRequest
     *            DepositRequest
     * @return BaseResult
     *
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "红包充值")
    public BaseResult depositBonus(DepositRequest depositRequest);

}
