/*
 * Holds the whole ledger as plain collections shared by all services of one factory. The fields
 * are package-private so the service helpers read and write them directly. Serialization provides
 * both the rollback snapshots taken by execute and the copies returned by queries, and restore
 * swaps a snapshot's collections back in.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.enums.VoucherTypeEnum;
import com.tordavan.account.common.service.model.FreezeInfo;
import com.tordavan.account.common.service.model.PreFreezeInfo;
import com.tordavan.account.common.service.model.TransferAccountInfo;
import com.tordavan.account.common.service.model.UserAccountInfo;
import com.tordavan.account.common.service.model.WithdrawInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 内存账本, 所有服务共用
 */
public class AccountStore implements Serializable {

    private static final long serialVersionUID = -4207513945286930374L;

    /** 用户ID到账户 */
    Map<String, UserAccountInfo> accounts = new HashMap<>();

    /** 用户ID到红包总额 */
    Map<String, BigDecimal> bonuses = new HashMap<>();

    /** 冻结记录 */
    List<FreezeInfo> freezes = new ArrayList<>();

    /** 用户ID+凭证到预冻结信息 */
    Map<String, PreFreezeInfo> preFreezes = new HashMap<>();

    /** 账户流水 */
    List<TransferAccountInfo> accountLogs = new ArrayList<>();

    /** 提现编号到提现信息, 按申请先后 */
    Map<String, WithdrawInfo> withdraws = new LinkedHashMap<>();

    /** 账户、预冻结和提现编号共用的序列 */
    long sequence;

    /**
     * Pre-increment makes the first number "1". A rollback restores sequence too, so numbers used
     * by a failed call are handed out again.
     */
    String nextNo() {
        return String.valueOf(++sequence);
    }

    /**
     * Joins the three parts with '|'. Null parts become "null", so a null voucher type or number
     * still yields a usable key.
     */
    static String preFreezeKey(String userId, VoucherTypeEnum voucherType, String voucherNo) {
        return userId + '|' + voucherType + '|' + voucherNo;
    }

    /**
     * Takes the snapshot's collections by reference rather than copying them, so the snapshot must
     * not be used afterwards. This object stays the one that services share and lock on.
     */
    void restore(AccountStore copy) {
        accounts = copy.accounts;
        bonuses = copy.bonuses;
        freezes = copy.freezes;
        preFreezes = copy.preFreezes;
        accountLogs = copy.accountLogs;
        withdraws = copy.withdraws;
        sequence = copy.sequence;
    }

    @SuppressWarnings("unchecked")
    static <T extends Serializable> T copy(T object) {
        // Deep copy by writing the object graph out and reading it back. Everything reachable must
        // be Serializable; otherwise the IOException becomes an IllegalStateException, which
        // execute rethrows after restoring.
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
