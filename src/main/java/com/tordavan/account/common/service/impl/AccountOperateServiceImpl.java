/*
 * Opens accounts: each user ID gets one account, numbered from the ledger's shared sequence, with
 * every amount set to zero.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;

/**
 * 开户服务
 */
public class AccountOperateServiceImpl extends AbstractAccountService implements AccountOperateService {

    public BaseResult createUserAccount(String userId) {
        return execute(() -> {
            // Blank IDs, including whitespace-only ones, are rejected. The ID is stored untrimmed,
            // so " bob" and "bob" are different users.
            if (userId == null || userId.trim().isEmpty()) {
                throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
            }
            if (store.accounts.containsKey(userId)) {
                throw error(AccountCoreResultCodeEnum.ACCOUNT_EXISTED);
            }
            UserAccountInfo account = new UserAccountInfo();
            // Numbers come from the sequence also used for pre-freezes, so account numbers need
            // not be consecutive.
            account.setAccountNo(store.nextNo());
            // All amounts start at zero because later arithmetic calls add on them and would fail
            // on null.
            account.setBalance(BigDecimal.ZERO);
            account.setAvailAmount(BigDecimal.ZERO);
            account.setImpawnAmount(BigDecimal.ZERO);
            account.setAvailWithdrawAmount(BigDecimal.ZERO);
            account.setWithdrawAmount(BigDecimal.ZERO);
            store.accounts.put(userId, account);
        });
    }
}
