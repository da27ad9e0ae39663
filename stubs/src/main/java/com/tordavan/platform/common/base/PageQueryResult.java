/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.base;

import java.util.List;

public class PageQueryResult<T> extends BaseResult {

    private static final long serialVersionUID = 1L;

    /** 本页记录 */
    private List<T> list;

    /** 分页前的记录总数 */
    private int totalCount;

    public PageQueryResult(boolean success) {
        super(success);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
