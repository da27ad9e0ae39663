package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.api.DepositPayService;
import com.tordavan.account.common.service.api.FreezeInfoQueryService;
import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.api.PreFreezeOperateService;
import com.tordavan.account.common.service.api.PreFreezeQueryService;
import com.tordavan.account.common.service.api.ReceiptOperateService;
import com.tordavan.account.common.service.api.RepayOperateService;
import com.tordavan.account.common.service.api.ReturnProfitOperateService;
import com.tordavan.platform.common.log.digest.DigestLogProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建内存账本和其上的各服务, 每个服务都包上摘要日志代理
 */
public class AccountServiceFactory {

    private final Map<Class<?>, Object> services = new HashMap<>();

    public AccountServiceFactory() {
        AccountStore store = new AccountStore();
        register(AccountOperateService.class, new AccountOperateServiceImpl(store));
        register(AccountInfoQueryService.class, new AccountInfoQueryServiceImpl(store));
        register(DepositOperateService.class, new DepositOperateServiceImpl(store));
        register(DepositPayService.class, new DepositPayServiceImpl(store));
        register(PayOperateService.class, new PayOperateServiceImpl(store));
        register(FreezeInfoQueryService.class, new FreezeInfoQueryServiceImpl(store));
        register(PreFreezeOperateService.class, new PreFreezeOperateServiceImpl(store));
        register(PreFreezeQueryService.class, new PreFreezeQueryServiceImpl(store));
        register(ReceiptOperateService.class, new ReceiptOperateServiceImpl(store));
        register(RepayOperateService.class, new RepayOperateServiceImpl(store));
        register(ReturnProfitOperateService.class, new ReturnProfitOperateServiceImpl(store));
    }

    private <T> void register(Class<T> api, T service) {
        services.put(api, DigestLogProxy.wrap(api, service));
    }

    public <T> T getService(Class<T> api) {
        return api.cast(services.get(api));
    }
}
