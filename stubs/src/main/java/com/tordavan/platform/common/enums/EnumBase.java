/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.enums;

public interface EnumBase {

    public String getCode();

    public String getMessage();
}
