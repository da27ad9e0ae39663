/*
 * Defines the account-core runtime exception. Each constructor passes its arguments unchanged to
 * the matching BaseRuntimeException constructor, so an error can be raised from an EnumBase code,
 * from a string code and message, from a cause, or from none of these.
 */
package com.tordavan.account.common.service.exception;

import com.tordavan.platform.common.enums.EnumBase;
import com.tordavan.platform.common.exception.BaseRuntimeException;

/**
 * 标识账务核心相关的异常信息
 */
public class AccountCoreException extends BaseRuntimeException {

    private static final long serialVersionUID = 6687164311142885369L;

    public AccountCoreException() {
        super();
    }

    public AccountCoreException(EnumBase baseEnum, String message) {
        super(baseEnum, message);
    }

    public AccountCoreException(EnumBase baseEnum) {
        super(baseEnum);
    }

    public AccountCoreException(String errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public AccountCoreException(String errorCode, String message) {
        super(errorCode, message);
    }

    public AccountCoreException(String message, Throwable cause) {
        super(message, cause);
    }

    public AccountCoreException(String message) {
        super(message);
    }

    public AccountCoreException(Throwable cause) {
        super(cause);
    }

    /**
     * Returns exactly what the parent's getMessage returns; this override adds no formatting of
     * its own.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
