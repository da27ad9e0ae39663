/*
 * Credits deposits to an account's DEPOSIT fund with an IN log entry. Bonus deposits do the same
 * with the BONUS code and also add to the user's running bonus total.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;

/**
 * 充值服务
 */
public class DepositOperateServiceImpl extends AbstractAccountService implements DepositOperateService {

    public BaseResult deposit(DepositRequest depositRequest) {
        return execute(() -> creditDeposit(depositRequest, SubTransCodeEnum.DEPOSIT));
    }

    public BaseResult depositBonus(DepositRequest depositRequest) {
        return execute(() -> {
            creditDeposit(depositRequest, SubTransCodeEnum.BONUS);
            // merge starts the total at the first amount and sums later ones; creditDeposit has
            // already checked the amount is positive.
            store.bonuses.merge(depositRequest.getUserId(), depositRequest.getAmount(), BigDecimal::add);
        });
    }
}
