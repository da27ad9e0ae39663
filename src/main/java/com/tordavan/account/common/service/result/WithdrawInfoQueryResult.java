package com.tordavan.account.common.service.result;

import com.tordavan.platform.common.base.BaseResult;

/**
 * 提现信息查询结果对象
 *
 */
public class WithdrawInfoQueryResult<T> extends BaseResult {

    private static final long serialVersionUID = 9007901634897990380L;
    /** 提现信息 */
    private T                 info;

    /**
     * Declaring this constructor removes the default one, so every instance must supply the
     * boolean passed to BaseResult; info starts as null.
     */
    public WithdrawInfoQueryResult(boolean resultValue) {
        super(resultValue);
    }

    /**
     * Getter method for property <tt>info</tt>.
     * 
     * @return property value of info
     */
    public T getInfo() {
        return info;
    }

    /**
     * Setter method for property <tt>info</tt>.
     * 
     * @param info value to be assigned to property info
     */
    public void setInfo(T info) {
        this.info = info;
    }
}
