/*
 * Holds a bank name and card number; apply rejects a withdrawal without one and stores what
 * AccountStore.copy returns for it on the WithdrawInfo.
 */
package com.tordavan.account.common.service.model;

import com.tordavan.platform.common.base.ToString;

/**
 * 银行卡信息
 */
public class BankCardInfo extends ToString {

    private static final long serialVersionUID = -4461093850277426163L;

    /** 开户银行 */
    private String bankName;

    /** 银行卡号 */
    private String cardNo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
