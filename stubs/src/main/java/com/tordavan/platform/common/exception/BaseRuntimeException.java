/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.exception;

import com.tordavan.platform.common.enums.EnumBase;

public class BaseRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** 错误码 */
    private String errorCode;

    public BaseRuntimeException() {
    }

    public BaseRuntimeException(EnumBase baseEnum, String message) {
        this(baseEnum.getCode(), message);
    }

    public BaseRuntimeException(EnumBase baseEnum) {
        this(baseEnum, baseEnum.getMessage());
    }

    public BaseRuntimeException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public BaseRuntimeException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public BaseRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseRuntimeException(String message) {
        super(message);
    }

    public BaseRuntimeException(Throwable cause) {
        super(cause);
    }

    public String getErrorCode() {
        return errorCode;
    }
}
