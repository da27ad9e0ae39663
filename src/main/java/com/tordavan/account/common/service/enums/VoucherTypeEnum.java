package com.tordavan.account.common.service.enums;

/**
 * 对帐凭证类型
 */
public enum VoucherTypeEnum {

    /** 充值 */
    DEPOSIT,

    /** 支付 */
    PAY,

    /** 投资 */
    INVEST,

    /** 借款 */
    LOAN,

    /** 还款 */
    REPAY,

    /** 收益 */
    PROFIT,

    /** 提现 */
    WITHDRAW
}
