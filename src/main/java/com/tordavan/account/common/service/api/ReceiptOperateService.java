package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.model.ReceiptRequest;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

/**
 * 借款回款业务
 */
public interface ReceiptOperateService {

    /**
     * 借款收款功能
     *
     * @param receiptRequest
     *            ReceiptRequest
     * @return BaseResult
     */
    @DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "借款到账收款")
    public BaseResult loanReceipt(ReceiptRequest receiptRequest);
}
