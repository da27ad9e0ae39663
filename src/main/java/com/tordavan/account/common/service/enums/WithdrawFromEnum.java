package com.tordavan.account.common.service.enums;

/**
 * 提现来源
 */
public enum WithdrawFromEnum {

    /** 充值资金, 不可提现 */
    DEPOSIT,

    /** 可提现资金 */
    CASH
}
