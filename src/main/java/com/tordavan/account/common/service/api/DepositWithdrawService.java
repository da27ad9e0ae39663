package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.DepositWithdrawRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 充值转提现功能
 *
 */
public interface DepositWithdrawService {

    /**
     * 充值转提现
     *
     * @param depositWithdrawRequest
     *            DepositWithdrawRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "充值转提现")
    public BaseResult depositWithdraw(DepositWithdrawRequest depositWithdrawRequest);

}
