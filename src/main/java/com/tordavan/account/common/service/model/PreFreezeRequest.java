/*
 * Adds the pre-freeze type to the user, voucher, amount and memo inherited from
 * PreFreezeOperateRequest.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.account.common.service.enums.PreFreezeTypeEnum;

/**
 * 预冻结请求对象
 */
public class PreFreezeRequest extends PreFreezeOperateRequest {

    /**
     * Serialization version; changing it breaks reading of earlier serialized requests.
     */
    private static final long serialVersionUID = -6121437829103374514L;

    /** 预冻结类型 */
    private PreFreezeTypeEnum preFreezeType;

    public PreFreezeTypeEnum getPreFreezeType() {
        return preFreezeType;
    }

    public void setPreFreezeType(PreFreezeTypeEnum preFreezeType) {
        this.preFreezeType = preFreezeType;
    }
}
