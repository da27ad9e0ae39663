package com.tordavan.account.common.service.model;

import com.tordavan.platform.common.base.ToString;

import java.math.BigDecimal;

/**
 * A plain holder of account figures. No relation between balance, available, pledged and
 * withdrawable amounts is computed or enforced here. Each field is whatever the producer set.
 */
public class UserAccountInfo extends ToString {

    /**
     * Keep this value fixed so that serialized instances from other builds can still be read.
     */
    private static final long serialVersionUID = -7312008637519371084L;

    /**
     * 账户编号
     */
    private String            accountNo;

    /**
     * 账户总额
     */
    private BigDecimal        balance;

    /**
     * 账户可用余额
     */
    private BigDecimal        availAmount;

    /**
     * 账户质押金额
     */
    private BigDecimal        impawnAmount;

    /**
     * 账户可用提现金额
     */
    private BigDecimal        availWithdrawAmount;

    /**
     * 账户不可用提现金额
     */
    private BigDecimal        withdrawAmount;

    /**
     * @return the accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @param accountNo the accountNo to set
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @return the balance
     */
    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * @param balance the balance to set
     */
    public void setBalance(BigDecimal balance) {
        // The total is stored as given. It is not derived from the other amounts, so it can
        // disagree with them.
        this.balance = balance;
    }

    /**
     * @return the availAmount
     */
    public BigDecimal getAvailAmount() {
        return availAmount;
    }

    /**
     * @param availAmount the availAmount to set
     */
    public void setAvailAmount(BigDecimal availAmount) {
        this.availAmount = availAmount;
    }

    /**
     * @return the availWithdrawAmount
     */
    public BigDecimal getAvailWithdrawAmount() {
        return availWithdrawAmount;
    }

    /**
     * @param availWithdrawAmount the availWithdrawAmount to set
     */
    public void setAvailWithdrawAmount(BigDecimal availWithdrawAmount) {
        // Stored independently of availAmount. This class does not check that it stays within the
        // available balance.
        this.availWithdrawAmount = availWithdrawAmount;
    }

    /**
     * @return the withdrawAmount
     */
    public BigDecimal getWithdrawAmount() {
        return withdrawAmount;
    }

    /**
     * @param withdrawAmount the withdrawAmount to set
     */
    public void setWithdrawAmount(BigDecimal withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    /**
     * @return the impawnAmount
     */
    public BigDecimal getImpawnAmount() {
        return impawnAmount;
    }

    /**
     * @param impawnAmount the impawnAmount to set
     */
    public void setImpawnAmount(BigDecimal impawnAmount) {
        // Stored as given and null until set, like every amount field here.
        this.impawnAmount = impawnAmount;
    }

}
