package com.tordavan.account.common.service.enums;

/**
 * 资金方向
 */
public enum TransDirectionEnum {

    /** 转入 */
    IN,

    /** 转出 */
    OUT
}
