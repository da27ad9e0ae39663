/*
 * Runs a short scenario against services from one factory, so every call shares one ledger. Two
 * accounts are opened and alice deposits 100.00. Part of her deposit is frozen by payApply and
 * then paid out by finishPay. Bob's payment fails because his account is empty. Finally alice's
 * computed totals and her transfer log are printed.
 */
import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.impl.AccountServiceFactory;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.PayRequest;
import com.tordavan.platform.common.base.QueryBase;

import java.math.BigDecimal;

/**
 * 开两个账户, 充值, 申请并确认支付, 再查账户数额和流水
 */
public class AccountExample {

    public static void main(String[] args) {
        AccountServiceFactory factory = new AccountServiceFactory();
        factory.getService(AccountOperateService.class).createUserAccount("alice");
        factory.getService(AccountOperateService.class).createUserAccount("bob");
        DepositRequest deposit = new DepositRequest();
        deposit.setUserId("alice");
        deposit.setAmount(new BigDecimal("100.00"));
        System.out.println("alice deposits 100.00: " + factory.getService(DepositOperateService.class).deposit(deposit).isSuccess());

        PayOperateService payments = factory.getService(PayOperateService.class);
        PayRequest pay = new PayRequest();
        pay.setUserId("alice");
        pay.setVoucherNo("P-1");
        pay.setAmount(new BigDecimal("30.00"));
        // payApply moves 30.00 from alice's DEPOSIT fund (100.00 to 70.00) into a PAY freeze.
        // finishPay with true pays out the whole freeze and logs it as OUT.
        System.out.println("alice pays 30.00: " + payments.payApply(pay).isSuccess() + ", " + payments.finishPay(pay, true).isSuccess());
        pay.setUserId("bob");
        // The same voucher is reused for bob, whose funds are zero. Debit throws
        // BALANCE_NOT_ENOUGH, so the failure code is printed instead of a success flag.
        System.out.println("bob pays 30.00: " + payments.payApply(pay).getResultCode());
        AccountInfoQueryService queries = factory.getService(AccountInfoQueryService.class);
        // Expected totals are available 70.00 and balance 70.00, since nothing stays frozen or
        // pledged. The log holds the IN 100.00 deposit and the OUT 30.00 payment.
        System.out.println("alice: " + queries.queryUserAccountInfo("alice").getInfo());
        System.out.println("alice's log: " + queries.queryAllTransferAccountInfo("alice", new QueryBase()).getList());
    }
}
