package com.tordavan.account.common.service.enums;

/**
 * 预冻结类型
 */
public enum PreFreezeTypeEnum {

    /** 投资 */
    INVEST,

    /** 还款 */
    REPAY
}
