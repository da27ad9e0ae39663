/* Stand-in for the platform library (com.tordavan.platform.common), which no registry serves. */
package com.tordavan.platform.common.enums;

/**
 * 带编码和描述的枚举
 */
public interface EnumBase {

    public String getCode();

    public String getMessage();
}
