/*
 * Runs the withdrawal lifecycle over records kept in store.withdraws. An application builds a
 * WithdrawInfo, numbers it with store.nextNo, freezes the amount under a WITHDRAW voucher carrying
 * that number, and stores the record in APPLY. Audit moves APPLY to AUDIT_PASS or AUDIT_REJECT,
 * cancellation moves APPLY to CANCEL, and transfer moves AUDIT_PASS to SUCCESS or FAIL. Every path
 * except an audit pass settles the freeze, and every status change goes through changeStatus,
 * which writes a WithdrawLog line to LOGGER.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.DepositWithdrawService;
import com.tordavan.account.common.service.api.WithdrawOperateService;
import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;
import com.tordavan.account.common.service.enums.AccountTypeEnum;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.enums.WithdrawFromEnum;
import com.tordavan.account.common.service.enums.WithdrawStatusEnum;
import com.tordavan.account.common.service.model.BankCardInfo;
import com.tordavan.account.common.service.model.DepositWithdrawRequest;
import com.tordavan.account.common.service.model.OperatorInfo;
import com.tordavan.account.common.service.model.WithdrawInfo;
import com.tordavan.account.common.service.model.WithdrawLog;
import com.tordavan.account.common.service.query.WithdrawInfoQuery;
import com.tordavan.account.common.service.result.WithdrawInfoQueryResult;
import com.tordavan.account.common.service.result.WithdrawOperateResult;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.base.QueryBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * 提现和充值转提现服务: 申请时冻结, 审核、取消和转账改变状态, 每次状态变化写一条提现日志
 */
public class WithdrawOperateServiceImpl extends AbstractAccountService implements WithdrawOperateService, DepositWithdrawService {

    /**
     * Receives the WithdrawLog text that changeStatus writes at INFO level for each status change.
     */
    private static final Logger LOGGER = Logger.getLogger(WithdrawOperateServiceImpl.class.getName());

    /**
     * Works on the object returned by AccountStore.copy and forces the source to CASH, whatever
     * the caller set.
     */
    public WithdrawOperateResult withdrawApply(String userId, WithdrawInfo withdrawInfo, BankCardInfo bankCardInfo) {
        WithdrawInfo info = AccountStore.copy(withdrawInfo);
        info.setWithdrawFrom(WithdrawFromEnum.CASH);
        return apply(userId, info, bankCardInfo);
    }

    /**
     * Takes the source from the request, unlike depositWithdraw, which always uses DEPOSIT.
     */
    public BaseResult withdrawApply(DepositWithdrawRequest withdrawRequest) {
        return apply(withdrawRequest, withdrawRequest.getWithdrawFrom());
    }

    public BaseResult depositWithdraw(DepositWithdrawRequest depositWithdrawRequest) {
        return apply(depositWithdrawRequest, WithdrawFromEnum.DEPOSIT);
    }

    /**
     * Only type, source, amount, fee and memo come from the request; the three-argument apply
     * fills in number, user, card and creation time.
     */
    private WithdrawOperateResult apply(DepositWithdrawRequest request, WithdrawFromEnum withdrawFrom) {
        WithdrawInfo info = new WithdrawInfo();
        info.setWithdrawType(request.getWithdrawType());
        info.setWithdrawFrom(withdrawFrom);
        info.setAmount(request.getAmount());
        info.setFee(request.getFee());
        info.setMemo(request.getMemo());
        return apply(request.getUserId(), info, request.getBankCardInfo());
    }

    private WithdrawOperateResult apply(String userId, WithdrawInfo info, BankCardInfo bankCardInfo) {
        return execute(WithdrawOperateResult::new, () -> {
            // A missing card is rejected before a number is drawn or anything is frozen.
            if (bankCardInfo == null) {
                throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
            }
            // The number must exist before freeze, because it is the voucher number the freeze is
            // kept under and later settled by.
            info.setWithdrawNo(store.nextNo());
            info.setUserId(userId);
            info.setBankCardInfo(AccountStore.copy(bankCardInfo));
            info.setGmtCreate(new Date());
            // A WithdrawFromEnum constant maps to the AccountTypeEnum constant of the same name,
            // so CASH maps to CASH. A name with no match makes valueOf throw
            // IllegalArgumentException, and a null source throws NullPointerException.
            freeze(account(userId), FreezeTypeEnum.WITHDRAW, VoucherTypeEnum.WITHDRAW, info.getWithdrawNo(), info.getAmount(),
                info.getMemo(), AccountTypeEnum.valueOf(info.getWithdrawFrom().name()));
            // Stored only after freeze returns, so a freeze that throws leaves no record behind.
            store.withdraws.put(info.getWithdrawNo(), info);
            // status is still null here, so the first log line has a null statusBefore.
            changeStatus(info, WithdrawStatusEnum.APPLY, null, info.getMemo());
            WithdrawOperateResult result = new WithdrawOperateResult(true);
            result.setWithdrawNo(info.getWithdrawNo());
            return result;
        }, true);
    }

    public BaseResult withdrawAudit(String withdrawNo, WithdrawStatusEnum statusEnum, OperatorInfo operatorInfo) {
        return execute(() -> {
            // Only the two audit outcomes are accepted.
            if (statusEnum != WithdrawStatusEnum.AUDIT_PASS && statusEnum != WithdrawStatusEnum.AUDIT_REJECT) {
                throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
            }
            WithdrawInfo info = withdraw(withdrawNo, WithdrawStatusEnum.APPLY);
            // A pass keeps the freeze for transferAccounts; only a reject settles it, with paid
            // false.
            if (statusEnum == WithdrawStatusEnum.AUDIT_REJECT) {
                settle(info, false);
            }
            changeStatus(info, statusEnum, operatorInfo, null);
        });
    }

    public BaseResult cancelWithDraw(String withdrawNo, String remark) {
        return execute(() -> {
            WithdrawInfo info = withdraw(withdrawNo, WithdrawStatusEnum.APPLY);
            // Settles before the memo is replaced, because settle passes info.getMemo() along.
            settle(info, false);
            info.setMemo(remark);
            changeStatus(info, WithdrawStatusEnum.CANCEL, null, remark);
        });
    }

    public BaseResult transferAccounts(String withdrawNo, Boolean status, OperatorInfo operatorInfo) {
        return execute(() -> {
            // Rejected before unboxing, where a null Boolean would throw NullPointerException.
            if (status == null) {
                throw error(AccountCoreResultCodeEnum.ILLEGAL_ARGUMENT);
            }
            WithdrawInfo info = withdraw(withdrawNo, WithdrawStatusEnum.AUDIT_PASS);
            // true settles as paid and ends in SUCCESS; false settles unpaid and ends in FAIL.
            settle(info, status);
            changeStatus(info, status ? WithdrawStatusEnum.SUCCESS : WithdrawStatusEnum.FAIL, operatorInfo, null);
        });
    }

    /**
     * Fetches a record and guards the state machine. An unknown number gives WITHDRAW_NOT_EXIST,
     * and a record in any status other than expected gives WITHDRAW_STATUS_ERROR, for example when
     * cancelling one already in AUDIT_PASS.
     */
    private WithdrawInfo withdraw(String withdrawNo, WithdrawStatusEnum expected) {
        WithdrawInfo info = store.withdraws.get(withdrawNo);
        if (info == null) {
            throw error(AccountCoreResultCodeEnum.WITHDRAW_NOT_EXIST);
        }
        if (info.getStatus() != expected) {
            throw error(AccountCoreResultCodeEnum.WITHDRAW_STATUS_ERROR);
        }
        return info;
    }

    private void settle(WithdrawInfo info, boolean paid) {
        settle(account(info.getUserId()), FreezeTypeEnum.WITHDRAW, VoucherTypeEnum.WITHDRAW, info.getWithdrawNo(), paid,
            SubTransCodeEnum.WITHDRAW, info.getMemo());
    }

    /**
     * Builds the log entry before setting the new status, so statusBefore holds the old one;
     * gmtModified takes the same instant as optTime.
     */
    private void changeStatus(WithdrawInfo info, WithdrawStatusEnum status, OperatorInfo operatorInfo, String remark) {
        WithdrawLog log = new WithdrawLog();
        log.setWithdrawNo(info.getWithdrawNo());
        log.setAccountNo(account(info.getUserId()).getAccountNo());
        log.setStatusBefore(info.getStatus());
        log.setStatusAfter(status);
        log.setOptTime(new Date());
        // A null operator is allowed, since apply and cancelWithDraw pass none.
        log.setOperator(operatorInfo == null ? null : operatorInfo.getOperatorName());
        log.setMessage(remark);
        log.setWithdrawFromEnum(info.getWithdrawFrom());
        log.setAmount(info.getAmount());
        info.setStatus(status);
        info.setGmtModified(log.getOptTime());
        LOGGER.info(log.toString());
    }

    public PageQueryResult<WithdrawInfo> queryWithdrawInfo(String userId, QueryBase queryBase) {
        // Pages every record of the user, with no time bounds.
        return execute(PageQueryResult::new, () -> page(withdraws(userId, null, null), queryBase), false);
    }

    public PageQueryResult<WithdrawInfo> queryWithdrawInfoByTime(String userId, WithdrawInfoQuery withdrawQuery) {
        // The query object supplies both the creation-time bounds and, being a QueryBase, the
        // paging.
        return execute(PageQueryResult::new,
            () -> page(withdraws(userId, withdrawQuery.getStartTime(), withdrawQuery.getEndTime()), withdrawQuery), false);
    }

    public WithdrawInfoQueryResult<WithdrawInfo> queryUserWithdrawInfo(String userId) {
        return execute(WithdrawInfoQueryResult::new, () -> {
            List<WithdrawInfo> all = withdraws(userId, null, null);
            WithdrawInfoQueryResult<WithdrawInfo> result = new WithdrawInfoQueryResult<>(true);
            // Returns the last match in the iteration order of store.withdraws, passed through
            // AccountStore.copy; no records give a successful result with null info.
            result.setInfo(all.isEmpty() ? null : AccountStore.copy(all.get(all.size() - 1)));
            return result;
        }, false);
    }

    private List<WithdrawInfo> withdraws(String userId, Date startTime, Date endTime) {
        // Runs account(userId) before the scan; its result is unused.
        account(userId);
        List<WithdrawInfo> matches = new ArrayList<>();
        for (WithdrawInfo info : store.withdraws.values()) {
            // Each record's gmtCreate, set in apply, is tested against the bounds with within.
            if (info.getUserId().equals(userId) && within(info.getGmtCreate(), startTime, endTime)) {
                matches.add(info);
            }
        }
        return matches;
    }
}
