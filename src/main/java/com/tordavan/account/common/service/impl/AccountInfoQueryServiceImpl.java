/*
 * Read-only queries over the shared ledger, each run through execute without a snapshot. They
 * return an account's computed totals, its transfer log filtered by direction and time and paged,
 * and its bonus total. queryAllTransferAccountInfo and queryTransferAccountInfo only build an
 * AccountLogQuery for queryAccountLogPage.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.model.FreezeInfo;
import com.tordavan.account.common.service.model.TransferAccountInfo;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.account.common.service.model.UserBonus;
import com.tordavan.account.common.service.query.AccountLogQuery;
import com.tordavan.account.common.service.result.AccountInfoQueryResult;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.base.QueryBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户账户信息查询服务
 */
public class AccountInfoQueryServiceImpl extends AbstractAccountService implements AccountInfoQueryService {

    public AccountInfoQueryResult<UserAccountInfo> queryUserAccountInfo(String userId) {
        return execute(AccountInfoQueryResult::new, () -> {
            AccountInfoQueryResult<UserAccountInfo> result = info(account(userId));
            // result already holds a copy, so the totals below are set on the copy and never
            // written to the stored account.
            UserAccountInfo account = result.getInfo();
            BigDecimal frozen = BigDecimal.ZERO;
            for (FreezeInfo freeze : store.freezes) {
                if (freeze.getAccountNo().equals(account.getAccountNo())) {
                    frozen = frozen.add(freeze.getFreezeAmount());
                }
            }
            // availAmount is the two funds together, and balance adds every freeze of the account
            // plus the pledged impawnAmount. Example: funds 70.00 and 0, frozen 20.00 and impawn
            // 10.00 give avail 70.00 and balance 100.00.
            account.setAvailAmount(account.getWithdrawAmount().add(account.getAvailWithdrawAmount()));
            account.setBalance(account.getAvailAmount().add(frozen).add(account.getImpawnAmount()));
            return result;
        }, false);
    }

    public PageQueryResult<TransferAccountInfo> queryAllTransferAccountInfo(String userId, QueryBase queryBase) {
        // A null direction returns entries of both directions.
        return queryTransferAccountInfo(userId, null, queryBase);
    }

    public PageQueryResult<TransferAccountInfo> queryTransferAccountInfo(String userId,
            TransDirectionEnum transDirectionEnum, QueryBase queryBase) {
        // Start and end times stay null here, so the log is not limited by time.
        AccountLogQuery query = new AccountLogQuery();
        query.setUserId(userId);
        query.setTransDirection(transDirectionEnum);
        query.setPageNo(queryBase.getPageNo());
        query.setPageSize(queryBase.getPageSize());
        return queryAccountLogPage(query);
    }

    public PageQueryResult<TransferAccountInfo> queryAccountLogPage(AccountLogQuery query) {
        return execute(PageQueryResult::new, () -> {
            // Unknown user IDs fail with ACCOUNT_NOT_EXIST rather than returning an empty page.
            String accountNo = account(query.getUserId()).getAccountNo();
            List<TransferAccountInfo> matches = new ArrayList<>();
            // Entries are scanned in the order they were written, so pages keep that order.
            for (TransferAccountInfo entry : store.accountLogs) {
                if (entry.getAccountNo().equals(accountNo)
                    && (query.getTransDirection() == null || query.getTransDirection() == entry.getTransDirection())
                    && within(entry.getGmtCreate(), query.getStartTime(), query.getEndTime())) {
                    matches.add(entry);
                }
            }
            return page(matches, query);
        }, false);
    }

    public AccountInfoQueryResult<UserBonus> queryUserBonus(String userId) {
        return execute(AccountInfoQueryResult::new, () -> {
            // Called only so that unknown users fail; a known user without bonuses gets zero.
            account(userId);
            UserBonus bonus = new UserBonus();
            bonus.setBonusAmount(store.bonuses.getOrDefault(userId, BigDecimal.ZERO));
            return info(bonus);
        }, false);
    }
}
