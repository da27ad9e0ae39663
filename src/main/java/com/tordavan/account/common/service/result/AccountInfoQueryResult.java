package com.tordavan.account.common.service.result;

import com.tordavan.platform.common.base.BaseResult;

/**
 * 账户信息查询结果对象
 *
 */
public class AccountInfoQueryResult<T> extends BaseResult {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 3426506742588749283L;

    /** 账户信息 */
    private T                 info;

    /**
     * This is the only constructor, so there is no no-argument one; info stays null until setInfo
     * is called.
     */
    public AccountInfoQueryResult(boolean resultValue) {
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
