package com.tordavan.account.common.service.enums;

/**
 * 资金账户类型
 */
public enum AccountTypeEnum {

    /** 充值资金, 不可提现 */
    DEPOSIT,

    /** 可提现资金 */
    CASH
}
