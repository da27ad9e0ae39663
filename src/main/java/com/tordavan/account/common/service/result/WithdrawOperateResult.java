package com.tordavan.account.common.service.result;

import com.tordavan.platform.common.base.BaseResult;

/**
 * 提现操作结果对象
 *
 */
public class WithdrawOperateResult extends BaseResult {

    private static final long serialVersionUID = 1510310075207060328L;

    /** 提现编号(内部流水号) */
    private String            withdrawNo;

    /**
     * The only constructor hands the boolean to BaseResult; withdrawNo stays null until
     * setWithdrawNo is called, so readers must allow for null.
     */
    public WithdrawOperateResult(boolean resultValue) {
        super(resultValue);
    }

    /**
     * Getter method for property <tt>withdrawNo</tt>.
     * 
     * @return property value of withdrawNo
     */
    public String getWithdrawNo() {
        return withdrawNo;
    }

    /**
     * Setter method for property <tt>withdrawNo</tt>.
     * 
     * @param withdrawNo value to be assigned to property withdrawNo
     */
    public void setWithdrawNo(String withdrawNo) {
        this.withdrawNo = withdrawNo;
    }

}
