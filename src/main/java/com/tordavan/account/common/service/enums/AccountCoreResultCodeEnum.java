/*
 * Result codes carried by failed account operations. Each constant's code is its own name, and its
 * message is a short description read through the EnumBase getters.
 */
package com.tordavan.account.common.service.enums;

import com.tordavan.platform.common.enums.EnumBase;

/**
 * 账务核心结果码
 */
public enum AccountCoreResultCodeEnum implements EnumBase {

    /** 枚举编码错误 */
    ENUM_CODE_ERROR("枚举编码错误"),

    /** 参数非法 */
    ILLEGAL_ARGUMENT("参数非法"),

    /** 账户已存在 */
    ACCOUNT_EXISTED("账户已存在"),

    /** 账户不存在 */
    ACCOUNT_NOT_EXIST("账户不存在"),

    /** 余额不足 */
    BALANCE_NOT_ENOUGH("余额不足"),

    /** 冻结记录不存在 */
    FREEZE_NOT_EXIST("冻结记录不存在"),

    /** 冻结金额不足 */
    FREEZE_NOT_ENOUGH("冻结金额不足"),

    /** 预冻结已存在 */
    PRE_FREEZE_EXISTED("预冻结已存在"),

    /** 提现记录不存在 */
    WITHDRAW_NOT_EXIST("提现记录不存在"),

    /** 提现状态错误 */
    WITHDRAW_STATUS_ERROR("提现状态错误");

    /** 描述 */
    private final String message;

    AccountCoreResultCodeEnum(String message) {
        this.message = message;
    }

    /**
     * The code is the constant name, e.g. "BALANCE_NOT_ENOUGH", so renaming a constant changes the
     * code callers see.
     */
    public String getCode() {
        return name();
    }

    public String getMessage() {
        return message;
    }
}
