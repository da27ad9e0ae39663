/*
 * Answers pre-freeze queries for one user from the shared store. The total adds up the amount of
 * every entry in store.preFreezes whose userId matches the given one, and the single lookup goes
 * through preFreeze with user, voucher type and voucher number. Both run inside execute with a
 * result factory and false, and both call account(userId) before reading.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.PreFreezeQueryService;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.PreFreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeTotal;
import com.tordavan.account.common.service.result.AccountInfoQueryResult;

import java.math.BigDecimal;

/**
 * 预冻结信息查询
 */
public class PreFreezeQueryServiceImpl extends AbstractAccountService implements PreFreezeQueryService {

    public AccountInfoQueryResult<PreFreezeTotal> queryTotalPreFreezeAmount(String userId) {
        return execute(AccountInfoQueryResult::new, () -> {
            account(userId);
            BigDecimal amount = BigDecimal.ZERO;
            for (PreFreezeInfo info : store.preFreezes.values()) {
                // Scans every pre-freeze in the store, not just one user's entries; entries of 30
                // and 20 for this user give 50.
                if (info.getUserId().equals(userId)) {
                    amount = amount.add(info.getAmount());
                }
            }
            PreFreezeTotal total = new PreFreezeTotal();
            total.setAmount(amount);
            // With no matching entries the sum stays zero, so hadPreFreeze is false.
            total.setHadPreFreeze(amount.signum() > 0);
            return info(total);
        }, false);
    }

    public AccountInfoQueryResult<PreFreezeInfo> queryPreFreezeInfo(String userId, VoucherTypeEnum voucherTypeEnum,
            String voucherNo) {
        return execute(AccountInfoQueryResult::new, () -> {
            account(userId);
            return info(preFreeze(userId, voucherTypeEnum, voucherNo));
        }, false);
    }
}
