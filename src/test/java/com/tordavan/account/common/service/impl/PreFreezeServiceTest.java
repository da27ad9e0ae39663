/*
 * Tests the pre-freeze side of the account service for user u1: creating, increasing and
 * decreasing a pre-freeze, the impawn lock, a loan receipt, repayment and return of profit. Each
 * test opens u1 with the inherited open helper and then calls the services taken from the shared
 * factory. It checks result codes with assertFails and the account's four figures (DEPOSIT fund,
 * CASH fund, available, balance) with assertFigures after the steps that move money. JUnit 4 makes
 * a new instance for each test method, so each test gets its own factory object and service
 * fields.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.PreFreezeOperateService;
import com.tordavan.account.common.service.api.PreFreezeQueryService;
import com.tordavan.account.common.service.api.ReceiptOperateService;
import com.tordavan.account.common.service.api.RepayOperateService;
import com.tordavan.account.common.service.api.ReturnProfitOperateService;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.PreFreezeOperateRequest;
import com.tordavan.account.common.service.model.PreFreezeRequest;
import com.tordavan.account.common.service.model.PreFreezeTotal;
import com.tordavan.account.common.service.model.PreFreezeWithBalanceRequest;
import com.tordavan.account.common.service.model.ReceiptRequest;
import com.tordavan.account.common.service.model.RepayRequest;
import com.tordavan.account.common.service.model.ReturnProfitAndLockRequest;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PreFreezeServiceTest extends ServiceTestSupport {

    private final PreFreezeOperateService preFreezes = factory.getService(PreFreezeOperateService.class);

    private final PreFreezeQueryService preFreezeQueries = factory.getService(PreFreezeQueryService.class);

    /**
     * Fills the fields every PreFreezeOperateRequest subtype shares and returns the same object,
     * so callers keep the subtype (PreFreezeRequest, PreFreezeWithBalanceRequest, RepayRequest)
     * without a cast. A null amount stays null through money, which the repay test relies on.
     */
    private static <T extends PreFreezeOperateRequest> T request(T request, String voucherNo, String amount) {
        request.setUserId("u1");
        request.setVoucherType(VoucherTypeEnum.INVEST);
        request.setVoucherNo(voucherNo);
        request.setAmount(money(amount));
        return request;
    }

    /** Opens u1 with 100 deposited and pre-freezes 60 of it under I-1. */
    private void openWithPreFreeze() {
        open("u1", "100");
        PreFreezeRequest create = request(new PreFreezeRequest(), "I-1", "60");
        assertTrue(preFreezes.createPreFreeze(create).isSuccess());
        // Sending the identical request again must fail with PRE_FREEZE_EXISTED, so every test
        // built on this helper also checks duplicate rejection. The later figures assume the
        // failed call left the 60 untouched.
        assertFails("PRE_FREEZE_EXISTED", preFreezes.createPreFreeze(create));
    }

    /**
     * Compares as text rather than through assertAmount, so the scale the service returns matters:
     * a result of 0.00 would not equal "0".
     */
    private String preFrozen() {
        return preFreezeQueries.queryPreFreezeInfo("u1", VoucherTypeEnum.INVEST, "I-1").getInfo().getAmount().toPlainString();
    }

    @Test
    public void preFreezeIsCreatedOnceThenIncreasedAndDecreased() {
        openWithPreFreeze();
        preFreezes.increasePreFreeze(request(new PreFreezeOperateRequest(), "I-1", "10"));
        preFreezes.decreasePreFreeze(request(new PreFreezeOperateRequest(), "I-1", "30"));
        // Trace: 60 is created, plus 10 gives 70, minus 30 gives 40 pre-frozen. The DEPOSIT fund
        // moves 40, then 30, then 60, and the balance stays 100.
        assertFigures("u1", "60", "0", "60", "100");
        PreFreezeTotal total = preFreezeQueries.queryTotalPreFreezeAmount("u1").getInfo();
        assertTrue(total.isHadPreFreeze());
        assertAmount("40", total.getAmount());
        // 41 is one more than the 40 left on I-1.
        assertFails("FREEZE_NOT_ENOUGH", preFreezes.decreasePreFreeze(request(new PreFreezeOperateRequest(), "I-1", "41")));
        // Increasing a voucher that was never created fails, while querying it (next line)
        // succeeds with null info rather than an error.
        assertFails("FREEZE_NOT_EXIST", preFreezes.increasePreFreeze(request(new PreFreezeOperateRequest(), "I-2", "1")));
        assertNull(preFreezeQueries.queryPreFreezeInfo("u1", VoucherTypeEnum.INVEST, "I-2").getInfo());
    }

    @Test
    public void impawnLockLocksAmountAndReleasesBalance() {
        openWithPreFreeze();
        PreFreezeWithBalanceRequest lock = request(new PreFreezeWithBalanceRequest(), "I-1", "45");
        lock.setBalanceAmount(money("16"));
        // The locked amount plus the balance amount must fit in the 60 pre-frozen: 45 + 16 = 61 is
        // refused, and 45 + 15 = 60 is accepted.
        assertFails("FREEZE_NOT_ENOUGH", preFreezes.impawnLock(lock));
        lock.setBalanceAmount(money("15"));
        // The same request object is reused; only the balance amount changed after the refused
        // call.
        preFreezes.impawnLock(lock);
        assertAmount("45", queries.queryUserAccountInfo("u1").getInfo().getImpawnAmount());
        // 45 moves to the impawn amount and the other 15 goes back to the DEPOSIT fund (40 + 15 =
        // 55), leaving nothing pre-frozen. The balance is unchanged.
        assertFigures("u1", "55", "0", "55", "100");
        assertEquals("0", preFrozen());
    }

    @Test
    public void loanReceiptCreditsCashFundAndFreezesTakeDepositFundFirst() {
        open("u1", "100");
        ReceiptRequest receipt = new ReceiptRequest();
        receipt.setUserId("u1");
        receipt.setAmount(money("25"));
        factory.getService(ReceiptOperateService.class).loanReceipt(receipt);
        // The receipt goes to the CASH fund only, so the balance and the available amount both
        // rise to 125.
        assertFigures("u1", "100", "25", "125", "125");
        preFreezes.createPreFreeze(request(new PreFreezeRequest(), "I-1", "110"));
        // A pre-freeze of 110 is expected to use all 100 of the DEPOSIT fund first and then 10 of
        // the CASH fund's 25, leaving 15 available out of an unchanged balance of 125.
        assertFigures("u1", "0", "15", "15", "125");
    }

    @Test
    public void repayPaysOutOfPreFreezeAndKeepsRatioOfTheRestFrozen() {
        openWithPreFreeze();
        RepayOperateService repayments = factory.getService(RepayOperateService.class);
        RepayRequest repay = request(new RepayRequest(), "I-1", null);
        // With no principal set, the call is refused as ILLEGAL_ARGUMENT.
        assertFails("ILLEGAL_ARGUMENT", repayments.repay(repay));
        repay.setPrincipalAmount(money("60.01"));
        // 60.01 is just over the 60 pre-frozen on I-1.
        assertFails("FREEZE_NOT_ENOUGH", repayments.repay(repay));
        repay.setPrincipalAmount(money("50"));
        repay.setInterestAmount(money("5"));
        repay.setPunishAmount(money("0.55"));
        repay.setDebtFreezeRatio(33);
        repayments.repay(repay);
        // Trace: 50 + 5 + 0.55 = 55.55 is paid, leaving 4.45. 33% of that is 1.4685, which is
        // expected to be cut to 1.46, not rounded to 1.47. The remaining 2.99 returns to the
        // DEPOSIT fund (40 + 2.99 = 42.99), and the balance falls to 100 - 55.55 = 44.45.
        assertEquals("1.46", preFrozen());
        assertFigures("u1", "42.99", "0", "42.99", "44.45");
        repay.setDebtFreezeRatio(null);
        repay.setPrincipalAmount(money("1"));
        repay.setInterestAmount(null);
        repay.setPunishAmount(null);
        repayments.repay(repay);
        // With no ratio, the 0.46 left after paying 1 is expected to be released in full: the fund
        // becomes 42.99 + 0.46 = 43.45, and the balance becomes 44.45 - 1 = 43.45.
        assertFigures("u1", "43.45", "0", "43.45", "43.45");
    }

    @Test
    public void returnProfitCreditsCashAndUnlocksDownToCurrentAsset() {
        openWithPreFreeze();
        // No balance amount is set, so the whole 60 is locked and the DEPOSIT fund stays at 40.
        preFreezes.impawnLock(request(new PreFreezeWithBalanceRequest(), "I-1", "60"));
        ReturnProfitAndLockRequest profit = new ReturnProfitAndLockRequest();
        profit.setUserId("u1");
        profit.setAmount(money("5"));
        profit.setCurrentAsset(money("60.01"));
        ReturnProfitOperateService profits = factory.getService(ReturnProfitOperateService.class);
        // A current asset above the 60 locked is refused.
        assertFails("ILLEGAL_ARGUMENT", profits.returnProfit(profit));
        profit.setCurrentAsset(money("20"));
        profits.returnProfit(profit);
        // Trace: the profit of 5 plus the 60 - 20 = 40 unlocked both go to the CASH fund (45). The
        // DEPOSIT fund stays 40, 20 stays locked, available is 85, and the balance is 100 + 5 =
        // 105.
        assertFigures("u1", "40", "45", "85", "105");
    }
}
