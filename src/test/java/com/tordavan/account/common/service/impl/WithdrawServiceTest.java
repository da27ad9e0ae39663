/*
 * Tests withdrawals from u1's account: applying, audit, cancel, the transfer outcome and the paged
 * and time-filtered queries. depositWithdraw applies through DepositWithdrawService using the
 * shared request field, then reads the latest withdrawal record to get its number. The audit,
 * cancel and transfer calls take that number, and assertFigures checks after each money step which
 * amounts are frozen, released or paid out. A withdrawal must be audited as passed before
 * transferAccounts will act on it.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.DepositWithdrawService;
import com.tordavan.account.common.service.api.WithdrawOperateService;
import com.tordavan.account.common.service.enums.WithdrawFromEnum;
import com.tordavan.account.common.service.enums.WithdrawStatusEnum;
import com.tordavan.account.common.service.model.BankCardInfo;
import com.tordavan.account.common.service.model.DepositWithdrawRequest;
import com.tordavan.account.common.service.model.WithdrawInfo;
import com.tordavan.account.common.service.query.WithdrawInfoQuery;
import com.tordavan.platform.common.base.QueryBase;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class WithdrawServiceTest extends ServiceTestSupport {

    private final WithdrawOperateService withdrawals = factory.getService(WithdrawOperateService.class);

    /**
     * Reused across calls within one test. depositWithdraw resets user, amount and card each time
     * but not withdrawFrom, so a fund set on it stays for later calls in the same test.
     */
    private final DepositWithdrawRequest request = new DepositWithdrawRequest();

    /** Applies to withdraw from u1's DEPOSIT fund; returns the withdrawNo. */
    private String depositWithdraw(String amount) {
        request.setUserId("u1");
        request.setAmount(money(amount));
        request.setBankCardInfo(new BankCardInfo());
        factory.getService(DepositWithdrawService.class).depositWithdraw(request);
        // Relies on queryUserWithdrawInfo returning the most recent application, which the last
        // test checks (20 after 10 and then 20).
        return latest().getWithdrawNo();
    }

    private WithdrawInfo latest() {
        return withdrawals.queryUserWithdrawInfo("u1").getInfo();
    }

    @Test
    public void applyFreezesFromItsFundAndTransferPaysOut() {
        open("u1", "100");
        assertNull(latest());
        WithdrawInfo info = new WithdrawInfo();
        info.setAmount(money("40"));
        // A null bank card is refused as ILLEGAL_ARGUMENT before any balance check.
        assertFails("ILLEGAL_ARGUMENT", withdrawals.withdrawApply("u1", info, null));
        assertFails("BALANCE_NOT_ENOUGH", withdrawals.withdrawApply("u1", info, new BankCardInfo()));
        String withdrawNo = depositWithdraw("30");
        request.setWithdrawFrom(WithdrawFromEnum.CASH);
        // u1's CASH fund is 0, so the same 30 taken from CASH is refused.
        assertFails("BALANCE_NOT_ENOUGH", withdrawals.withdrawApply(request));
        // The 30 from the DEPOSIT fund is held back from the available amount (100 - 30 = 70)
        // while the balance stays 100.
        assertFigures("u1", "70", "0", "70", "100");
        // Transferring before a passing audit is refused with WITHDRAW_STATUS_ERROR.
        assertFails("WITHDRAW_STATUS_ERROR", withdrawals.transferAccounts(withdrawNo, true, null));
        withdrawals.withdrawAudit(withdrawNo, WithdrawStatusEnum.AUDIT_PASS, null);
        withdrawals.transferAccounts(withdrawNo, true, null);
        assertEquals(WithdrawStatusEnum.SUCCESS, latest().getStatus());
        // Only a successful transfer lowers the balance, to 100 - 30 = 70.
        assertFigures("u1", "70", "0", "70", "70");
        assertEquals(2, queries.queryAllTransferAccountInfo("u1", new QueryBase()).getTotalCount());
    }

    @Test
    public void rejectionCancelAndFailedTransferRelease() {
        open("u1", "100");
        withdrawals.withdrawAudit(depositWithdraw("10"), WithdrawStatusEnum.AUDIT_REJECT, null);
        String withdrawNo = depositWithdraw("20");
        // The rejected 10 has been released, so only the 20 is held: 100 - 20 = 80.
        assertFigures("u1", "80", "0", "80", "100");
        withdrawals.cancelWithDraw(withdrawNo, "no longer");
        assertEquals("no longer", latest().getMemo());
        // A cancelled withdrawal can be neither audited nor cancelled again.
        assertFails("WITHDRAW_STATUS_ERROR", withdrawals.withdrawAudit(withdrawNo, WithdrawStatusEnum.AUDIT_PASS, null));
        assertFails("WITHDRAW_STATUS_ERROR", withdrawals.cancelWithDraw(withdrawNo, null));
        withdrawNo = depositWithdraw("30");
        // SUCCESS is not accepted as an audit outcome.
        assertFails("ILLEGAL_ARGUMENT", withdrawals.withdrawAudit(withdrawNo, WithdrawStatusEnum.SUCCESS, null));
        withdrawals.withdrawAudit(withdrawNo, WithdrawStatusEnum.AUDIT_PASS, null);
        // The transfer outcome must be given; null is refused.
        assertFails("ILLEGAL_ARGUMENT", withdrawals.transferAccounts(withdrawNo, null, null));
        withdrawals.transferAccounts(withdrawNo, false, null);
        assertEquals(WithdrawStatusEnum.FAIL, latest().getStatus());
        // The failed transfer releases its 30 and the cancelled 20 was released earlier, so all
        // four figures return to 100.
        assertFigures("u1", "100", "0", "100", "100");
        assertFails("WITHDRAW_NOT_EXIST", withdrawals.cancelWithDraw("none", null));
    }

    @Test
    public void queriesPageAndFilterByTime() {
        open("u1", "100");
        depositWithdraw("10");
        depositWithdraw("20");
        QueryBase page = new QueryBase();
        page.setPageSize(1);
        // totalCount counts every record before paging, while the list holds only pageSize of
        // them.
        assertEquals(2, withdrawals.queryWithdrawInfo("u1", page).getTotalCount());
        assertEquals(1, withdrawals.queryWithdrawInfo("u1", page).getList().size());
        WithdrawInfoQuery query = new WithdrawInfoQuery();
        query.setEndTime(new Date(System.currentTimeMillis() - 60000));
        // An end time one minute in the past comes before both applications, so none match.
        assertEquals(0, withdrawals.queryWithdrawInfoByTime("u1", query).getTotalCount());
        assertAmount("20", latest().getAmount());
    }
}
