/*
 * Lists freeze records across all accounts that match a query, paged like the other queries and
 * returned as copies.
 */
package com.tordavan.account.common.service.impl;

import com.tordavan.account.common.service.api.FreezeInfoQueryService;
import com.tordavan.account.common.service.model.FreezeInfo;
import com.tordavan.account.common.service.query.FreezeInfoQuery;
import com.tordavan.platform.common.base.PageQueryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户资金冻结信息查询
 */
public class FreezeInfoQueryServiceImpl extends AbstractAccountService implements FreezeInfoQueryService {

    public PageQueryResult<FreezeInfo> queryAbnormalFreezeInfo(FreezeInfoQuery query) {
        return execute(PageQueryResult::new, () -> {
            List<FreezeInfo> matches = new ArrayList<>();
            for (FreezeInfo freeze : store.freezes) {
                // Each filter is skipped when null. Kept records were last modified strictly
                // before the given time, have the given freeze type, and hold at least the given
                // amount.
                if ((query.getGmtModified() == null || freeze.getGmtModified().before(query.getGmtModified()))
                    && (query.getFreezeType() == null || query.getFreezeType() == freeze.getFreezeType())
                    && (query.getFreezeAmount() == null || freeze.getFreezeAmount().compareTo(query.getFreezeAmount()) >= 0)) {
                    matches.add(freeze);
                }
            }
            return page(matches, query);
        }, false);
    }
}
