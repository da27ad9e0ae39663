/*
 * Shared ledger rules that every service builds on. execute runs each operation under a lock on
 * the shared AccountStore and rolls the whole store back when a changing operation throws. The
 * helpers move money between an account's two funds, the freeze records and the transfer log:
 * crediting adds to a fund and logs IN, debiting drains funds in order, freezing debits funds into
 * freeze records, and unfreezing either returns frozen money to its fund or pays it out. Helpers
 * throw AccountCoreException instead of returning errors, so they must run inside execute. page
 * and info hand out serialized copies, not ledger objects.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;
import com.tordavan.account.common.service.enums.AccountTypeEnum;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.exception.AccountCoreException;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.FreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeOperateRequest;
import com.tordavan.account.common.service.model.TransferAccountInfo;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.account.common.service.result.AccountInfoQueryResult;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.base.QueryBase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * 各服务共用的账务规则
 */
public abstract class AbstractAccountService {

    /** 共用的账本, 由 AccountServiceFactory 交给各服务 */
    protected AccountStore store;

    /**
     * Convenience form for changing operations with no payload. A normal return becomes a success
     * BaseResult, and a failure becomes a BaseResult built with false.
     */
    protected BaseResult execute(Runnable body) {
        return execute(BaseResult::new, () -> {
            body.run();
            return new BaseResult(true);
        }, true);
    }

    /**
     * 在账本锁内执行; change 时先留账本副本, 失败时恢复原样, AccountCoreException 转为失败结果
     */
    protected <R extends BaseResult> R execute(Function<Boolean, R> failure, Supplier<R> body, boolean change) {
        // Locking on the store object serializes all services from one factory. restore swaps the
        // store's fields, not the object, so the lock stays the same across rollbacks.
        synchronized (store) {
            // For changes the snapshot is a full serialized copy of the ledger, taken on every
            // changing call. Reads pass the store itself, which makes the later restore a no-op.
            AccountStore before = change ? AccountStore.copy(store) : store;
            try {
                return body.get();
            } catch (RuntimeException e) {
                // Helpers such as debit and unfreeze change funds before a later check throws, so
                // this restore keeps a failed call from leaving partial changes. Other runtime
                // exceptions are restored too and then rethrown unchanged.
                store.restore(before);
                if (!(e instanceof AccountCoreException)) {
                    throw e;
                }
                // The factory is called with false; the result then takes its code and message
                // from the exception.
                R result = failure.apply(false);
                result.setResultCode(((AccountCoreException) e).getErrorCode());
                result.setResultMsg(e.getMessage());
                return result;
            }
        }
    }

    protected static AccountCoreException error(AccountCoreResultCodeEnum code) {
        return new AccountCoreException(code);
    }

    /**
     * Zero and negative amounts are rejected as well as null, so every amount reaching the funds
     * is strictly positive.
     */
    protected static void checkAmount(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
        }
    }

    /**
     * Resolves a user ID to the live stored account, not a copy. Unknown IDs fail with
     * ACCOUNT_NOT_EXIST.
     */
    protected UserAccountInfo account(String userId) {
        UserAccountInfo account = store.accounts.get(userId);
        if (account == null) {
            throw error(AccountCoreResultCodeEnum.ACCOUNT_NOT_EXIST);
        }
        return account;
    }

    /**
     * The DEPOSIT fund is kept in withdrawAmount and the CASH fund in availWithdrawAmount. Every
     * fund read and write goes through this mapping.
     */
    private static BigDecimal fund(UserAccountInfo account, AccountTypeEnum type) {
        return type == AccountTypeEnum.DEPOSIT ? account.getWithdrawAmount() : account.getAvailWithdrawAmount();
    }

    /**
     * No lower bound is checked here; debit only passes negatives no larger than the fund.
     */
    protected static void addFund(UserAccountInfo account, AccountTypeEnum type, BigDecimal amount) {
        BigDecimal value = fund(account, type).add(amount);
        if (type == AccountTypeEnum.DEPOSIT) {
            account.setWithdrawAmount(value);
        } else {
            account.setAvailWithdrawAmount(value);
        }
    }

    /**
     * 入账并记转入流水
     */
    protected void credit(UserAccountInfo account, AccountTypeEnum type, BigDecimal amount, SubTransCodeEnum subTransCode,
                          VoucherTypeEnum voucherType, String voucherNo, String memo) {
        checkAmount(amount);
        addFund(account, type, amount);
        log(account, TransDirectionEnum.IN, subTransCode, amount, voucherType, voucherNo, memo);
    }

    /**
     * 充值资金入账; 子交易码取请求的, 没有时取 subTransCode
     */
    protected UserAccountInfo creditDeposit(DepositRequest request, SubTransCodeEnum subTransCode) {
        UserAccountInfo account = account(request.getUserId());
        credit(account, AccountTypeEnum.DEPOSIT, request.getAmount(),
            request.getSubTransCode() == null ? subTransCode : request.getSubTransCode(), request.getVoucherType(),
            request.getVoucherNo(), request.getMemo());
        return account;
    }

    /**
     * 按 types 的顺序扣款, 不指定时先扣充值资金再扣可提现资金; 返回各资金扣除的金额
     */
    private Map<AccountTypeEnum, BigDecimal> debit(UserAccountInfo account, BigDecimal amount, AccountTypeEnum... types) {
        checkAmount(amount);
        Map<AccountTypeEnum, BigDecimal> taken = new EnumMap<>(AccountTypeEnum.class);
        BigDecimal rest = amount;
        // With no types the order is AccountTypeEnum.values(), DEPOSIT then CASH; given types
        // restrict the funds used. Example: taking 50.00 from DEPOSIT 30.00 and CASH 40.00 takes
        // 30.00 then 20.00 and returns {DEPOSIT=30.00, CASH=20.00}.
        for (AccountTypeEnum type : types.length == 0 ? AccountTypeEnum.values() : types) {
            BigDecimal part = rest.min(fund(account, type));
            if (part.signum() > 0) {
                addFund(account, type, part.negate());
                taken.put(type, part);
                rest = rest.subtract(part);
            }
        }
        // The funds are already reduced when this throws; the rollback in execute restores them.
        if (rest.signum() > 0) {
            throw error(AccountCoreResultCodeEnum.BALANCE_NOT_ENOUGH);
        }
        return taken;
    }

    /**
     * 扣款并记转出流水
     */
    protected void pay(UserAccountInfo account, BigDecimal amount, SubTransCodeEnum subTransCode,
                       VoucherTypeEnum voucherType, String voucherNo, String memo) {
        // The log entry carries the whole amount, not the per-fund split.
        debit(account, amount);
        log(account, TransDirectionEnum.OUT, subTransCode, amount, voucherType, voucherNo, memo);
    }

    /**
     * 扣款转冻结, 每种扣到的资金一条冻结记录
     */
    protected void freeze(UserAccountInfo account, FreezeTypeEnum freezeType, VoucherTypeEnum voucherType, String voucherNo,
                          BigDecimal amount, String memo, AccountTypeEnum... types) {
        // All records from one call share this timestamp as both creation and modification time.
        Date now = new Date();
        for (Map.Entry<AccountTypeEnum, BigDecimal> part : debit(account, amount, types).entrySet()) {
            FreezeInfo freeze = new FreezeInfo();
            freeze.setAccountNo(account.getAccountNo());
            freeze.setAccountType(part.getKey());
            freeze.setFreezeType(freezeType);
            freeze.setFreezeAmount(part.getValue());
            freeze.setVoucherType(voucherType);
            freeze.setVoucherNo(voucherNo);
            freeze.setMemo(memo);
            freeze.setGmtCreate(now);
            freeze.setGmtModified(now);
            store.freezes.add(freeze);
        }
    }

    /**
     * 逐条扣减账户在该冻结类型和凭证下的冻结, amount 为空时扣减全部; release 时解冻回原资金, 否则付出。返回扣减总额
     */
    protected BigDecimal unfreeze(UserAccountInfo account, FreezeTypeEnum freezeType, VoucherTypeEnum voucherType,
                                  String voucherNo, BigDecimal amount, boolean release) {
        if (amount != null) {
            checkAmount(amount);
        }
        List<FreezeInfo> matches = new ArrayList<>();
        BigDecimal frozen = BigDecimal.ZERO;
        // Voucher numbers are compared with Objects.equals and voucher types by identity, so a
        // null voucher matches only null.
        for (FreezeInfo freeze : store.freezes) {
            if (freeze.getAccountNo().equals(account.getAccountNo()) && freeze.getFreezeType() == freezeType
                && freeze.getVoucherType() == voucherType && Objects.equals(freeze.getVoucherNo(), voucherNo)) {
                matches.add(freeze);
                frozen = frozen.add(freeze.getFreezeAmount());
            }
        }
        if (matches.isEmpty()) {
            throw error(AccountCoreResultCodeEnum.FREEZE_NOT_EXIST);
        }
        // Example: matches DEPOSIT 30.00 and CASH 20.00 (frozen 50.00) with amount 40.00. The
        // first record is taken whole and removed, and the second drops to 10.00. With release,
        // 30.00 goes back to DEPOSIT and 10.00 to CASH.
        BigDecimal rest = amount == null ? frozen : amount;
        if (rest.compareTo(frozen) > 0) {
            throw error(AccountCoreResultCodeEnum.FREEZE_NOT_ENOUGH);
        }
        BigDecimal total = rest;
        Date now = new Date();
        for (FreezeInfo freeze : matches) {
            BigDecimal part = rest.min(freeze.getFreezeAmount());
            // Once rest reaches zero, the remaining records are left untouched.
            if (part.signum() == 0) {
                break;
            }
            freeze.setFreezeAmount(freeze.getFreezeAmount().subtract(part));
            if (freeze.getFreezeAmount().signum() == 0) {
                // Removal from store.freezes happens while iterating the separate matches list, so
                // iteration is unaffected. Emptied records are no longer found by later calls.
                store.freezes.remove(freeze);
            } else {
                freeze.setGmtModified(now);
            }
            // Without release the taken money leaves the funds entirely. The caller records where
            // it went, in the log or in impawnAmount.
            if (release) {
                addFund(account, freeze.getAccountType(), part);
            }
            rest = rest.subtract(part);
        }
        return total;
    }

    /**
     * 冻结全部付出并记转出流水, 或全部解冻回原资金
     */
    protected void settle(UserAccountInfo account, FreezeTypeEnum freezeType, VoucherTypeEnum voucherType, String voucherNo,
                          boolean paid, SubTransCodeEnum subTransCode, String memo) {
        // A null amount settles every matching freeze. Not paid means a release back to the funds,
        // with no log entry.
        BigDecimal amount = unfreeze(account, freezeType, voucherType, voucherNo, null, !paid);
        if (paid) {
            log(account, TransDirectionEnum.OUT, subTransCode, amount, voucherType, voucherNo, memo);
        }
    }

    protected PreFreezeInfo preFreeze(String userId, VoucherTypeEnum voucherType, String voucherNo) {
        return store.preFreezes.get(AccountStore.preFreezeKey(userId, voucherType, voucherNo));
    }

    protected PreFreezeInfo existingPreFreeze(PreFreezeOperateRequest request) {
        PreFreezeInfo info = preFreeze(request.getUserId(), request.getVoucherType(), request.getVoucherNo());
        if (info == null) {
            throw error(AccountCoreResultCodeEnum.FREEZE_NOT_EXIST);
        }
        return info;
    }

    /**
     * 从请求所指的预冻结中扣减, release 时解冻回原资金, 否则付出; 预冻结金额随之减少。返回扣减金额
     */
    protected BigDecimal takePreFreeze(PreFreezeOperateRequest request, BigDecimal amount, boolean release) {
        // The pre-freeze record is looked up first, so a missing one fails with FREEZE_NOT_EXIST
        // before the account is checked.
        PreFreezeInfo info = existingPreFreeze(request);
        BigDecimal taken = unfreeze(account(request.getUserId()), FreezeTypeEnum.PRE_FREEZE, request.getVoucherType(),
            request.getVoucherNo(), amount, release);
        // The record's amount follows the freeze records held under its voucher. The record itself
        // stays in preFreezes even at zero.
        info.setAmount(info.getAmount().subtract(taken));
        return taken;
    }

    protected void log(UserAccountInfo account, TransDirectionEnum direction, SubTransCodeEnum subTransCode, BigDecimal amount,
                       VoucherTypeEnum voucherType, String voucherNo, String memo) {
        TransferAccountInfo entry = new TransferAccountInfo();
        entry.setAccountNo(account.getAccountNo());
        entry.setTransDirection(direction);
        entry.setSubTransCode(subTransCode);
        entry.setAmount(amount);
        entry.setVoucherType(voucherType);
        entry.setVoucherNo(voucherNo);
        entry.setMemo(memo);
        entry.setGmtCreate(new Date());
        store.accountLogs.add(entry);
    }

    /**
     * Both bounds are inclusive, and a null bound leaves that side open.
     */
    protected static boolean within(Date time, Date start, Date end) {
        return (start == null || !time.before(start)) && (end == null || !time.after(end));
    }

    protected static <T extends Serializable> PageQueryResult<T> page(List<T> all, QueryBase query) {
        // Pages are 1-based: 25 items with pageNo 2 and pageSize 10 give items 10 to 19. A pageNo
        // of 0 or less starts at 0, and a start past the end gives an empty list.
        int from = Math.min(all.size(), Math.max(0, (query.getPageNo() - 1) * query.getPageSize()));
        PageQueryResult<T> result = new PageQueryResult<>(true);
        // totalCount counts all matches, not just the page.
        result.setTotalCount(all.size());
        // The page is deep-copied, so callers editing results cannot change the ledger.
        result.setList(AccountStore.copy(new ArrayList<>(all.subList(from, Math.min(all.size(), from + query.getPageSize())))));
        return result;
    }

    protected static <T extends Serializable> AccountInfoQueryResult<T> info(T info) {
        AccountInfoQueryResult<T> result = new AccountInfoQueryResult<>(true);
        // Returns a serialized copy; changes made to it, as queryUserAccountInfo does, stay out of
        // the ledger.
        result.setInfo(AccountStore.copy(info));
        return result;
    }
}
