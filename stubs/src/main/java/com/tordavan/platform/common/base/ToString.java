/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.base;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 以反射列出本类及父类字段的 toString 基类
 */
public abstract class ToString implements Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('[');
        String separator = "";
        for (Class<?> type = getClass(); type != ToString.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    text.append(separator).append(field.getName()).append('=').append(field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                separator = ", ";
            }
        }
        return text.append(']').toString();
    }
}
