/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.log.digest;

import com.tordavan.platform.common.base.BaseResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.logging.Logger;

/**
 * 为服务接口上带 DigestLogAnnotated 的方法写摘要日志的代理
 */
public final class DigestLogProxy {

    private static final Logger DIGEST = Logger.getLogger("DIGEST");

    private DigestLogProxy() {
    }

    public static <T> T wrap(Class<T> api, T target) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] { api }, (proxy, method, args) -> {
            DigestLogAnnotated digest = method.getAnnotation(DigestLogAnnotated.class);
            if (digest == null) {
                return invoke(target, method, args);
            }
            long start = System.currentTimeMillis();
            boolean success = false;
            try {
                Object result = invoke(target, method, args);
                success = !(result instanceof BaseResult) || ((BaseResult) result).isSuccess();
                return result;
            } finally {
                DIGEST.info(String.format("(%s,%s,%s.%s,%s,%dms)", digest.bizKey(), digest.serviceType(),
                    api.getSimpleName(), method.getName(), success ? "Y" : "N", System.currentTimeMillis() - start));
            }
        }));
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
