/*
 * Extends a pay request with a list of unfreeze requests to carry out alongside the payment; the
 * list starts empty and grows through addUnFreezeRequest.
 */
package com.tordavan.account.common.service.model;

import java.util.ArrayList;
import java.util.List;

public class MergePayRequest extends PayRequest {

    private static final long      serialVersionUID = -7436475337525007809L;

    private List<UnFreezeRequest> unFreezeList     = new ArrayList<UnFreezeRequest>(); // 需要顺便解冻的数据

    public List<UnFreezeRequest> getUnFreezeList() {
        return unFreezeList;
    }

    /**
     * Replaces the list; a null list makes later addUnFreezeRequest calls throw
     * NullPointerException.
     */
    public void setUnFreezeList(List<UnFreezeRequest> unFreezeList) {
        this.unFreezeList = unFreezeList;
    }

    /**
     * Appends with no duplicate check and returns this for chaining.
     */
    public MergePayRequest addUnFreezeRequest(UnFreezeRequest unFreezeRequest) {
        this.unFreezeList.add(unFreezeRequest);
        return this;
    }
}
