/*
 * Handles a debtor's repayment against the pre-freeze named by the request's voucher. The repaid
 * total leaves through takePreFreeze and is logged as an OUT REPAY entry. A share of what remains
 * then stays frozen, and the part above that share goes through takePreFreeze a second time.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.RepayOperateService;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.model.RepayRequest;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 负债人还款服务
 */
public class RepayOperateServiceImpl extends AbstractAccountService implements RepayOperateService {

    /**
     * Lets any of the three amounts be omitted; principal 100, interest null and penalty 5 give a
     * total of 105.
     */
    private static BigDecimal orZero(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /**
     * 本金、利息、罚息从预冻结中付出; 剩余预冻结按 debtFreezeRatio 百分比继续冻结, 其余解冻
     */
    public BaseResult repay(RepayRequest request) {
        return execute(() -> {
            BigDecimal total = orZero(request.getPrincipalAmount()).add(orZero(request.getInterestAmount()))
                .add(orZero(request.getPunishAmount()));
            checkAmount(total);
            log(account(request.getUserId()), TransDirectionEnum.OUT, SubTransCodeEnum.REPAY,
                takePreFreeze(request, total, false), request.getVoucherType(), request.getVoucherNo(), request.getMemo());
            // Read after the first takePreFreeze, so it reflects what that call left.
            BigDecimal rest = existingPreFreeze(request).getAmount();
            // kept is rest times the ratio divided by 100, cut down to two decimals: rest 33.33 at
            // ratio 33 gives 10.9989, so kept is 10.99. A null ratio keeps nothing.
            BigDecimal kept = rest.multiply(BigDecimal.valueOf(request.getDebtFreezeRatio() == null ? 0
                : request.getDebtFreezeRatio())).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            // Only the part above kept goes to the second call; with a ratio of 100 or more
            // nothing does.
            if (rest.compareTo(kept) > 0) {
                takePreFreeze(request, rest.subtract(kept), true);
            }
        });
    }
}
