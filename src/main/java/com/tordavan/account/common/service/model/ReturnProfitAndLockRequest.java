/*
 * Extends a return-profit request with the user's current locked asset amount, which is null until
 * set.
 */
package com.tordavan.account.common.service.model;

import java.math.BigDecimal;

public class ReturnProfitAndLockRequest extends ReturnProfitRequest {

	private static final long serialVersionUID = -829571149174444092L;
		
	/**
	 * 当前用户锁仓资产
	 */
	private BigDecimal currentAsset;

	public BigDecimal getCurrentAsset() {
		return currentAsset;
	}

	public void setCurrentAsset(BigDecimal currentAsset) {
		this.currentAsset = currentAsset;
	}
}
