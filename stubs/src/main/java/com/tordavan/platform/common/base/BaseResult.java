/* Stand-in for the platform library, which no registry serves. */
package com.tordavan.platform.common.base;

public class BaseResult extends ToString {

    private static final long serialVersionUID = 1L;

    /** 是否成功 */
    private final boolean success;

    /** 结果码 */
    private String resultCode;

    /** 结果信息 */
    private String resultMsg;

    public BaseResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
