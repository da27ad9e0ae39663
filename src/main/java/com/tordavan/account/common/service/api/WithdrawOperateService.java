/*
 * Declares the withdrawal operations: two overloads for submitting a request, calls keyed by a
 * withdrawal number for audit, cancellation and transfer, and paged or per-user record queries.
 * Every method carries a digest-log annotation, with SERVICE type on the state-changing calls and
 * QUERY type on the reads.
 */
package com.tordavan.account.common.service.api;

import com.tordavan.account.common.service.enums.WithdrawStatusEnum;
import com.tordavan.account.common.service.model.BankCardInfo;
import com.tordavan.account.common.service.model.OperatorInfo;
import com.tordavan.account.common.service.model.WithdrawInfo;
import com.tordavan.account.common.service.model.DepositWithdrawRequest;
import com.tordavan.account.common.service.query.WithdrawInfoQuery;
import com.tordavan.account.common.service.result.WithdrawInfoQueryResult;
import com.tordavan.account.common.service.result.WithdrawOperateResult;
import com.tordavan.platform.common.base.BaseResult;
import com.tordavan.platform.common.base.PageQueryResult;
import com.tordavan.platform.common.base.QueryBase;
import com.tordavan.platform.common.log.digest.DigestLogAnnotated;
import com.tordavan.platform.common.log.digest.ServiceTypeEnum;

public interface WithdrawOperateService {

	/**
	 * This overload takes the user ID, withdrawal details and bank card as separate arguments, and
	 * returns a WithdrawOperateResult rather than a plain BaseResult.
	 */
	@DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "提现申请")
	public WithdrawOperateResult withdrawApply(String userId, WithdrawInfo withdrawInfo, BankCardInfo bankCardInfo);

	/**
	 * This overload takes a single DepositWithdrawRequest, the same request type that
	 * DepositWithdrawService accepts. It is logged under its own bizKey, apart from the older
	 * overload.
	 */
	@DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "提现申请(新)")
	public BaseResult withdrawApply(DepositWithdrawRequest withdrawRequest);

	@DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "提现审核")
	public BaseResult withdrawAudit(String withdrawNo, WithdrawStatusEnum statusEnum, OperatorInfo operatorInfo);

	@DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "取消提现")
	public BaseResult cancelWithDraw(String withdrawNo, String remark);

	@DigestLogAnnotated(serviceType = ServiceTypeEnum.SERVICE, bizKey = "提现转账")
	public BaseResult transferAccounts(String withdrawNo, Boolean status, OperatorInfo operatorInfo);

	@DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "提现记录查询")
	public PageQueryResult<WithdrawInfo> queryWithdrawInfo(String userId, QueryBase queryBase);

	/**
	 * This method shares its bizKey with queryWithdrawInfo, so their digest-log entries differ
	 * only by method, not by key.
	 */
	@DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "提现记录查询")
	public PageQueryResult<WithdrawInfo> queryWithdrawInfoByTime(String userId, WithdrawInfoQuery withdrawQuery);

	@DigestLogAnnotated(serviceType = ServiceTypeEnum.QUERY, bizKey = "提现信息查询")
	public WithdrawInfoQueryResult<WithdrawInfo> queryUserWithdrawInfo(String userId);

}
