/*
 * Names one freeze by its voucher type and number, with no amount. A MergePayRequest holds these,
 * and in the tests mergePay releases each named freeze, such as PAY P-1, before taking its
 * payment.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.platform.common.base.ToString;

/**
 * 解冻请求对象
 */
public class UnFreezeRequest extends ToString {

    private static final long serialVersionUID = 1843215707021978846L;

    /** 冻结的凭证类型 */
    private VoucherTypeEnum voucherType;

    /** 冻结的凭证号 */
    private String voucherNo;

    public VoucherTypeEnum getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(VoucherTypeEnum voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }
}
