/*
 * Account-core exception for a bad enum code; its only constructor always passes the
 * ENUM_CODE_ERROR result code upward.
 */
package com.tordavan.account.common.service.exception;

import com.tordavan.account.common.service.enums.AccountCoreResultCodeEnum;

/**
 * 非法枚举编码
 */
public class IllegalEnumCodeException extends AccountCoreException {

    private static final long serialVersionUID = 9106032329970130675L;
    
    public IllegalEnumCodeException() {
        super(AccountCoreResultCodeEnum.ENUM_CODE_ERROR);
    }
}
