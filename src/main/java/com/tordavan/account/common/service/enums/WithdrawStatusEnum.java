package com.tordavan.account.common.service.enums;

/**
 * 提现状态
 */
public enum WithdrawStatusEnum {

    /** 申请 */
    APPLY,

    /** 审核通过 */
    AUDIT_PASS,

    /** 审核拒绝 */
    AUDIT_REJECT,

    /** 取消 */
    CANCEL,

    /** 成功 */
    SUCCESS,

    /** 失败 */
    FAIL
}
