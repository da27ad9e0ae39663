/*
 * Manages pre-freezes: funds frozen under a user and voucher, together with a PreFreezeInfo record
 * whose amount follows those freezes. Creation freezes and registers, increase freezes more, and
 * decrease releases part back. impawnLock moves frozen money into the pledged impawnAmount and may
 * release a remainder.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.PreFreezeOperateService;
import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.model.PreFreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeOperateRequest;
import com.tordavan.account.common.service.model.PreFreezeRequest;
import com.tordavan.account.common.service.model.PreFreezeWithBalanceRequest;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;

/**
 * 预冻结相关操作
 */
public class PreFreezeOperateServiceImpl extends AbstractAccountService implements PreFreezeOperateService {

    public BaseResult createPreFreeze(PreFreezeRequest request) {
        return execute(() -> {
            UserAccountInfo account = account(request.getUserId());
            // A record for the same user, voucher type and number blocks a new one even when its
            // amount has dropped to zero.
            if (preFreeze(request.getUserId(), request.getVoucherType(), request.getVoucherNo()) != null) {
                throw error(AccountCoreResultCodeEnum.PRE_FREEZE_EXISTED);
            }
            freeze(account, FreezeTypeEnum.PRE_FREEZE, request.getVoucherType(), request.getVoucherNo(), request.getAmount(),
                request.getMemo());
            PreFreezeInfo info = new PreFreezeInfo();
            info.setUserId(request.getUserId());
            // The pre-freeze number comes from the sequence shared with account numbers.
            info.setPreFreezeNo(store.nextNo());
            info.setPreFreezeType(request.getPreFreezeType());
            info.setAmount(request.getAmount());
            store.preFreezes.put(AccountStore.preFreezeKey(request.getUserId(), request.getVoucherType(),
                request.getVoucherNo()), info);
        });
    }

    public BaseResult impawnLock(PreFreezeWithBalanceRequest request) {
        return execute(() -> {
            // The taken money leaves the freezes and is added to impawnAmount, and a null amount
            // takes the whole pre-freeze. Example: with a pre-freeze of 100.00, amount 60.00 and
            // balance 40.00, impawn grows by 60.00, 40.00 returns to the funds and the record ends
            // at zero.
            BigDecimal locked = takePreFreeze(request, request.getAmount(), false);
            UserAccountInfo account = account(request.getUserId());
            account.setImpawnAmount(account.getImpawnAmount().add(locked));
            // A balance larger than what remains fails with FREEZE_NOT_ENOUGH, or with
            // FREEZE_NOT_EXIST if nothing remains. Either way execute also undoes the impawn lock.
            if (request.getBalanceAmount() != null) {
                takePreFreeze(request, request.getBalanceAmount(), true);
            }
        });
    }

    public BaseResult increasePreFreeze(PreFreezeOperateRequest request) {
        return execute(() -> {
            // The record is checked first, so an increase without an earlier createPreFreeze fails
            // with FREEZE_NOT_EXIST.
            PreFreezeInfo info = existingPreFreeze(request);
            freeze(account(request.getUserId()), FreezeTypeEnum.PRE_FREEZE, request.getVoucherType(), request.getVoucherNo(),
                request.getAmount(), request.getMemo());
            info.setAmount(info.getAmount().add(request.getAmount()));
        });
    }

    public BaseResult decreasePreFreeze(PreFreezeOperateRequest request) {
        // Releases the amount back to the funds it came from. A null amount releases everything
        // and leaves the record at zero.
        return execute(() -> takePreFreeze(request, request.getAmount(), true));
    }
}
