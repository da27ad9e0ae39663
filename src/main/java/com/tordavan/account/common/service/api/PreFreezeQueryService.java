package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.PreFreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeTotal;
import com.tordavan.account.common.service.result.AccountInfoQueryResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 欲冻结信息查询
 *
 */
public interface PreFreezeQueryService {

    /**
     * 查询用户的预冻结总额
     *
     * @param userId
     *            用户ID
     * @return AccountInfoQueryResult<PreFreezeTotal>
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "用户预冻结总额查询")
    public AccountInfoQueryResult<PreFreezeTotal> queryTotalPreFreezeAmount(String userId);

    /**
     * 查询用户预冻结记录
     *
     * @param userId
     *            用户ID
     * @return AccountInfoQueryResult<PreFreezeInfo>
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "用户预冻结记录查询")
    public AccountInfoQueryResult<PreFreezeInfo> queryPreFreezeInfo(String userId, VoucherTypeEnum voucherTypeEnum,
            String voucherNo);

}
