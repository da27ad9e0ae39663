/*
 * Deposit-then-pay flows on the funds. depositFreeze credits a deposit and at once moves the same
 * amount into a PAY freeze. mergePay releases the listed PAY freezes back to the funds and pays
 * one combined amount from them.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.DepositPayService;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.MergePayRequest;
import com.tordavan.account.common.service.model.UnFreezeRequest;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.platform.common.base.BaseResult;

/**
 * 使用充值资金进行支付服务
 */
public class DepositPayServiceImpl extends AbstractAccountService implements DepositPayService {

    public BaseResult depositFreeze(DepositRequest depositRequest) {
        // The IN entry is logged, but the DEPOSIT fund ends unchanged because debit takes the
        // credited amount straight back into the freeze.
        return execute(() -> freeze(creditDeposit(depositRequest, SubTransCodeEnum.DEPOSIT), FreezeTypeEnum.PAY,
            depositRequest.getVoucherType(), depositRequest.getVoucherNo(), depositRequest.getAmount(), depositRequest.getMemo()));
    }

    public BaseResult mergePay(MergePayRequest mergePayRequest, boolean commit) {
        return execute(() -> {
            // Without commit, the ledger is copied before the payment and restored after it, so
            // the call only reports whether it would succeed. Failures still come back as codes.
            AccountStore before = commit ? null : AccountStore.copy(store);
            UserAccountInfo account = account(mergePayRequest.getUserId());
            for (UnFreezeRequest unFreeze : mergePayRequest.getUnFreezeList()) {
                // Each listed voucher's PAY freezes are released in full. Example: freezes of
                // 30.00 and 20.00 with amount 45.00 release 50.00 and pay 45.00, leaving the funds
                // 5.00 higher than before.
                unfreeze(account, FreezeTypeEnum.PAY, unFreeze.getVoucherType(), unFreeze.getVoucherNo(), null, true);
            }
            pay(account, mergePayRequest.getAmount(), SubTransCodeEnum.PAY, mergePayRequest.getVoucherType(),
                mergePayRequest.getVoucherNo(), mergePayRequest.getMemo());
            if (before != null) {
                store.restore(before);
            }
        });
    }
}
