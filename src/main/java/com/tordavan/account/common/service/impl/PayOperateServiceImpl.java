/*
 * Two-step payments on frozen funds, plus direct charges. payApply moves the amount from the funds
 * into a PAY freeze under the request's voucher, and finishPay later settles every PAY freeze
 * under that voucher at once, paying it out or handing it back. payCharge debits immediately with
 * the CHARGE code.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.PayOperateService;
import com.tordavan.account.common.service.enums.FreezeTypeEnum;
import com.tordavan.account.common.service.enums.SubTransCodeEnum;
import com.tordavan.account.common.service.model.PayRequest;
import com.tordavan.platform.common.base.BaseResult;

/**
 * 支付业务操作服务
 */
public class PayOperateServiceImpl extends AbstractAccountService implements PayOperateService {

    /**
     * No log entry is written here; the OUT entry appears only when finishPay runs with true.
     */
    public BaseResult payApply(PayRequest payRequest) {
        return execute(() -> freeze(account(payRequest.getUserId()), FreezeTypeEnum.PAY, payRequest.getVoucherType(),
            payRequest.getVoucherNo(), payRequest.getAmount(), payRequest.getMemo()));
    }

    public BaseResult finishPay(PayRequest payRequest, boolean isSuccess) {
        // The request amount is ignored and the full frozen total is settled. With false, the
        // money returns to the funds it was frozen from.
        return execute(() -> settle(account(payRequest.getUserId()), FreezeTypeEnum.PAY, payRequest.getVoucherType(),
            payRequest.getVoucherNo(), isSuccess, SubTransCodeEnum.PAY, payRequest.getMemo()));
    }

    public BaseResult payCharge(PayRequest payRequest) {
        return execute(() -> pay(account(payRequest.getUserId()), payRequest.getAmount(), SubTransCodeEnum.CHARGE,
            payRequest.getVoucherType(), payRequest.getVoucherNo(), payRequest.getMemo()));
    }
}
