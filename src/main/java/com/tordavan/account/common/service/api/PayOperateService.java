package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.PayRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 支付业务操作服务
 *
 */
public interface PayOperateService {

    /**
     * 申请支付
     *
     * @param payRequest
     *            PayRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "申请支付")
    public BaseResult payApply(PayRequest payRequest);

    /**
     * 确认支付结果
     *
     * @param payRequest
     *            PayRequest
     * @param isSuccess
     *            支付成功为true，支付失败为fasle
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "确认支付结果")
    public BaseResult finishPay(PayRequest payRequest, boolean isSuccess);

    /**
     * 支付手续费
     *
     * @param payRequest
     *            PayRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "支付手续费")
    public BaseResult payCharge(PayRequest payRequest);
}
