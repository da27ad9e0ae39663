/*
 * Base class for the service tests. It builds an AccountServiceFactory for each test instance and
 * takes the query and deposit services from it. Subclasses take their other services from the same
 * factory field. It also offers helpers that make money values, compare amounts, check failure
 * codes, open a funded account and check an account's four figures.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.AccountInfoQueryService;
import com.tordavan.account.common.service.api.AccountOperateService;
import com.tordavan.account.common.service.api.DepositOperateService;
import com.tordavan.account.common.service.model.DepositRequest;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.platform.common.base.BaseResult;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public abstract class ServiceTestSupport {

    protected final AccountServiceFactory factory = new AccountServiceFactory();

    protected final AccountInfoQueryService queries = factory.getService(AccountInfoQueryService.class);

    protected final DepositOperateService deposits = factory.getService(DepositOperateService.class);

    protected static BigDecimal money(String amount) {
        // A null amount passes through as null so a request field can be left unset.
        return amount == null ? null : new BigDecimal(amount);
    }

    protected static void assertAmount(String expected, BigDecimal actual) {
        // compareTo ignores scale, so "40" matches 40.00. A null actual throws
        // NullPointerException instead of failing the assertion.
        assertEquals(0, money(expected).compareTo(actual));
    }

    protected static void assertFails(String code, BaseResult result) {
        // A success is turned into the text "success", so a call that wrongly succeeds shows up in
        // the failure message instead of a null result code.
        assertEquals(code, result.isSuccess() ? "success" : result.getResultCode());
    }

    protected static DepositRequest depositRequest(String userId, String amount) {
        DepositRequest request = new DepositRequest();
        request.setUserId(userId);
        request.setAmount(money(amount));
        return request;
    }

    /** Opens the account and deposits into its DEPOSIT fund. */
    protected void open(String userId, String deposit) {
        // Both steps must succeed; the deposit goes in as a plain DepositRequest with only user
        // and amount set.
        assertTrue(factory.getService(AccountOperateService.class).createUserAccount(userId).isSuccess());
        assertTrue(deposits.deposit(depositRequest(userId, deposit)).isSuccess());
    }

    /** DEPOSIT fund, CASH fund, available amount, balance. */
    protected void assertFigures(String userId, String deposit, String cash, String avail, String balance) {
        UserAccountInfo info = queries.queryUserAccountInfo(userId).getInfo();
        // The DEPOSIT fund is read from withdrawAmount and the CASH fund from availWithdrawAmount.
        assertAmount(deposit, info.getWithdrawAmount());
        assertAmount(cash, info.getAvailWithdrawAmount());
        assertAmount(avail, info.getAvailAmount());
        assertAmount(balance, info.getBalance());
    }
}
