/*
 * Builds one in-memory ledger and one instance of each service implementation, and gives every
 * instance that same store. Each instance is wrapped with DigestLogProxy and kept under its API
 * interface. Callers fetch services by interface; all of them act on the same data and lock, so
 * separate factories mean separate ledgers.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.api.DepositPayService;
import com.tordavan.account.common.service.api.DepositWithdrawService;
import com.tordavan.account.common.service.api.FreezeInfoQueryService;
import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.api.PreFreezeOperateService;
import com.tordavan.account.common.service.api.PreFreezeQueryService;
import com.tordavan.account.common.service.api.ReceiptOperateService;
import com.tordavan.account.common.service.api.RepayOperateService;
import com.tordavan.account.common.service.api.ReturnProfitOperateService;
import com.tordavan.account.common.service.api.WithdrawOperateService;
import com.tordavan.platform.common.log.digest.DigestLogProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建内存账本和其上的各服务, 每个服务都包上摘要日志代理
 */
public class AccountServiceFactory {

    /**
     * One store per factory; sharing it is what lets a deposit made through one service be paid
     * through another.
     */
    private final AccountStore store = new AccountStore();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public AccountServiceFactory() {
        register(AccountOperateService.class, new AccountOperateServiceImpl());
        register(AccountInfoQueryService.class, new AccountInfoQueryServiceImpl());
        register(DepositOperateService.class, new DepositOperateServiceImpl());
        register(DepositPayService.class, new DepositPayServiceImpl());
        register(PayOperateService.class, new PayOperateServiceImpl());
        register(FreezeInfoQueryService.class, new FreezeInfoQueryServiceImpl());
        register(PreFreezeOperateService.class, new PreFreezeOperateServiceImpl());
        register(PreFreezeQueryService.class, new PreFreezeQueryServiceImpl());
        register(ReceiptOperateService.class, new ReceiptOperateServiceImpl());
        register(RepayOperateService.class, new RepayOperateServiceImpl());
        register(ReturnProfitOperateService.class, new ReturnProfitOperateServiceImpl());
        // One instance serves both withdraw interfaces, so both proxies sit on the same object.
        WithdrawOperateServiceImpl withdrawals = new WithdrawOperateServiceImpl();
        register(WithdrawOperateService.class, withdrawals);
        register(DepositWithdrawService.class, withdrawals);
    }

    private <T> void register(Class<T> api, AbstractAccountService service) {
        // The store must be set before the service is used; it is assigned here rather than in
        // constructors.
        service.store = store;
        // api.cast fails with ClassCastException during construction if an implementation does not
        // implement the interface it is registered under.
        services.put(api, DigestLogProxy.wrap(api, api.cast(service)));
    }

    public <T> T getService(Class<T> api) {
        // Unregistered interfaces yield null rather than an exception.
        return api.cast(services.get(api));
    }
}
