/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.log.digest;

public enum ServiceTypeEnum {

    /** 查询 */
    QUERY,

    /** 业务操作 */
    SERVICE
}
