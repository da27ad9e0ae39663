/*
 * Records a loan receipt by crediting the user's CASH account with the request amount under
 * sub-trans code LOAN, keeping the request's voucher type, voucher number and memo for
 * reconciliation.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.ReceiptOperateService;
import com.tordavan.account.common.service.enums.AccountTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.model.ReceiptRequest;
import com.tordavan.platform.common.base.BaseResult;

/**
 * 借款收款服务
 */
public class ReceiptOperateServiceImpl extends AbstractAccountService implements ReceiptOperateService {

    public BaseResult loanReceipt(ReceiptRequest request) {
        // account(userId) is evaluated first, as credit's first argument.
        return execute(() -> credit(account(request.getUserId()), AccountTypeEnum.CASH, request.getAmount(),
            SubTransCodeEnum.LOAN, request.getVoucherType(), request.getVoucherNo(), request.getMemo()));
    }
}
