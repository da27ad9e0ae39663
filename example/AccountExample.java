import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.enums.VoucherTypeEnum;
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
        AccountOperateService accounts = factory.getService(AccountOperateService.class);
        DepositOperateService deposits = factory.getService(DepositOperateService.class);
        PayOperateService payments = factory.getService(PayOperateService.class);
        AccountInfoQueryService queries = factory.getService(AccountInfoQueryService.class);

        accounts.createUserAccount("alice");
        accounts.createUserAccount("bob");

        DepositRequest deposit = new DepositRequest();
        deposit.setUserId("alice");
        deposit.setVoucherType(VoucherTypeEnum.DEPOSIT);
        deposit.setVoucherNo("D-1");
        deposit.setAmount(new BigDecimal("100.00"));
        System.out.println("deposit 100.00: " + deposits.deposit(deposit).isSuccess());

        PayRequest pay = new PayRequest();
        pay.setUserId("alice");
        pay.setVoucherType(VoucherTypeEnum.PAY);
        pay.setVoucherNo("P-1");
        pay.setAmount(new BigDecimal("30.00"));
        System.out.println("pay apply 30.00: " + payments.payApply(pay).isSuccess());
        System.out.println("alice while frozen: " + queries.queryUserAccountInfo("alice").getInfo());
        System.out.println("pay finish: " + payments.finishPay(pay, true).isSuccess());
        pay.setUserId("bob");
        System.out.println("bob pays 30.00: " + payments.payApply(pay).getResultCode());

        System.out.println("alice: " + queries.queryUserAccountInfo("alice").getInfo());
        System.out.println("alice's log: " + queries.queryAllTransferAccountInfo("alice", new QueryBase()).getList());
    }
}
