package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.MergePayRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 使用充值资金进行支付服务
 */
public interface DepositPayService {

    /**
     * 充值金额转冻结，用于充值支付
     *
     * @param depositRequest
     *            DepositRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "充值转冻结")
    public BaseResult depositFreeze(DepositRequest depositRequest);

    /**
     * 合并支付
     *
     * @param mergePayRequest
     *            MergePayRequest
     * @param commit
     *            支付结束是否提交（true提交，false回滚）
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "合并支付")
    public BaseResult mergePay(MergePayRequest mergePayRequest, boolean commit);

}
