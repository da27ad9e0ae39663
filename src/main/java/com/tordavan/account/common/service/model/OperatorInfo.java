/*
 * Carries the operator name that changeStatus writes into each withdraw log; a null OperatorInfo
 * there gives a null operator.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.platform.common.base.ToString;

/**
 * 操作员信息
 */
public class OperatorInfo extends ToString {

    private static final long serialVersionUID = 3316620951372418950L;

    /** 操作员名称 */
    private String operatorName;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
