package com.tordavan.account.common.service.enums;

/**
 * 提现类型
 */
public enum WithdrawTypeEnum {

    /** 普通提现 */
    NORMAL,

    /** 快速提现 */
    FAST
}
