/*
 * Exercises the account services through instances taken from the factory of ServiceTestSupport.
 * The tests cover account creation, deposits and bonuses, the transfer log and its paging,
 * charges, freezes and their settlement, merge payments, abnormal-freeze queries and digest
 * logging. Each test opens its own accounts, checks figures with assertFigures, checks error codes
 * with assertFails, and reads log entries through log().
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositPayService;
import com.tordavan.account.common.service.api.FreezeInfoQueryService;
import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.TransDirectionEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.MergePayRequest;
import com.tordavan.account.common.service.model.PayRequest;
import com.tordavan.account.common.service.model.TransferAccountInfo;
import com.tordavan.account.common.service.model.UnFreezeRequest;
import com.tordavan.account.common.service.query.AccountLogQuery;
import com.tordavan.account.common.service.query.FreezeInfoQuery;
import com.tordavan.platform.common.base.QueryBase;
import org.junit.Test;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountServiceTest extends ServiceTestSupport {

    private final PayOperateService payments = factory.getService(PayOperateService.class);

    private final DepositPayService depositPay = factory.getService(DepositPayService.class);

    /**
     * Fills in user u1, voucher type PAY, voucher number and amount. The type parameter keeps a
     * MergePayRequest as such, so addUnFreezeRequest can be chained on the result.
     */
    private static <T extends PayRequest> T pay(T request, String voucherNo, String amount) {
        request.setUserId("u1");
        request.setVoucherType(VoucherTypeEnum.PAY);
        request.setVoucherNo(voucherNo);
        request.setAmount(money(amount));
        return request;
    }

    /**
     * All of u1's transfer log entries under a default QueryBase; the tests index the list by the
     * order of the operations.
     */
    private List<TransferAccountInfo> log() {
        return queries.queryAllTransferAccountInfo("u1", new QueryBase()).getList();
    }

    @Test
    public void createsAccountOnceForNonBlankUser() {
        AccountOperateService accounts = factory.getService(AccountOperateService.class);
        assertTrue(accounts.createUserAccount("u1").isSuccess());
        assertFigures("u1", "0", "0", "0", "0");
        // A second create for the same user fails, and a blank user id is rejected.
        assertFails("ACCOUNT_EXISTED", accounts.createUserAccount("u1"));
        assertFails("ILLEGAL_ARGUMENT", accounts.createUserAccount(" "));
        assertFails("ACCOUNT_NOT_EXIST", queries.queryUserAccountInfo("nobody"));
    }

    @Test
    public void depositCreditsDepositFundUnderRequestSubTransCode() {
        open("u1", "100");
        DepositRequest request = depositRequest("u1", "5");
        request.setSubTransCode(SubTransCodeEnum.BONUS);
        deposits.deposit(request);
        assertFigures("u1", "105", "0", "105", "105");
        // Index 0 is the entry from open, logged as DEPOSIT; the request's own sub-trans code
        // shows up on the second entry.
        assertEquals(SubTransCodeEnum.DEPOSIT, log().get(0).getSubTransCode());
        assertEquals(SubTransCodeEnum.BONUS, log().get(1).getSubTransCode());
        assertFails("ILLEGAL_ARGUMENT", deposits.deposit(depositRequest("u1", "0")));
    }

    @Test
    public void bonusTotalAddsBonusDeposits() {
        open("u1", "100");
        deposits.depositBonus(depositRequest("u1", "3"));
        deposits.depositBonus(depositRequest("u1", "4"));
        assertAmount("7", queries.queryUserBonus("u1").getInfo().getBonusAmount());
        assertFigures("u1", "107", "0", "107", "107");
    }

    @Test
    public void accountLogFiltersByDirectionAndTimeAndPages() {
        open("u1", "100");
        payments.payCharge(pay(new PayRequest(), "C-1", "1"));
        payments.payCharge(pay(new PayRequest(), "C-2", "2"));
        open("u2", "50");
        AccountLogQuery query = new AccountLogQuery();
        query.setUserId("u1");
        query.setTransDirection(TransDirectionEnum.OUT);
        // The charges of 1 and 2 are both OUT entries. With one entry per page, page 2 holds the
        // second, C-2, and u2's entries stay out of the count.
        query.setPageSize(1);
        query.setPageNo(2);
        assertEquals("C-2", queries.queryAccountLogPage(query).getList().get(0).getVoucherNo());
        assertEquals(2, queries.queryAccountLogPage(query).getTotalCount());
        // A start a minute ahead leaves no entry in range.
        query.setStartTime(new Date(System.currentTimeMillis() + 60000));
        assertEquals(0, queries.queryAccountLogPage(query).getTotalCount());
    }

    @Test
    public void payChargeTakesDepositFundFirstAndNeedsEnoughBalance() {
        open("u1", "10");
        // 11 exceeds the opened 10 and fails; paying 4 afterwards leaves 6.
        assertFails("BALANCE_NOT_ENOUGH", payments.payCharge(pay(new PayRequest(), "C-1", "11")));
        payments.payCharge(pay(new PayRequest(), "C-1", "4"));
        assertFigures("u1", "6", "0", "6", "6");
        assertEquals(SubTransCodeEnum.CHARGE, log().get(1).getSubTransCode());
    }

    @Test
    public void payApplyFreezesAndFinishPaysOutOrReleases() {
        open("u1", "100");
        payments.payApply(pay(new PayRequest(), "P-1", "30"));
        assertFigures("u1", "70", "0", "70", "100");
        // Finishing with paid true needs no amount; the logged outflow is the 30 frozen by
        // payApply.
        payments.finishPay(pay(new PayRequest(), "P-1", null), true);
        assertFigures("u1", "70", "0", "70", "70");
        assertAmount("30", log().get(1).getAmount());
        payments.payApply(pay(new PayRequest(), "P-2", "20"));
        payments.finishPay(pay(new PayRequest(), "P-2", null), false);
        assertFigures("u1", "70", "0", "70", "70");
        // P-2 was already finished unpaid, so finishing it again finds no freeze.
        assertFails("FREEZE_NOT_EXIST", payments.finishPay(pay(new PayRequest(), "P-2", null), true));
    }

    @Test
    public void depositFreezeCreditsThenFreezes() {
        factory.getService(AccountOperateService.class).createUserAccount("u1");
        assertTrue(depositPay.depositFreeze(depositRequest("u1", "40")).isSuccess());
        assertFigures("u1", "0", "0", "0", "40");
        assertEquals(TransDirectionEnum.IN, log().get(0).getTransDirection());
    }

    @Test
    public void mergePayReleasesNamedFreezesThenPaysAndRollsBackOnFailureOrWithoutCommit() {
        open("u1", "100");
        payments.payApply(pay(new PayRequest(), "P-1", "60"));
        UnFreezeRequest unFreeze = new UnFreezeRequest();
        unFreeze.setVoucherType(VoucherTypeEnum.PAY);
        unFreeze.setVoucherNo("P-1");
        MergePayRequest merge = pay(new MergePayRequest(), "M-1", "101").addUnFreezeRequest(unFreeze);
        // Releasing P-1 gives back 60, making 100 available, still short of 101.
        assertFails("BALANCE_NOT_ENOUGH", depositPay.mergePay(merge, true));
        merge.setAmount(money("80"));
        // Without commit the call succeeds, but the figures match the state after payApply, and
        // the log still holds only the opening entry.
        assertTrue(depositPay.mergePay(merge, false).isSuccess());
        assertFigures("u1", "40", "0", "40", "100");
        assertEquals(1, log().size());
        assertTrue(depositPay.mergePay(merge, true).isSuccess());
        // With commit, 80 is paid out of the 100 available once P-1 is released, leaving 20.
        assertFigures("u1", "20", "0", "20", "20");
    }

    @Test
    public void abnormalFreezesFilterByTypeAmountAndLastChange() {
        open("u1", "100");
        payments.payApply(pay(new PayRequest(), "P-1", "30"));
        payments.payApply(pay(new PayRequest(), "P-2", "10"));
        FreezeInfoQueryService freezes = factory.getService(FreezeInfoQueryService.class);
        FreezeInfoQuery query = new FreezeInfoQuery();
        query.setFreezeType(FreezeTypeEnum.PAY);
        query.setFreezeAmount(money("20"));
        query.setGmtModified(new Date(System.currentTimeMillis() + 60000));
        // Of the PAY freezes modified before a minute from now, only P-1 at 30 qualifies against
        // amount 20; P-2 at 10 does not.
        assertEquals("P-1", freezes.queryAbnormalFreezeInfo(query).getList().get(0).getVoucherNo());
        assertEquals(1, freezes.queryAbnormalFreezeInfo(query).getTotalCount());
        // A cutoff at the epoch excludes both freezes.
        query.setGmtModified(new Date(0));
        assertEquals(0, freezes.queryAbnormalFreezeInfo(query).getTotalCount());
    }

    @Test
    public void eachServiceCallWritesOneDigestLine() {
        StringBuilder lines = new StringBuilder();
        // The filter records each message and always returns false, because append never yields
        // null, so DIGEST output is captured but not printed.
        Logger.getLogger("DIGEST").setFilter(record -> lines.append(record.getMessage()).append('\n') == null);
        queries.queryUserAccountInfo("nobody");
        // Removes the filter so that later logging on DIGEST prints again.
        Logger.getLogger("DIGEST").setFilter(null);
        // Expects exactly one digest line for the failing query, with the elapsed time in
        // milliseconds as its last field.
        assertTrue(lines.toString(), lines.toString().matches("\\(用户余额查询,QUERY,AccountInfoQueryService\\.queryUserAccountInfo,N,\\d+ms\\)\n"));
    }
}
