package com.tordavan.account.common.service.enums;

/**
 * 冻结类型
 */
public enum FreezeTypeEnum {

    /** 支付冻结 */
    PAY,

    /** 预冻结 */
    PRE_FREEZE,

    /** 提现冻结 */
    WITHDRAW
}
