package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.PreFreezeOperateService;
import com.tordavan.account.common.service.api.PreFreezeQueryService;
import com.tordavan.account.common.service.api.ReceiptOperateService;
import com.tordavan.account.common.service.api.RepayOperateService;
import com.tordavan.account.common.service.api.ReturnProfitOperateService;
import com.tordavan.account.common.service.enums.PreFreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.PreFreezeOperateRequest;
import com.tordavan.account.common.service.model.PreFreezeRequest;
import com.tordavan.account.common.service.model.PreFreezeTotal;
import com.tordavan.account.common.service.model.PreFreezeWithBalanceRequest;
import com.tordavan.account.common.service.model.ReceiptRequest;
import com.tordavan.account.common.service.model.RepayRequest;
import com.tordavan.account.common.service.model.ReturnProfitAndLockRequest;
import com.tordavan.platform.common.base.QueryBase;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class PreFreezeServiceTest extends ServiceTestSupport {

    private final PreFreezeOperateService preFreezes = factory.getService(PreFreezeOperateService.class);

    private final PreFreezeQueryService preFreezeQueries = factory.getService(PreFreezeQueryService.class);

    private final RepayOperateService repayments = factory.getService(RepayOperateService.class);

    private final ReturnProfitOperateService profits = factory.getService(ReturnProfitOperateService.class);

    private static <T extends PreFreezeOperateRequest> T request(T request, String userId, String voucherNo, String amount) {
        request.setUserId(userId);
        request.setVoucherType(VoucherTypeEnum.INVEST);
        request.setVoucherNo(voucherNo);
        request.setAmount(money(amount));
        return request;
    }

    /** Opens u1 with 100 deposited and pre-freezes 60 of it under I-1. */
    private void openWithPreFreeze() {
        open("u1", "100");
        PreFreezeRequest create = request(new PreFreezeRequest(), "u1", "I-1", "60");
        create.setPreFreezeType(PreFreezeTypeEnum.INVEST);
        assertTrue(preFreezes.createPreFreeze(create).isSuccess());
        assertFails("PRE_FREEZE_EXISTED", preFreezes.createPreFreeze(create));
    }

    private String preFrozen(String voucherNo) {
        return preFreezeQueries.queryPreFreezeInfo("u1", VoucherTypeEnum.INVEST, voucherNo).getInfo().getAmount()
            .toPlainString();
    }

    @Test
    public void preFreezeIsCreatedOnceThenIncreasedAndDecreased() {
        openWithPreFreeze();
        assertFigures("u1", "40", "0", "40", "100");
        preFreezes.increasePreFreeze(request(new PreFreezeOperateRequest(), "u1", "I-1", "10"));
        preFreezes.decreasePreFreeze(request(new PreFreezeOperateRequest(), "u1", "I-1", "30"));
        assertEquals("40", preFrozen("I-1"));
        assertFigures("u1", "60", "0", "60", "100");
        PreFreezeTotal total = preFreezeQueries.queryTotalPreFreezeAmount("u1").getInfo();
        assertTrue(total.isHadPreFreeze());
        assertAmount("40", total.getAmount());

        assertFails("FREEZE_NOT_ENOUGH", preFreezes.decreasePreFreeze(request(new PreFreezeOperateRequest(), "u1", "I-1", "41")));
        assertFails("FREEZE_NOT_EXIST", preFreezes.increasePreFreeze(request(new PreFreezeOperateRequest(), "u1", "I-2", "1")));
        assertNull(preFreezeQueries.queryPreFreezeInfo("u1", VoucherTypeEnum.INVEST, "I-2").getInfo());
        assertEquals("40", preFrozen("I-1"));
    }

    @Test
    public void impawnLockLocksAmountAndReleasesBalance() {
        openWithPreFreeze();
        PreFreezeWithBalanceRequest lock = request(new PreFreezeWithBalanceRequest(), "u1", "I-1", "45");
        lock.setBalanceAmount(money("16"));
        assertFails("FREEZE_NOT_ENOUGH", preFreezes.impawnLock(lock));
        lock.setBalanceAmount(money("15"));
        assertTrue(preFreezes.impawnLock(lock).isSuccess());
        assertAmount("45", queries.queryUserAccountInfo("u1").getInfo().getImpawnAmount());
        assertFigures("u1", "55", "0", "55", "100");
        assertEquals("0", preFrozen("I-1"));
        assertTrue(!preFreezeQueries.queryTotalPreFreezeAmount("u1").getInfo().isHadPreFreeze());
    }

    @Test
    public void loanReceiptCreditsCashFund() {
        open("u1", "100");
        ReceiptRequest receipt = new ReceiptRequest();
        receipt.setUserId("u1");
        receipt.setAmount(money("25"));
        assertTrue(factory.getService(ReceiptOperateService.class).loanReceipt(receipt).isSuccess());
        assertFigures("u1", "100", "25", "125", "125");
        assertEquals(SubTransCodeEnum.LOAN, queries.queryAllTransferAccountInfo("u1", new QueryBase()).getList().get(1)
            .getSubTransCode());
    }

    @Test
    public void repayPaysOutOfPreFreezeAndKeepsRatioOfTheRestFrozen() {
        openWithPreFreeze();
        RepayRequest repay = request(new RepayRequest(), "u1", "I-1", null);
        assertFails("ILLEGAL_ARGUMENT", repayments.repay(repay));
        repay.setPrincipalAmount(money("50"));
        repay.setInterestAmount(money("10.01"));
        assertFails("FREEZE_NOT_ENOUGH", repayments.repay(repay));
        repay.setInterestAmount(money("5"));
        repay.setPunishAmount(money("0.55"));
        repay.setDebtFreezeRatio(33);
        assertTrue(repayments.repay(repay).isSuccess());
        assertEquals("1.46", preFrozen("I-1"));
        assertFigures("u1", "42.99", "0", "42.99", "44.45");

        repay.setPunishAmount(null);
        repay.setInterestAmount(null);
        repay.setPrincipalAmount(money("1"));
        repay.setDebtFreezeRatio(null);
        repayments.repay(repay);
        assertEquals("0.00", preFrozen("I-1"));
        assertFigures("u1", "43.45", "0", "43.45", "43.45");
    }

    @Test
    public void returnProfitCreditsCashAndUnlocksDownToCurrentAsset() {
        openWithPreFreeze();
        preFreezes.impawnLock(request(new PreFreezeWithBalanceRequest(), "u1", "I-1", "60"));
        ReturnProfitAndLockRequest profit = new ReturnProfitAndLockRequest();
        profit.setUserId("u1");
        profit.setAmount(money("5"));
        profit.setCurrentAsset(money("60.01"));
        assertFails("ILLEGAL_ARGUMENT", profits.returnProfit(profit));
        profit.setCurrentAsset(money("20"));
        assertTrue(profits.returnProfit(profit).isSuccess());
        assertFigures("u1", "40", "45", "85", "105");
        profit.setCurrentAsset(null);
        profits.returnProfit(profit);
        assertFigures("u1", "40", "50", "90", "110");
    }
}
