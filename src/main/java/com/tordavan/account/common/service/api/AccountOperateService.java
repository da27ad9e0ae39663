package com.tordavan.account.common.service.api;

import com.tordavan.platform.common.base.BaseResult;

/**
 * 创建用户账户信息服务
 */
public interface AccountOperateService {

    /**
     * 为用户开户
     *
     * @param userId
     *            用户ID
     * @return BaseResult
     */
    public BaseResult createUserAccount(String userId);
}
