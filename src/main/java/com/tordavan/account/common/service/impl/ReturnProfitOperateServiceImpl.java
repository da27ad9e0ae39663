/*
 * Pays a profit return into the user's CASH account, logged under sub-trans code PROFIT with the
 * request's voucher. When the request is a ReturnProfitAndLockRequest carrying currentAsset, the
 * impawn amount is also lowered to currentAsset, and the amount released is added to the CASH
 * fund.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.ReturnProfitOperateService;
import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;
import com.tordavan.account.common.service.enums.AccountTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.model.ReturnProfitAndLockRequest;
import com.tordavan.account.common.service.model.ReturnProfitRequest;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;

/**
 * 收益回款服务
 */
public class ReturnProfitOperateServiceImpl extends AbstractAccountService implements ReturnProfitOperateService {

    /**
     * 收益入可提现资金; 带 currentAsset 的请求把锁仓资产降到 currentAsset, 差额转入可提现资金
     */
    public BaseResult returnProfit(ReturnProfitRequest request) {
        return execute(() -> {
            UserAccountInfo account = account(request.getUserId());
            credit(account, AccountTypeEnum.CASH, request.getAmount(), SubTransCodeEnum.PROFIT, request.getVoucherType(),
                request.getVoucherNo(), request.getMemo());
            // A plain ReturnProfitRequest, or a lock request with no currentAsset, gets only the
            // profit credit.
            BigDecimal currentAsset = request instanceof ReturnProfitAndLockRequest
                ? ((ReturnProfitAndLockRequest) request).getCurrentAsset() : null;
            if (currentAsset != null) {
                // Impawn 1000 with currentAsset 800 releases 200 to CASH; currentAsset 1200 gives
                // -200 and is rejected with ILLEGAL_ARGUMENT. This check runs after the profit
                // credit call.
                BigDecimal unlocked = account.getImpawnAmount().subtract(currentAsset);
                if (unlocked.signum() < 0) {
                    throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
                }
                account.setImpawnAmount(currentAsset);
                addFund(account, AccountTypeEnum.CASH, unlocked);
            }
        });
    }
}
