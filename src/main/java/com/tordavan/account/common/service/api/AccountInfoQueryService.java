package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.model.TransferAccountInfo;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.account.common.service.model.UserBonus;
import com.tordavan.account.common.service.query.AccountLogQuery;
import com.tordavan.account.common.service.result.AccountInfoQueryResult;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.base.QueryBase;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 用户账户信息查询服务
 */
public interface AccountInfoQueryService {

    /**
     * 查询用户账户信息
     *
     * @param userId
     *            用户ID
     * @return AccountInfoQueryResult<UserAccountInfo>
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "用户余额查询")
    public AccountInfoQueryResult<UserAccountInfo> queryUserAccountInfo(String userId);

    /**
     * 查询用户转账记录
     *
     * @param userId
     *            用户ID
     * @param queryBase
     *            支持分页查询
     * @return PageQueryResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "转账记录查询")
    public PageQueryResult<TransferAccountInfo> queryAllTransferAccountInfo(String userId, QueryBase queryBase);

    /**
     * 根据转账类型查询转账记录
     *
     * @param userId
     *            用户ID
     * @param transDirectionEnum
     *            TransDirectionEnum
     * @param queryBase
     *            支持分页查询
     * @return PageQueryResult
     *
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "转账记录查询")
    public PageQueryResult<TransferAccountInfo> queryTransferAccountInfo(String userId,
            TransDirectionEnum transDirectionEnum, QueryBase queryBase);

    /**
     * 根据条件查询转账记录
     *
     * @param accountLogQuery
     *            AccountLogQuery
     * @return PageQueryResult
     *
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "转账记录查询")
    public PageQueryResult<TransferAccountInfo> queryAccountLogPage(AccountLogQuery accountLogQuery);

    /**
     * 查询用户的红包总额
     *
     * @param userId
     *            用户ID
     * @return AccountInfoQueryResult<UserBonus>
     */
    @Deprecated
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "红包总额查询")
    public AccountInfoQueryResult<UserBonus> queryUserBonus(String userId);
}
