/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.base;

public class QueryBase extends ToString {

    private static final long serialVersionUID = 1L;

    /** 页码, 从 1 开始 */
    private int pageNo = 1;

    /** 每页条数 */
    private int pageSize = 10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
