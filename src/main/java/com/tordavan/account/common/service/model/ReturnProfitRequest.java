/*
 * Adds no fields; returnProfit credits its amount to CASH as PROFIT.
 */
package com.tordavan.account.common.service.model;

/**
 * 收益回款请求对象, 收益金额放在 amount
 */
public class ReturnProfitRequest extends ReceiptRequest {

    private static final long serialVersionUID = 7396540121318812730L;
}
