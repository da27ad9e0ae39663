/* Stand-in for the platform library (com.tordavan.platform.common), which no registry serves. */
package com.tordavan.platform.common.log.digest;

/**
 * 摘要日志的服务类型
 */
public enum ServiceTypeEnum {

    /** 查询 */
    QUERY,

    /** 业务操作 */
    SERVICE
}
