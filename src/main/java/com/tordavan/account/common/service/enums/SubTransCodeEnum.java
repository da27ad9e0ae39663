package com.tordavan.account.common.service.enums;

/**
 * 子交易码
 */
public enum SubTransCodeEnum {

    /** 充值 */
    DEPOSIT,

    /** 红包 */
    BONUS,

    /** 支付 */
    PAY,

    /** 手续费 */
    CHARGE,

    /** 借款 */
    LOAN,

    /** 还款 */
    REPAY,

    /** 收益 */
    PROFIT,

    /** 提现 */
    WITHDRAW
}
