/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.log.digest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要写摘要日志的服务方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DigestLogAnnotated {

    ServiceTypeEnum serviceType();

    String bizKey();
}
