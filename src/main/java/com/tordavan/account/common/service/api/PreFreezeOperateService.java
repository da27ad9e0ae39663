package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.PreFreezeOperateRequest;
import com.tordavan.account.common.service.model.PreFreezeRequest;
import com.tordavan.account.common.service.model.PreFreezeWithBalanceRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 预冻结相关操作接口
 *
 */
public interface PreFreezeOperateService {

    /**
     * 创建欲冻结信息
     *
     * @param preFreezeRequest
     *            PreFreezeRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "创建预冻结")
    public BaseResult createPreFreeze(PreFreezeRequest preFreezeRequest);

    /**
     * 投标或者投成功
     *
     * @param request
     *            PreFreezeWithBalanceRequest
     * @return BaseResult
     */
    public BaseResult impawnLock(PreFreezeWithBalanceRequest request);

    /**
     * 预冻结调增
     *
     * @param preFreezeOperateRequest
     *            PreFreezeOperateRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "预冻结调增")
    public BaseResult increasePreFreeze(PreFreezeOperateRequest preFreezeOperateRequest);

    /**
     * 预冻结调减
     *
     * @param preFreezeOperateRequest
     *            PreFreezeOperateRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "预冻结调减")
    public BaseResult decreasePreFreeze(PreFreezeOperateRequest preFreezeOperateRequest);

}
