/*
 * Declares a Retrofit service interface: each method maps to one POST endpoint whose relative path
 * is resolved against the base URL of the Retrofit instance that implements it through
 * Retrofit.create. Every method takes a single @Body object, which the instance's registered
 * converter serializes, and returns an unexecuted Call<T>. Nothing is sent until the caller runs
 * execute() or enqueue(), and a Call runs only once, so a retry needs clone(). Many flows pair a
 * validate or confirm call with a later submit or success call, but the interface keeps no state
 * and does not enforce that order. The names cardDetails and sendOtp are overloaded, so the
 * compiler picks the endpoint from the argument's static type.
 */
package com.bratavik.mobile.common;

import app.util.AliasesReqDT;

import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.mobile.beneficiary.dt.BenefSecCodeNewRespDT;
import com.bratavik.mobile.beneficiary.dt.RetrieveInsCusInfoReqDT;
import com.bratavik.mobile.beneficiary.dt.RetrieveInsCusInfoRespDT;
import com.bratavik.mobile.common.dts.IbsTextTabReqDt;
import com.bratavik.mobile.common.dts.IbsTextTabRespDt;
import com.bratavik.mobile.fdid.dt.GetFdidParametersRespDt;
import com.bratavik.mobile.fdid.dt.LinkFdidReqDt;
import com.bratavik.mobile.fdid.dt.LinkFdidRespDt;
import com.bratavik.mobile.fdid.dt.LoginReqDT;
import com.bratavik.mobile.fdid.dt.ValidateFdidRespDt;
import com.bratavik.mobile.home.dt.FeaturesReqDT;
import com.bratavik.mobile.home.dt.FeaturesRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.CliqRegistrationConfReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.CliqRegistrationReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ConfirmRegCliqResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.GetAllTextTabReq;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.GetAllTextTabRes;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.GetReasonsRespDt;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryReqDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.IPSHistoryRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ListProxyTypeReq;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ListProxyTypeResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ProxyUpdatReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ProxyUpdatRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.RegCliqResp;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.RejectRecallPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SendOtpDt;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitRecallPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitRecallPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitReturnPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.SubmitReturnPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateRecallPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateRecallPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateReturnPaymentReqDT;
import com.bratavik.mobile.iburaq.iburaqRegistration.dt.ValidateReturnPaymentRespDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.AliasAccountRespDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.DeleteAliasReqDT;
import com.bratavik.mobile.iburaq.iburaqaliasmanagement.dt.DeleteAliasRespDT;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ConfCliqResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.GetInfoResp;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupRequest;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.ProxyLookupResponse;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.SuccCliqReq;
import com.bratavik.mobile.iburaq.iburaqsendpayment.dt.SuccCliqResp;
import com.bratavik.mobile.iburaq.qr.dt.GenerateIpsQrReqDt;
import com.bratavik.mobile.iburaq.qr.dt.GenerateIpsQrRespDt;
import com.bratavik.mobile.iburaq.qr.dt.PrimaryAccountsReqDT;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationReqDt;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationRespDt;
import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrReqDt;
import com.bratavik.mobile.iburaq.qr.dt.ScanIpsQrRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.AcceptPendingReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ConfRTPReq;
import com.bratavik.mobile.iburaq.requesttopay.dt.ManageRecallReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ManageRecallRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPListRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.RTPValidationRespDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.SuccRTPReq;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingReqDt;
import com.bratavik.mobile.iburaq.requesttopay.dt.ValidatePendingRespDt;
import com.bratavik.mobile.palpay.dt.AuthCodeReqDT;
import com.bratavik.mobile.palpay.dt.AuthCodeRespDT;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmBillsPaymentRespDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentReqDT;
import com.bratavik.mobile.palpay.dt.ConfirmPaymentRespDT;
import com.bratavik.mobile.palpay.dt.DuePaymentsReqDT;
import com.bratavik.mobile.palpay.dt.DuePaymentsRespDT;
import com.bratavik.mobile.palpay.dt.GetOtpReqDT;
import com.bratavik.mobile.palpay.dt.ProviderTopupReqDT;
import com.bratavik.mobile.palpay.dt.ProviderTopupRespDT;
import com.bratavik.mobile.palpay.dt.ProviderVouchersReqDT;
import com.bratavik.mobile.palpay.dt.ProviderVouchersRespDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentReqDT;
import com.bratavik.mobile.palpay.dt.SubmitPaymentRespDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherReqDT;
import com.bratavik.mobile.palpay.dt.SubmitVoucherRespDT;
import com.bratavik.mobile.palpay.dt.ValidateCustomerIdRequest;
import com.bratavik.mobile.palpay.dt.VendorsInfoReqDT;
import com.bratavik.mobile.palpay.dt.VendorsInfoRespDT;
import com.bratavik.mobile.palpay.dt.VendorsListReqDT;
import com.bratavik.mobile.palpay.dt.VendorsListRespDT;
import com.bratavik.ws.datatransfer.CardToCardReqDT;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.GenericResponse;
import com.bratavik.ws.datatransfer.LoginRespDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.account.debit.PreferCurReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.RatesReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.RatesRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.SysInfoReqDT;
import com.bratavik.ws.datatransfer.applicationinfo.TermsCondetionsDT;
import com.bratavik.ws.datatransfer.bank.BankReqDT;
import com.bratavik.ws.datatransfer.bank.BankRespDT;
import com.bratavik.ws.datatransfer.bank.SwiftBraRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefInsideReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BenefSecCodRespDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.blc.BLCTransferConfReqDT;
import com.bratavik.ws.datatransfer.blc.BLCTransferConfRespDT;
import com.bratavik.ws.datatransfer.blc.BLCTransferReqDT;
import com.bratavik.ws.datatransfer.blc.BLCTransferRespDT;
import com.bratavik.ws.datatransfer.branch.BranchRegRespDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessDeleteBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessResendRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSucRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessSuccReqDT;
import com.bratavik.ws.datatransfer.cards.CardDetailsDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryReqDT;
import com.bratavik.ws.datatransfer.cards.CardHistoryRespDT;
import com.bratavik.ws.datatransfer.cards.CardsConfReqDT;
import com.bratavik.ws.datatransfer.cards.CardsConfRespDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;
import com.bratavik.ws.datatransfer.cards.CardsRespDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassReqDT;
import com.bratavik.ws.datatransfer.client.ChackTraPassRespDT;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.client.RenameAccountReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeReqDT;
import com.bratavik.ws.datatransfer.common.SecurityCodeRespDT;
import com.bratavik.ws.datatransfer.currency.AccountRateRespDT;
import com.bratavik.ws.datatransfer.currency.CurrencyReqDT;
import com.bratavik.ws.datatransfer.currency.CurrencyRespDT;
import com.bratavik.ws.datatransfer.kyc.KycCommReqDT;
import com.bratavik.ws.datatransfer.kyc.KycListsRespDT;
import com.bratavik.ws.datatransfer.kyc.KycReqDT;
import com.bratavik.ws.datatransfer.kyc.KycRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.meps.creditcard.cardstatuschange.CardStatusChangeResponse;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.AllCardsRespDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.GetTransactionsReqDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.GetTransactionsRespDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.PointBalanceRespDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.UpdateCardToPayReqDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.UpdateCardToPayRespDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk.CardRiskReqDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk.GetCardLimitRiskResponseNew;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk.SetCardLimitRiskResponse;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile.ChangeMobileNoReqDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.changemobile.ChangeMobileNoResponse;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails.CardFullDetailsReqDT;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.fulldetails.CardFullDetailsResponseNew;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch.TransWithMerResponseNew;
import com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch.TransactionMerReqDT;
import com.bratavik.ws.datatransfer.meps.prepaid.CardAcntInqReqDT;
import com.bratavik.ws.datatransfer.meps.prepaid.CardChangeStatusReqDT;
import com.bratavik.ws.datatransfer.meps.prepaid.CardReloadReqDT;
import com.bratavik.ws.datatransfer.meps.prepaid.CardReloadResDT;
import com.bratavik.ws.datatransfer.meps.prepaid.TransListReqDT;
import com.bratavik.ws.datatransfer.meps.prepaid.cardaccountinquiry.CardAccountInquiryResponseNew;
import com.bratavik.ws.datatransfer.meps.prepaid.cardlist.CardListResponseNew;
import com.bratavik.ws.datatransfer.meps.prepaid.cardstatuschange.CardStatusChangeResponseNew;
import com.bratavik.ws.datatransfer.meps.prepaid.translist.TransactionListResponseNew;
import com.bratavik.ws.datatransfer.messages.MessageReqDT;
import com.bratavik.ws.datatransfer.messages.MessagesRespDT;
import com.bratavik.ws.datatransfer.ocr.OCRListsReqDT;
import com.bratavik.ws.datatransfer.ocr.OCRListsRespDT;
import com.bratavik.ws.datatransfer.ocr.OCRReqDT;
import com.bratavik.ws.datatransfer.ocr.OCRRespDT;
import com.bratavik.ws.datatransfer.ocr.OCRResponse;
import com.bratavik.ws.datatransfer.offers.OffersReqDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfReqDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountConfRespDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountReqDT;
import com.bratavik.ws.datatransfer.openaccount.OpenAccountRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepOneRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepThreeReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepThreeRespDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoReqDT;
import com.bratavik.ws.datatransfer.registrationusers.RegistrationStepTwoRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionHistoryRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSecCodRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalIntRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositReqDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.TimeDepositRespDT;
import com.bratavik.ws.datatransfer.transfers.loanrequest.UploadImgReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransConfRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransReqDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransRespDT;
import com.bratavik.ws.datatransfer.transfers.nip.NipTransSuccReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad50RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad57RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad59RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad64RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad65RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;
import com.bratavik.ws.efawatercom.BillHistReqDT;
import com.bratavik.ws.efawatercom.BillHistRespDT;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.BillersRespDT;
import com.bratavik.ws.efawatercom.BulkInquiryReqDT;
import com.bratavik.ws.efawatercom.BulkInquiryRespDT;
import com.bratavik.ws.efawatercom.BulkPaySuccReqDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.GetRegBillingRespDT;
import com.bratavik.ws.efawatercom.PayBillsConfReqDT;
import com.bratavik.ws.efawatercom.PayBillsConfRespDT;
import com.bratavik.ws.efawatercom.PayBillsSuccReqDT;
import com.bratavik.ws.efawatercom.PayBillsSuccRespDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import app.remittance.FileUploadRequest;
import app.remittance.FileDownloadResponse;
import app.remittance.DateRangeRequest;
import app.remittance.FileUploadResponse;
import app.remittance.BulkTransferRequest;
import app.remittance.OtpFileTransferRequest;
import app.remittance.BulkUploadResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This class is for service calls through retrofit
 *
 */

public interface RestApi {

    /**
     * valitadeId
     */
    @POST("hbtf-palpay/validate-id")
    Call<ResponseCommonDT> valitadeId(@Body ValidateCustomerIdRequest reqBody);

    /**
     * checkOneTimePasswordPage
     */
    @POST("otp/checkOtpPage")
    Call<OtpPageRespDT> checkOneTimePasswordPage(@Body OtpPageReqDT reqBody);

    /**
     * sendOtp
     */
    @POST("prepaidcards/sendOtp")
    Call<ResponseCommonDT> sendOtp(@Body RequestCommonDT reqBody);

    /**
     * cardsList
     */
    @POST("prepaidcards/cardsList")
    Call<GenericResponse<CardListResponseNew>> cardsList(@Body RequestCommonDT reqBody);

    /**
     * cardDetails
     */
    @POST("prepaidcards/cardAccountInquiry")
    Call<GenericResponse<CardAccountInquiryResponseNew>> cardDetails(@Body CardAcntInqReqDT reqBody);

    /**
     * transactionHistory
     */
    @POST("prepaidcards/transactionList")
    Call<GenericResponse<TransactionListResponseNew>> transactionHistory(@Body TransListReqDT reqBody);

    /**
     * cardToCard
     */
    @POST("prepaidcards/cardToCard")
    Call<ResponseCommonDT> cardToCard(@Body CardToCardReqDT reqBody);

    /**
     * cardReload
     */
    @POST("prepaidcards/cardReload")
    Call<CardReloadResDT> cardReload(@Body CardReloadReqDT reqBody);

    /**
     * confirmCardReload
     */
    @POST("prepaidcards/confirmCardReload")
    Call<CardReloadResDT> confirmCardReload(@Body CardReloadReqDT reqBody);

    //prepaid cards
    /**
     * cardStatus
     */
    @POST("prepaidcards/cardChangeStatus")
    Call<GenericResponse<CardStatusChangeResponseNew>> cardStatus(@Body CardChangeStatusReqDT reqBody);

    /**
     * accountList
     */
    @POST("cards/accountList")
    Call<AccountRespDT> accountList(@Body AccountDebitReqDT reqBody);

    /**
     * cardList
     */
    @POST("cards/cardList")
    Call<CardsRespDT> cardList(@Body CardsReqDT reqBody);

    /**
     * cardDetails
     */
    @POST("cards/cardDetails")
    Call<CardDetailsDT> cardDetails(@Body CardsReqDT reqBody);

    /**
     * submitCardsInfo
     */
    @POST("cards/submitCardsInfo")
    Call<ResponseCommonDT> submitCardsInfo(@Body CardsConfReqDT reqBody);

    /**
     * cardTransHistList
     */
    @POST("cards/cardTransHistList")
    Call<CardHistoryRespDT> cardTransHistList(@Body CardHistoryReqDT reqBody);

    /**
     * validateCardsInfo
     */
    @POST("cards/validateCardsInfo")
    Call<CardsConfRespDT> validateCardsInfo(@Body CardsConfReqDT reqBody);

    /**
     * getClientAuthorityN
     */
    @POST("clientAuthority/getClientAuthorityN")
    Call<ResponseCommonDT> getClientAuthorityN(@Body RequestCommonDT reqBody);

    /**
     * logoutWithAuth
     */
    @POST("clientAuthority/logoutWithAuth")
    Call<ResponseCommonDT> logoutWithAuth(@Body RequestCommonDT reqBody);

    /**
     * logoutFromMobileN
     */
    @POST("clientAuthority/logoutFromMobileN")
    Call<ResponseCommonDT> logoutFromMobileN(@Body RequestCommonDT reqBody);

    /**
     * chartsNew
     */
    @POST("charts/chartsNew")
    Call<ChartsRespDT> chartsNew(@Body ChartsReqDT reqBody);

    /**
     * getPersonalDetailsNew
     */
    @POST("profile/getPersonalDetailsNew")
    Call<ClientProfileRespDT> getPersonalDetailsNew(@Body ClientProfileReqDT reqBody);

    /**
     * checkTraPass
     */
    @POST("profile/checkTraPass")
    Call<ChackTraPassRespDT> checkTraPass(@Body ChackTraPassReqDT reqBody);

    /**
     * renameAccount
     */
    @POST("services/renameAccountN")
    Call<ResponseCommonDT> renameAccount(@Body RenameAccountReqDT reqBody);

    /**
     * currencySavingAccount
     */
    @POST("inquiry/currencySavingAccount")
    Call<CurrencyRespDT> currencySavingAccount(@Body CurrencyReqDT reqBody);

    /**
     * savingAccountRate
     */
    @POST("inquiry/savingAccountRate")
    Call<AccountRateRespDT> savingAccountRate(@Body CurrencyReqDT reqBody);

    /**
     * getLoginDataN
     */
    @POST("login/getLoginDataN")
    Call<LoginRespDT> login(@Body RequestCommonDT reqBody);

    /**
     * Returns the same LoginRespDT as login and loginAPI, so code that reads the login reply can
     * be shared by all three calls. Only the request type and the path differ.
     */
    @POST("login/newLoginAPI")
    Call<LoginRespDT> newLoginAPI(@Body LoginReqDT reqBody);

    /**
     * Separate from getAllTextTab: it has its own request and response types and its path uses
     * underscores, not hyphens. The two path strings are therefore not interchangeable when either
     * one is edited.
     */
    @POST("common-api/get_all_core_text_tab")
    Call<GetAllTextTabRes> getcoreTextTab(@Body GetAllTextTabReq reqBody);

    /*
     * loginAPI
     */
    @POST("login/loginAPI")
    Call<LoginRespDT> loginAPI(@Body RequestCommonDT reqBody);

    /**
     * Features
     */
    @POST("features")
    Call<FeaturesRespDT> getFeatures(@Body FeaturesReqDT reqBody);

    /**
     * Registration
     */
    @POST("registrationUsers/stepOne")
    Call<RegistrationStepOneRespDT> stepOne(@Body RegistrationStepOneReqDT reqBody);

    /**
     * Second of three registration calls, each with its own request and response type. The
     * interface carries nothing from one step to the next, so the caller must fill
     * RegistrationStepTwoReqDT itself.
     */
    @POST("registrationUsers/stepTwo")
    Call<RegistrationStepTwoRespDT> stepTwo(@Body RegistrationStepTwoReqDT reqBody);

    /**
     * Last registration step. Like stepTwo, any data from earlier replies reaches the server only
     * if the caller copies it into this request object.
     */
    @POST("registrationUsers/stepThree")
    Call<RegistrationStepThreeRespDT> stepThree(@Body RegistrationStepThreeReqDT reqBody);

    /**
     * Sits under the registration path and returns BranchRegRespDT. That differs from the
     * BranchRespDT of chqBooks/getBranches, although both take BranchReqDT, so replies from the
     * two branch calls cannot be parsed with the same type.
     */
    @POST("registrationUsers/getBankBranches")
    Call<BranchRegRespDT> getBankBranches(@Body BranchReqDT reqBody);

    /**
     * getCurrency
     */
    @POST("openAccount/getLedgerCurrency")
    Call<OpenAccountRespDT> getCurrency(@Body OpenAccountReqDT reqBody);

    /**
     * getMinAmt
     */
    @POST("openAccount/getMinAmount")
    Call<OpenAccountRespDT> getMinAmt(@Body OpenAccountReqDT reqBody);

    /**
     * submitOpenAct
     */
    @POST("openAccount/supmitOpenAct")
    Call<OpenAccountConfRespDT> submitOpenAct(@Body OpenAccountConfReqDT reqBody);

    /**
     * validateOpenAct
     */
    @POST("openAccount/validateOpenAct")
    Call<OpenAccountConfRespDT> validateOpenAct(@Body OpenAccountConfReqDT reqBody);

    /**
     * getdata
     */
    @POST("openAccount/getData")
    Call<OpenAccountRespDT> getdata(@Body RequestCommonDT reqBody);

    /**
     * getCurrList
     */
    @POST("BLC/getCurrList")
    Call<BLCTransferRespDT> getCurrList(@Body BLCTransferReqDT reqBody);

    /**
     * getBankAndFld
     */
    @POST("BLC/getBankAndFld")
    Call<BLCTransferRespDT> getBankAndFld(@Body BLCTransferReqDT reqBody);

    /**
     * getBlcAccounts
     */
    @POST("BLC/getAccounts")
    Call<AccountRespDT> getBlcAccounts(@Body AccountDebitReqDT reqBody);

    /**
     * blcConfirm
     */
    @POST("BLC/blcConfirm")
    Call<BLCTransferConfRespDT> blcConfirm(@Body BLCTransferConfReqDT reqBody);

    /**
     * blcSuccess
     */
    @POST("BLC/blcSuccess")
    Call<BLCTransferConfRespDT> blcSuccess(@Body BLCTransferConfReqDT reqBody);

    /**
     * retIntBanks
     */
    @POST("ben/retIntBanks")
    Call<BankRespDT> retIntBanks(@Body BankReqDT reqBody);

    /**
     * retLocBanks
     */
    @POST("ben/retLocBanks")
    Call<BankRespDT> retLocBanks(@Body BankReqDT reqBody);

    /**
     * addInsideBankBen
     */
    @POST("ben/addInsideBankBen")
    Call<ResponseCommonDT> addInsideBankBen(@Body BenefInsideReqDT reqBody);

    /**
     *insideBankSecCodes
     */
    @POST("ben/insideBankSecCodes")
    Call<BenefSecCodeNewRespDT> insideBankSecCodes(@Body RequestCommonDT reqBody);

    /**
     * addLocalIntBen
     */
    @POST("ben/addLocalIntBen")
    Call<ResponseCommonDT> addLocalIntBen(@Body BeneficiaryReqDT reqBody);

    /**
     * locIntSecCodes
     */
    @POST("ben/locIntSecCodes")
    Call<BenefSecCodRespDT> locIntSecCodes(@Body RequestCommonDT reqBody);

    /**
     * retrieveBeneficiaries
     */
    @POST("ben/retrieveBenefList")
    Call<BeneficiaryRespDT> retrieveBeneficiaries(@Body BeneficiaryReqDT reqBody);

    /**
     * retrieveBeneficiariesN
     */
    @POST("beneficiary/retrieveBeneficiariesN")
    Call<BeneficiaryRespDT> retrieveBeneficiariesN(@Body BeneficiaryReqDT reqBody);


    /**
     * retrieveBenList
     */
    @POST("ben/retrieveBenList")
    Call<BeneficiaryRespDT> retrieveBenList(@Body BeneficiaryReqDT reqBody);

    /**
     * Takes the same BeneficiaryReqDT as the retrieve calls, so a request object built for listing
     * can also be posted here; the path alone makes it a delete. The reply is typed only as the
     * common response.
     */
    @POST("ben/delBen")
    Call<ResponseCommonDT> deleteBenef(@Body BeneficiaryReqDT reqBody);

    /**
     * The request and reply types come from the mobile beneficiary dt package, not the
     * ws.datatransfer packages. Changes to the ws types do not affect this call.
     */
    @POST("InsideCust/getInsideCust")
    Call<RetrieveInsCusInfoRespDT> retrieveInsCusInfo(@Body RetrieveInsCusInfoReqDT reqBody);

    /**
     * One of many calls that send AccountDebitReqDT and receive AccountRespDT, for example
     * getBlcAccounts, getEfawaterAccounts and getLocalTransfersAccounts. A single reply handler
     * can serve them all, and only the path tells them apart.
     */
    @POST("chqBooks/getChequeAccounts")
    Call<AccountRespDT> getChequeAccounts(@Body AccountDebitReqDT reqBody);

    /**
     * Uses its own fee request and response pair. Nothing in the interface ties it to the later
     * chequeBookRequest call, so any fee data must be carried over by the caller.
     */
    @POST("chqBooks/chequeBookFees")
    Call<ChequeBookFeesRespDT> chequeBookFees(@Body ChequeBookFeesReqDT reqBody);

    /**
     * Returns BranchRespDT, not the BranchRegRespDT of getBankBranches, even though the request
     * type is the same.
     */
    @POST("chqBooks/getBranches")
    Call<BranchRespDT> getBranches(@Body BranchReqDT reqBody);

    /**
     * Sends a ChequeBookSuccReqDT and receives only the common response type. The reply is not
     * typed as the follow-up list returned by followUpChequeList.
     */
    @POST("chqBooks/newRequest")
    Call<ResponseCommonDT> chequeBookRequest(@Body ChequeBookSuccReqDT reqBody);

    /**
     * Shares TextTabReqDT with getCurrencyText and getHOTextTab. This call and getHOTextTab return
     * TextTabRespDT, while getCurrencyText returns TextTabAllParamsRespDT.
     */
    @POST("textTab/getTextTabNo")
    Call<TextTabRespDT> getTextTabNo(@Body TextTabReqDT reqBody);

    /**
     * The only text-tab call that takes a bare RequestCommonDT. It returns the same
     * TextTabAllParamsRespDT as getCurrencyText.
     */
    @POST("textTab/getTextTabNew")
    Call<TextTabAllParamsRespDT> getTextTabNew(@Body RequestCommonDT reqBody);

    /**
     * The request type matches getTextTabNo, but the reply is the all-params type. A handler
     * written for TextTabRespDT cannot parse this reply.
     */
    @POST("textTab/getCurrencyTextTab")
    Call<TextTabAllParamsRespDT> getCurrencyText(@Body TextTabReqDT reqBody);

    /**
     * Same request and response types as getTextTabNo. Only the path suffix "HO" selects a
     * different server lookup.
     */
    @POST("textTab/getTextTabNoHO")
    Call<TextTabRespDT> getHOTextTab(@Body TextTabReqDT reqBody);

    /**
     * Sits under the textTab path but returns TermsCondetionsDT (spelled as it stands). It takes
     * SysInfoReqDT, not the usual text-tab request.
     */
    @POST("textTab/getSystemInfoDB")
    Call<TermsCondetionsDT> getSystemInfoDB(@Body SysInfoReqDT reqBody);

    /**
     * Sends RatesReqDT and receives RatesRespDT. This is separate from exchangeCalculatorNew,
     * which uses the currency DT types.
     */
    @POST("generalInfo/getCurrRate")
    Call<RatesRespDT> getCurrRate(@Body RatesReqDT reqBody);

    /**
     * The Java name differs from the path spelling "retraveMobileType". Anyone searching server
     * logs or routes must use the path string, not the method name.
     */
    @POST("generalInfo/retraveMobileType")
    Call<InformationRespDT> retrieveMInfo(@Body AppInfoReq reqBody);

    /**
     * Uses the same AppInfoReq body as retrieveMInfo, so one request object can feed both calls.
     * The reply types differ.
     */
    @POST("generalInfo/getAppInfo")
    Call<ApplicationInfoRespDT> getAppInfo(@Body AppInfoReq reqBody);

    /**
     * Uses the hyphenated common-api path, unlike getcoreTextTab, and the IbsTextTab request and
     * response pair from the common dts package.
     */
    @POST("common-api/get-all-text-tab")
    Call<IbsTextTabRespDt> getAllTextTab(@Body IbsTextTabReqDt reqBody);


    /**
     * Efa Watercom Services
     */

    @POST("madfuatCom/billerList")
    Call<BillersRespDT> billerList(@Body EfawateerComReqDT reqBody);

    /**
     * Same body and reply type as billerList, so one BillersRespDT handler covers both. The
     * server's choice of categories or billers depends only on the path.
     */
    @POST("madfuatCom/categoryList")
    Call<BillersRespDT> categoryList(@Body EfawateerComReqDT reqBody);

    /**
     * The fully qualified reply type is the same class as the imported ResponseCommonDT. Replies
     * here can be handled like every other common reply in this interface.
     */
    @POST("madfuatCom/regNewBills")
    Call<com.bratavik.ws.datatransfer.ResponseCommonDT> regNewBills(@Body EfawateerComReqDT reqBody);

    /**
     * Same ResponseCommonDT as regNewBills; the two registration calls share a body and reply
     * type.
     */
    @POST("madfuatCom/removeRegBills")
    Call<com.bratavik.ws.datatransfer.ResponseCommonDT> removeRegBills(@Body EfawateerComReqDT reqBody);

    /**
     * Returns the shared account-list reply type, so the account picker code used by the other
     * AccountDebitReqDT calls applies here too.
     */
    @POST("madfuatCom/getEfawaterAccounts")
    Call<AccountRespDT> getEfawaterAccounts(@Body AccountDebitReqDT reqBody);

    /**
     * Returns MyWcSrviceType from the efawatercom.datatransfer package, not from ws.efawatercom
     * like the other madfuatCom replies. The two packages must not be mixed up when changing
     * imports.
     */
    @POST("madfuatCom/getDenomination")
    Call<MyWcSrviceType> getDenomination(@Body EfawateerComReqDT reqBody);

    /**
     * Takes the shared EfawateerComReqDT body that most madfuatCom list calls use. Only the path
     * and the ServiceTypeRespDT reply differ.
     */
    @POST("madfuatCom/serviceType")
    Call<ServiceTypeRespDT> serviceType(@Body EfawateerComReqDT reqBody);

    /**
     * Returns the registered-bills list. regNewBills and removeRegBills reply only with the common
     * response, so this call is how the current list is read.
     */
    @POST("madfuatCom/getRegBills")
    Call<GetRegBillingRespDT> getRegBills(@Body EfawateerComReqDT reqBody);

    /**
     * Takes its own BillInquiryReqDT instead of the shared EfawateerComReqDT. Callers must build a
     * different object here than for the list calls.
     */
    @POST("madfuatCom/getBillInquiry")
    Call<BillInquiryRespDT> getBillInquiry(@Body BillInquiryReqDT reqBody);

    /**
     * The confirmation step whose PayBillsConfRespDT precedes payBillSucc. The interface does not
     * carry data between the two, so the caller passes along whatever payBillSucc needs.
     */
    @POST("madfuatCom/payBillConf")
    Call<PayBillsConfRespDT> payBillConf(@Body PayBillsConfReqDT reqBody);

    /**
     * Identical request and reply types to payBillConf, and only the path differs. The types give
     * no hint about which to use, so the caller decides which endpoint to post to.
     */
    @POST("madfuatCom/payBillConfDiffCurr")
    Call<PayBillsConfRespDT> payBillConfDiffCurr(@Body PayBillsConfReqDT reqBody);

    /**
     * Final payment step. Its PayBillsSuccReqDT is also the body type of sendOtpEfawa, so one
     * object can be posted to both.
     */
    @POST("madfuatCom/payBillSucc")
    Call<PayBillsSuccRespDT> payBillSucc(@Body PayBillsSuccReqDT reqBody);

    /**
     * Takes a BillHistReqDT and returns a BillHistRespDT. This is separate from the workflow bill
     * details of getDAD59Details.
     */
    @POST("madfuatCom/getBillHistory")
    Call<BillHistRespDT> getBillHistory(@Body BillHistReqDT reqBody);

    /**
     * Returns BulkInquiryRespDT, the same type that validateBills returns. One handler can read
     * both the bulk inquiry and the bulk submission replies.
     */
    @POST("madfuatCom/getBulkInquiryBills")
    Call<BulkInquiryRespDT> getBulkInquiry(@Body BulkInquiryReqDT reqBody);

    /**
     * The method is named validateBills, but it posts to submitBulkPayment. Trace the endpoint by
     * the path, not the Java name.
     */
    @POST("madfuatCom/submitBulkPayment")
    Call<BulkInquiryRespDT> validateBills(@Body BulkPaySuccReqDT reqBody);

    /**
     * Reuses PayBillsSuccReqDT, the payBillSucc body, so the same object can request the one-time
     * password and then complete the payment. Distinct from the two sendOtp overloads.
     */
    @POST("madfuatCom/sendOtp")
    Call<ResponseCommonDT> sendOtpEfawa(@Body PayBillsSuccReqDT reqBody);

    /**
     * Messages
     */

    @POST("messages/getMessages")
    Call<MessagesRespDT> getMessages(@Body MessageReqDT reqBody);

    /**
     * Shares MessageReqDT and MessagesRespDT with getMessages, so the reply is typed as the
     * message list type, not as a bare status.
     */
    @POST("messages/deleteMessage")
    Call<MessagesRespDT> deleteMessage(@Body MessageReqDT reqBody);

    /**
     * Same request and reply types as getMessages and deleteMessage. The path alone chooses the
     * update action.
     */
    @POST("messages/updateMessage")
    Call<MessagesRespDT> updateMessage(@Body MessageReqDT reqBody);

    /**
     * Sits under the messages path but takes a bare RequestCommonDT and returns the common
     * response. It carries no message-specific fields in its types.
     */
    @POST("messages/regDevice")
    Call<ResponseCommonDT> regDevice(@Body RequestCommonDT reqBody);

    /**
     * OCR
     */

    @POST("ocr/getOCRLists")
    Call<OCRListsRespDT> getOCRLists(@Body OCRListsReqDT reqBody);

    /**
     * The body type is UploadImgReqDT from the transfers.loanrequest package. The reply is
     * OCRResponse, which is a different class from submitOCR's OCRRespDT.
     */
    @POST("ocr/uploadId")
    Call<OCRResponse> uploadImages(@Body UploadImgReqDT reqBody);

    /**
     * Takes OCRReqDT and returns OCRRespDT. Nothing here links it to uploadImages, so any
     * identifiers from the upload reply must be copied over by the caller.
     */
    @POST("ocr/submitOCR")
    Call<OCRRespDT> submitOCR(@Body OCRReqDT reqBody);

    /**
     * Same body type as uploadImages, but the reply is declared as a raw String. Retrofit rejects
     * the method when it is first used if no converter on the instance can produce a String.
     */
    @POST("attachment/uploadImages")
    Call<String> uploadImagesAttach(@Body UploadImgReqDT reqBody);

    /**
     * chqBook
     */

    @POST("chqBooks/cancelChequeList")
    Call<ChequeBookFollowRespDT> cancelChequeList(@Body RequestCommonDT reqBody);

    /**
     * Same bare request and ChequeBookFollowRespDT reply as cancelChequeList. Only the path picks
     * follow-up or cancellable entries.
     */
    @POST("chqBooks/followUpChequeList")
    Call<ChequeBookFollowRespDT> followUpChequeList(@Body RequestCommonDT reqBody);

    /**
     * Standing Instructions
     */

    @POST("standInst/standInstFallow")
    Call<StandInstFallowRespDT> standInstFallow(@Body RequestCommonDT reqBody);

    /**
     * Cancel Cheque Book
     */

    @POST("chqBooks/sendOtp")
    Call<ChequeBookFollowRespDT> cancelChequeBookOtp(@Body RequestCommonDT reqBody);

    /**
     * Takes ChequeBookReqDT, unlike chequeBookRequest, which uses ChequeBookSuccReqDT. The two
     * cheque-book request types are not interchangeable.
     */
    @POST("chqBooks/cancelChequeRequest")
    Call<ResponseCommonDT> cancelChequeRequest(@Body ChequeBookReqDT reqBody);

    /**
     * Posts to the same path with the same body and reply types as cancelChequeRequest. Both
     * methods send identical requests, so either name reaches the same endpoint.
     */
    @POST("chqBooks/cancelChequeRequest")
    Call<ResponseCommonDT> cancelChequeBookRequestSuccNew(@Body ChequeBookReqDT reqBody);

    /**
     * Offers and Products
     */

    @POST("offersAndProducts/getOffersAndProductsNew")
    Call<OffersRespDT> getOffersAndProducts(@Body OffersReqDT reqBody);

    /**
     * Exchange Calculator
     */

    @POST("currencies/exchangeCalculatorNew")
    Call<CurrencyCalcRespDT> exchangeCalculatorNew(@Body CurrencyDT reqBody);

    /**
     * Load Loan Details
     */

    @POST("loanInquiry/retrieveLoanDetailsNew")
    Call<LoanDetailsRespDT> retrieveLoanDetailsNew(@Body LoanReqDT reqBody);

    /**
     * The LoanReqDT and LoanRespDT here are the imported ws.datatransfer.loan types. They are not
     * the loanrequest types used by validateLoanReq and submitLoanReq.
     */
    @POST("loanInquiry/retrieveInstallmentsNew")
    Call<LoanRespDT> retrieveInstallmentsNew(@Body LoanReqDT reqBody);

    /**
     * Shares LoanRespDT with retrieveInstallmentsNew, while retrieveLoanDetailsNew uses
     * LoanDetailsRespDT. A single handler can read the list and the installments replies.
     */
    @POST("loanInquiry/retrieveLoanListNew")
    Call<LoanRespDT> retrieveLoanListNew(@Body LoanReqDT reqBody);

    /**
     * Loan Request
     */

    @POST("requests/validateLoanReq")
    Call<com.bratavik.ws.datatransfer.transfers.loanrequest.LoanRespDT> validateLoanReq(@Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT reqBody);

    /**
     * Written fully qualified because the simple name LoanReqDT resolves to the imported
     * loan-inquiry type. It shares the loanrequest body with validateLoanReq, so a validated
     * object can be submitted unchanged.
     */
    @POST("requests/submitLoanReq")
    Call<ResponseCommonDT> submitLoanReq(@Body com.bratavik.ws.datatransfer.transfers.loanrequest.LoanReqDT reqBody);

    /**
     * Time Deposit Request
     */

    @POST("requests/validateTimeDepReq")
    Call<TimeDepositRespDT> validateTimeDepReq(@Body TimeDepositReqDT reqBody);

    /**
     * Same TimeDepositReqDT body as validateTimeDepReq, so the object sent for validation can be
     * submitted as is. The reply here is only the common response.
     */
    @POST("requests/submitTimeDepReq")
    Call<ResponseCommonDT> submitTimeDepReq(@Body TimeDepositReqDT reqBody);

    /**
     * Cardless
     */

    @POST("cardLess/beneficiaries")
    Call<CardLessBenefRespDT> cardLessBeneficiaries(@Body RequestCommonDT reqBody);

    /**
     * Returns CardLessAddSuccReapDT (named as it stands), not the beneficiary list type. The list
     * is read with cardLessBeneficiaries.
     */
    @POST("cardLess/addBenCardless")
    Call<CardLessAddSuccReapDT> addBenCardless(@Body CardLessAddBenefReqDT reqBody);

    /**
     * Returns CardLessBenefRespDT, the same type as cardLessBeneficiaries, so the reply can be
     * handled by the list code.
     */
    @POST("cardLess/deleteBenCardless")
    Call<CardLessBenefRespDT> deleteBenCardless(@Body CardLessDeleteBenefReqDT reqBody);

    /**
     * Takes CardLessConfReqDT and returns CardLessConfRespDT. cardLessSucc uses separate types, so
     * the caller moves data from this reply into CardLessSuccReqDT.
     */
    @POST("cardLess/cardLessConf")
    Call<CardLessConfRespDT> cardLessConf(@Body CardLessConfReqDT reqBody);

    /**
     * Shares CardLessInqReqDT with retPayDetails, resendPassword and changeStatus. A single
     * inquiry object can drive all four calls.
     */
    @POST("cardLess/cardLessInq")
    Call<CardLessInqRespDT> cardLessInq(@Body CardLessInqReqDT reqBody);

    /**
     * Identical request and reply types to cardLessInq. Only the path selects payment details.
     */
    @POST("cardLess/retPayDetails")
    Call<CardLessInqRespDT> retPayDetails(@Body CardLessInqReqDT reqBody);

    /**
     * The final cardless step, with its own CardLessSuccReqDT body and CardLessSucRespDT reply.
     */
    @POST("cardLess/cardlessSucc")
    Call<CardLessSucRespDT> cardLessSucc(@Body CardLessSuccReqDT reqBody);

    /**
     * Uses the inquiry request type and returns CardLessResendRespDT, the same type as
     * changeStatus.
     */
    @POST("cardLess/resendPassword")
    Call<CardLessResendRespDT> resendPassword(@Body CardLessInqReqDT reqBody);

    /**
     * Same request and reply types as resendPassword. Only the path chooses the status change.
     */
    @POST("cardLess/changeStatus")
    Call<CardLessResendRespDT> changeStatus(@Body CardLessInqReqDT reqBody);

    /**
     * Takes only the bare RequestCommonDT, yet returns CardLessRespDT, the combined type for
     * accounts and beneficiaries.
     */
    @POST("cardLess/getAcctAndBenef")
    Call<CardLessRespDT> getAcctAndBenef(@Body RequestCommonDT reqBody);

    /**
     * Kyc
     */

    @POST("kYC/getCustomerInfo")
    Call<KycRespDT> getCustomerInfo(@Body KycCommReqDT reqBody);

    /**
     * Shares KycCommReqDT with getCustomerInfo and getWarningPara. Only the reply type,
     * KycListsRespDT, differs.
     */
    @POST("kYC/getKycLists")
    Call<KycListsRespDT> getKycLists(@Body KycCommReqDT reqBody);

    /**
     * The only KYC call taking KycReqDT. It returns just the common response, so updated data
     * comes from calling getCustomerInfo again.
     */
    @POST("kYC/editCustomerInfo")
    Call<ResponseCommonDT> editCustomerInfo(@Body KycReqDT reqBody);

    /**
     * Returns KycRespDT, the same type as getCustomerInfo. A handler for one can read the other's
     * reply.
     */
    @POST("kYC/getWarningPara")
    Call<KycRespDT> getWarningPara(@Body KycCommReqDT reqBody);

    /**
     * Post Date ChequeBook
     */

    @POST("postDataChequeBook/getPostDataChequeNew")
    Call<PostDateChequeRespDT> getPostDataChequeNew(@Body PostDateChequeReqDT reqBody);

    /**
     * Takes the same PostDateChequeReqDT as getPostDataChequeNew, but returns
     * PostDateChequeSuccRespDT. The Java name drops the "New" that the path carries.
     */
    @POST("postDataChequeBook/getSepChequeDataNew")
    Call<PostDateChequeSuccRespDT> getSepChequeData(@Body PostDateChequeReqDT reqBody);

    /**
     * Workflow
     */

    @POST("workflow/getActivitiesNew")
    Call<WorkflowRespDT> getActivitiesNew(@Body RequestCommonDT reqBody);

    /**
     * Each workflow details call takes the same WorkflowDetailsReqDT and differs only in path and
     * response class. The caller must pick the method whose response type fits the item being
     * opened.
     */
    @POST("workflowDetails/detailsTransInsideBank")//DAD 40
    Call<WorkflowDetailsDad40RespDT> getDAD40Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad41RespDT.
     */
    @POST("workflowDetails/transDetailBetMyAccount")//DAD 41
    Call<WorkflowDetailsDad41RespDT> getDAD41Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad42RespDT.
     */
    @POST("workflowDetails/detailsChqueBookRequst")//DAD 42
    Call<WorkflowDetailsDad42RespDT> getDAD42Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad43RespDT.
     */
    @POST("workflowDetails/detailsStandingInstruction")//DAD 43
    Call<WorkflowDetailsDad43RespDT> getDAD43Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad44RespDT.
     */
    @POST("workflowDetails/detailsChangePersonal")//DAD 44
    Call<WorkflowDetailsDad44RespDT> getDAD44Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad45RespDT.
     */
    @POST("workflowDetails/detailsPaymentOrder")//DAD 45
    Call<WorkflowDetailsDad45RespDT> getDAD45Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad47RespDT.
     */
    @POST("workflowDetails/detailsSalaryPayment")//DAD 47
    Call<WorkflowDetailsDad47RespDT> getDAD47Details(@Body WorkflowDetailsReqDT reqBody);


    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad48RespDT.
     */
    @POST("workflowDetails/detailsTransLocalInternational")//DAD 48
    Call<WorkflowDetailsDad48RespDT> getDAD48Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Unlike its neighbours, the method name follows the path instead of the getDADnnDetails
     * pattern. The reply type is still WorkflowDetailsDad50RespDT.
     */
    @POST("workflowDetails/getDetailsUMPayments")//DAD 50
    Call<WorkflowDetailsDad50RespDT> getDetailsUMPayments(@Body WorkflowDetailsReqDT reqBody);


    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad52RespDT.
     */
    @POST("workflowDetails/detailsERimitanceTrans")//DAD 52
    Call<WorkflowDetailsDad52RespDT> getDAD52Details(@Body WorkflowDetailsReqDT reqBody);


    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad53RespDT.
     */
    @POST("workflowDetails/detailsOpenAccount")//DAD 53
    Call<WorkflowDetailsDad53RespDT> getDAD53Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Same request type as the other details calls. The reply is WorkflowDetailsDad59RespDT.
     */
    @POST("workflowDetails/detailsEFawatercomBills")//DAD 59
    Call<WorkflowDetailsDad59RespDT> getDAD59Details(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Named after its path, not getDADnnDetails. The reply type is WorkflowDetailsDad57RespDT.
     */
    @POST("workflowDetails/getBenefDetails")//DAD 57
    Call<WorkflowDetailsDad57RespDT> getBenefDetails(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Named after its path (spelling as it stands). The reply type is WorkflowDetailsDad64RespDT.
     */
    @POST("workflowDetails/getCreditCardSettelmentDetails")//Dad 64
    Call<WorkflowDetailsDad64RespDT> getCreditCardSettelmentDetails(@Body WorkflowDetailsReqDT reqBody);

    /**
     * Named after its path. The reply type is WorkflowDetailsDad65RespDT, and the request type is
     * the same as for every other details call.
     */
    @POST("workflowDetails/getPayPalDetails")//Dad 65
    Call<WorkflowDetailsDad65RespDT> getPayPalDetails(@Body WorkflowDetailsReqDT reqBody);
    /**
     * Transactions
     */

    @POST("accountsNew/getAccountDetails")
    Call<TransactionAccountRespDT> getTransactionList(@Body TransactionReqDT reqBody);

    /**
     * Takes PreferCurReqDT and returns only the common response. Account data showing the new
     * preference comes from a later account call.
     */
    @POST("accountsNew/setPreferCur")
    Call<ResponseCommonDT> setPreferCur(@Body PreferCurReqDT reqBody);

    /**
     * Shares TransactionReqDT with getTransactionList, but the reply is TransactionRespDT, not
     * TransactionAccountRespDT. The path ends in "2".
     */
    @POST("accounts/getTransactionListCustom2")
    Call<TransactionRespDT> getTransactionListCustom(@Body TransactionReqDT reqBody);

    /**
     * Uses its own TransactionHistoryReqDT and TransactionHistoryRespDT pair. The path ends in
     * "2", like getTransactionListCustom.
     */
    @POST("accounts/retrieveTransHistory2")
    Call<TransactionHistoryRespDT> retrieveTransHistory(@Body TransactionHistoryReqDT reqBody);

    /**
     * Sits under the profile path next to checkTraPass but takes ChangePassReqDT. It returns only
     * the common response.
     */
    @POST("profile/changePasswordNew")
    Call<ResponseCommonDT> changePasswordNew(@Body ChangePassReqDT reqBody);

    /**
     * Shares WorkflowUpdateReqDT with deleteActivities. One request object can either update or
     * delete an activity, depending on which method is called.
     */
    @POST("workflow/updateActivityNew")
    Call<ResponseCommonDT> updateActivityNew(@Body WorkflowUpdateReqDT reqBody);

    /**
     * Same body type as updateActivityNew, and only the path chooses deletion. Both return the
     * common response.
     */
    @POST("workflow/deleteActivities")
    Call<ResponseCommonDT> deleteActivities(@Body WorkflowUpdateReqDT reqBody);

    /**
     * Transfers
     */

    @POST("newTransfers/getLocalAccounts")
    Call<AccountRespDT> getLocalTransfersAccounts(@Body AccountDebitReqDT reqBody);

    /**
     * Same request and reply types as getLocalTransfersAccounts. Only the path chooses
     * international accounts.
     */
    @POST("newTransfers/getIntAccounts")
    Call<AccountRespDT> getInternationalTransfersAccounts(@Body AccountDebitReqDT reqBody);

    /**
     * Distinct from insideBankSecCodes under the ben path, which returns BenefSecCodeNewRespDT.
     * This one returns TransInsideSecCodRespDT, so the two replies are not interchangeable.
     */
    @POST("newTransfers/insideBankSecCodes")
    Call<TransInsideSecCodRespDT> insideBankSecCodesNew(@Body RequestCommonDT reqBody);

    /**
     * Sits under the banks path but uses BankReqDT, the same body as retIntBanks and retLocBanks.
     * The reply is SwiftBraRespDT.
     */
    @POST("banks/swiftBranchs")
    Call<SwiftBraRespDT> swiftBranch(@Body BankReqDT reqBody);

    /**
     * Uses CurrencyTransReqDT and CurrencyTransRespDT from the account.debit package, not the
     * currency package types.
     */
    @POST("newTransfers/getCurrency")
    Call<CurrencyTransRespDT> getCurrencyForInternationalTransfer(@Body CurrencyTransReqDT reqBody);

    /**
     * The success step for local and international transfers. Its TransLocalSuccReqDT is separate
     * from confirmNew's request, so the caller moves confirmed data across.
     */
    @POST("newTransfers/successTransfer")
    Call<TransLocalIntRespDT> successNew(@Body TransLocalSuccReqDT reqBody);

    /**
     * Declared after successNew, but declaration order has no effect. The caller posts this
     * confirmation before successNew.
     */
    @POST("newTransfers/confirmTransfer")
    Call<TransLocalConfRespDT> confirmNew(@Body TransLocalConfReqDT reqBody);

    /**
     * The confirmation for transfers inside the bank. Its types are separate from
     * successTransferInsideTheBank.
     */
    @POST("newTransfers/traInsideBankConf")
    Call<TransInsideConfRespDT> traInsideBankConf(@Body TransInsideConfReqDT reqBody);

    /**
     * The Java name differs from the path "traInsideBankSucc". Look up the endpoint by the path.
     */
    @POST("newTransfers/traInsideBankSucc")
    Call<TransInsideSuccRespDT> successTransferInsideTheBank(@Body TransInsideSuccReqDT reqBody);

    /**
     * The confirmation step for transfers between the user's own accounts. Its reply type is
     * separate from transferBetweenMyAccountSucc.
     */
    @POST("newTransfers/traBetweenMyAccountConf")
    Call<TransBetAccountConfRespDT> transferBetweenMyAccountConf(@Body TransBetAccountConfReqDT reqBody);

    /**
     * Uses its own TransBetAccountSuccReqDT. Nothing in the interface copies fields from the
     * confirm reply into it.
     */
    @POST("newTransfers/traBetweenMyAccountSucc")
    Call<TransBetAccountSuccRespDT> transferBetweenMyAccountSucc(@Body TransBetAccountSuccReqDT reqBody);


    /**
     *Nip
     */

    @POST("nip/accountList")
    Call<NipTransRespDT> nipAccountList(@Body NipTransReqDT reqBody);

    /**
     * Takes NipTransConfReqDT, separate from the accountList request. The caller passes data from
     * nipAccountList into it.
     */
    @POST("nip/confirm")
    Call<NipTransConfRespDT> nipConfirm(@Body NipTransConfReqDT reqBody);

    /**
     * The final nip step, returning only the common response.
     */
    @POST("nip/success")
    Call<ResponseCommonDT> nipSuccess(@Body NipTransSuccReqDT reqBody);

    /**
     * Secure Code
     */

    @POST("secCode/securityCode")
    Call<SecurityCodeRespDT> securityCode(@Body SecurityCodeReqDT reqBody);

    /**
     * OTP
     */
    //common-api/otp-sender
    @POST("common-api/otp-sender")
    Call<ResponseCommonDT> sendOtp(@Body SendOtpDt reqBody);

    //pal/instantpay/get-aliases
    @POST("pal/instantpay/get-aliases")
    Call<AliasAccountRespDT> getAliases(@Body AliasesReqDT reqBody);

    //pal/instantpay/get-info
    @POST("pal/instantpay/get-info")
    Call<GetInfoResp> getInfo(@Body GetInfoReq reqBody);

    //pal/instantpay/proxy-lookup
    @POST("pal/instantpay/proxy-lookup")
    Call<ProxyLookupResponse> getProxyInfo(@Body ProxyLookupRequest reqBody);

    //pal/instantpay/validate-transaction
    @POST("pal/instantpay/validate-transaction")
    Call<ConfCliqResp> confCliq(@Body ConfCliqReq reqBody);

    //pal/instantpay/send-payment
    @POST("pal/instantpay/send-payment")
    Call<SuccCliqResp> sendPayment(@Body SuccCliqReq reqBody);

    //pal/instantpay/transaction-history
    @POST("pal/instantpay/transaction-history")
    Call<IPSHistoryRespDT> transHistory(@Body IPSHistoryReqDT reqBody);

    //pal/instantpay/qr-generate
    @POST("pal/instantpay/qr-generate")
    Call<QrGenerationRespDt> qrGeneration(@Body QrGenerationReqDt reqBody);

    //pal/instantpay/get-read
    @POST("pal/instantpay/get-read")
    Call<ScanIpsQrRespDt> scanQR(@Body ScanIpsQrReqDt reqBody);

    //pal/instantpay/qr-generate
    @POST("pal/instantpay/qr-generate")
    Call<GenerateIpsQrRespDt> generateQR(@Body GenerateIpsQrReqDt reqBody);

    //pal/instantpay/request-topay
    @POST("pal/instantpay/request-topay")
    Call<RTPListRespDt> getListsForRTP(@Body AliasesReqDT reqBody);

    //pal/instantpay/send-req-topay
    @POST("pal/instantpay/send-req-topay")
    Call<SuccCliqResp> submitRTP(@Body SuccRTPReq reqBody);


    /*----------------------------------------------------*/

    @POST("pal/instantpay/validate-req-topay")
    Call<RTPValidationRespDt> validateRTP(@Body ConfRTPReq reqBody);

    /**
     * Returns only the common response. It pairs with pendingReqValidation, whose path adds
     * "-validation" and whose reply is typed.
     */
    @POST("pal/instantpay/request-to-pay-response")
    Call<ResponseCommonDT> pendingReq(@Body AcceptPendingReqDt reqBody);

    /**
     * Uses ValidatePendingReqDt, not the AcceptPendingReqDt of pendingReq. The validation object
     * cannot be posted unchanged to the response endpoint.
     */
    @POST("pal/instantpay/request-to-pay-response-validation")
    Call<ValidatePendingRespDt> pendingReqValidation(@Body ValidatePendingReqDt reqBody);

    //pal/instantpay/manage-recall
    @POST("pal/instantpay/manage-recall")
    Call<ManageRecallRespDt> manageRecall(@Body ManageRecallReqDt reqBody);

    //cas-pal/registration
    @POST("cas-pal/registration")
    Call<RegCliqResp> registerCliq(@Body CliqRegistrationReqDT reqBody);

    //cas-pal/validation-reg
    @POST("cas-pal/validation-reg")
    Call<ConfirmRegCliqResp> confirmRegister(@Body CliqRegistrationConfReqDT reqBody);

    /**
     * Takes AliasesReqDT, the body shared with getAliases, getListsForRTP and the digital-id
     * calls. One request object can feed all of them.
     */
    @POST("pal/instantpay/text-tab-payment")
    Call<GetReasonsRespDt> getRecallReasons(@Body AliasesReqDT reqBody);

    //cas-pal/get-lists
    @POST("cas-pal/get-lists")
    Call<ListProxyTypeResp> getListProxyType(@Body ListProxyTypeReq reqBody);

    /**
     * Returns DeleteAliasRespDT. The current alias list is read again through getAliases, which
     * uses a different path prefix.
     */
    @POST("cas-pal/delete-alias")
    Call<DeleteAliasRespDT> deleteAlias(@Body DeleteAliasReqDT reqBody);

    /**
     * Takes ProxyUpdatReqDT and returns ProxyUpdatRespDT (names as they stand). It shares the
     * cas-pal path prefix with deleteAlias.
     */
    @POST("cas-pal/update-alias")
    Call<ProxyUpdatRespDT> updateAlias(@Body ProxyUpdatReqDT reqBody);

    //hbtf-palpay/get-auth
    @POST("hbtf-palpay/get-auth")
    Call<AuthCodeRespDT> getAuthenticateCode(@Body AuthCodeReqDT reqBody);

    /**
     * Each hbtf-palpay call has its own request and response pair. Only valitadeId, at the top of
     * the interface, shares this path prefix with a different type family.
     */
    @POST("hbtf-palpay/due-payment")
    Call<DuePaymentsRespDT> getDuePayments(@Body DuePaymentsReqDT reqBody);

    /**
     * Returns VendorsListRespDT. getVendorsInfo takes a separate request type, so chosen vendor
     * fields are copied by the caller.
     */
    @POST("hbtf-palpay/vendor-list")
    Call<VendorsListRespDT> getVendorsList(@Body VendorsListReqDT reqBody);

    /**
     * Sends VendorsInfoReqDT and receives VendorsInfoRespDT.
     */
    @POST("hbtf-palpay/vendor-info")
    Call<VendorsInfoRespDT> getVendorsInfo(@Body VendorsInfoReqDT reqBody);

    /**
     * The method name says dealers products, while the path is "dealer-product" and the types are
     * ProviderVouchers. Search by path when tracing.
     */
    @POST("hbtf-palpay/dealer-product")
    Call<ProviderVouchersRespDT> getDealersProducts(@Body ProviderVouchersReqDT reqBody);

    /**
     * Returns ProviderTopupRespDT. The later top-up confirmation uses confirmTopUpPayment and
     * submitTopUpPayment.
     */
    @POST("hbtf-palpay/get-topup")
    Call<ProviderTopupRespDT> getTopup(@Body ProviderTopupReqDT reqBody);

    /**
     * Named submitPayment but posts to "add-payment" with the ConfirmBillsPayment types. The name,
     * path and types do not line up, so trace by path.
     */
    @POST("hbtf-palpay/add-payment")
    Call<ConfirmBillsPaymentRespDT> submitPayment(@Body ConfirmBillsPaymentReqDT reqBody);

    /**
     * Named getOTP but posts to "query-auth" with GetOtpReqDT. It returns only the common
     * response.
     */
    @POST("hbtf-palpay/query-auth")
    Call<ResponseCommonDT> getOTP(@Body GetOtpReqDT reqBody);

    /**
     * Posts to "do-topup" with SubmitPaymentReqDT and SubmitPaymentRespDT. These types are not the
     * ConfirmBillsPayment pair used by submitPayment.
     */
    @POST("hbtf-palpay/do-topup")
    Call<SubmitPaymentRespDT> submitTopUpPayment(@Body SubmitPaymentReqDT reqBody);

    /**
     * Named confirmPayment but posts to "validation-payment". It shares both types with
     * confirmTopUpPayment.
     */
    @POST("hbtf-palpay/validation-payment")
    Call<ConfirmPaymentRespDT> confirmPayment(@Body ConfirmPaymentReqDT reqBody);

    /**
     * Same request and reply types as confirmPayment. Only the "query-commission-topup" path
     * differs.
     */
    @POST("hbtf-palpay/query-commission-topup")
    Call<ConfirmPaymentRespDT> confirmTopUpPayment(@Body ConfirmPaymentReqDT reqBody);

    /**
     * Posts to "do-voucher" with the SubmitVoucher types. This is separate from the top-up
     * submission path.
     */
    @POST("hbtf-palpay/do-voucher")
    Call<SubmitVoucherRespDT> submitVoucherPayment(@Body SubmitVoucherReqDT reqBody);

    /**
     * Downloads a template but sends a FileUploadRequest as the body. The reply is
     * FileDownloadResponse from the remittance package.
     */
    @POST("bulk-files/file-download")
    Call<FileDownloadResponse> downloadTemplate(@Body FileUploadRequest reqBody);

    /**
     * Takes OtpFileTransferRequest and returns the same BulkUploadResponse as submitBulk. A single
     * handler can read both replies.
     */
    @POST("bulk-files/upload-file")
    Call<BulkUploadResponse> uploadFile(@Body OtpFileTransferRequest reqBody);

    /**
     * Takes BulkTransferRequest, which is distinct from the upload body. The caller moves fields
     * from the uploadFile reply into it.
     */
    @POST("bulk-files/submit-bulk")
    Call<BulkUploadResponse> submitBulk(@Body BulkTransferRequest reqBody);

    /**
     * calling this api when user reject recall request
     */
    @POST("pal/instantpay/reject-recall")
    Call<SubmitRecallPaymentRespDT> rejectRecallRequest(@Body RejectRecallPaymentReqDT reqBody);


    /**
     * calling this api when user changes the card status
     */
    @POST("creditCardsSaf/cardChangeStatus")
    Call<GenericResponse<CardStatusChangeResponse>> cardChangeStatus(@Body CardChangeStatusReqDT reqBody);

    /**
     * calling this api when user reset pin Counter
     */
    @POST("creditCardsSaf/resetPinCounter")
    Call<GenericResponse<ChangeMobileNoResponse>> resetPinCounter(@Body ChangeMobileNoReqDT reqBody);

    /**
     * calling this api when user update card to pay or credit card
     */
    @POST("creditCardsSaf/updateCardToPay")
    Call<UpdateCardToPayRespDT> updateCardToPay(@Body UpdateCardToPayReqDT reqBody);

    /**
     * calling this api when user set/reset Card Risk
     */
    @POST("creditCardsSaf/setCardRsk")
    Call<GenericResponse<SetCardLimitRiskResponse>> setCardRisk(@Body CardRiskReqDT reqBody);

    /**
     * calling this api when user get Card Limit  Card Risk
     */
    @POST("creditCardsSaf/getCardRsk")
    Call<GenericResponse<GetCardLimitRiskResponseNew>> getCardRisk(@Body CardRiskReqDT reqBody);

    /**
     * calling this api to get the accounts for credit card settlement
     */
    @POST("creditCartSettlement/getAccountCreditCardNew")
    Call<AccountPickerCardRespDT> getAccountCreditCardNew(@Body CreditCardSetReqDT reqBody);

    /**
     * calling this api when user submits a credit card settlement
     */
    @POST("creditCartSettlement/submitCreditCardSettNew")
    Call<ResponseCommonDT> submitCreditCardSettNew(@Body CreditCardSetReqDT reqBody);

    /**
     * calling this api when user want to Credit Card Set
     */
    @POST("creditCartSettlement/getCreditCardListNew")
    Call<CreditCardListSetRespDT> getCreditCardListNew(@Body RequestCommonDT reqBody);

    /**
     * calling this api when user want to Credit Card Set
     */
    @POST("creditCartSettlement/confirmCreditCardSett")
    Call<ResponseCommonDT> confirmCreditCardSett(@Body CreditCardSetReqDT reqBody);

    /**
     * calling this api when user want to validate Return Payment
     */
    @POST("pal/instantpay/validate-Return-Payment")
    Call<ValidateReturnPaymentRespDT> validateReturn(@Body ValidateReturnPaymentReqDT reqBody);

    /**
     * calling this api when user want to validate recall payment received
     */
    @POST("pal/instantpay/validate-recall-payment")
    Call<ValidateRecallPaymentRespDT> validateRecallPayment(@Body ValidateRecallPaymentReqDT reqBody);

    /**
     * calling this api when user want to submit recall payment received
     */
    @POST("pal/instantpay/submit-recall-payment")
    Call<SubmitRecallPaymentRespDT> submitRecallPayment(@Body SubmitRecallPaymentReqDT reqBody);

    /**
     * calling this api when user want to submit return payment
     */
    @POST("pal/instantpay/submit-return-payment")
    Call<SubmitReturnPaymentRespDT> submitReturnPayment(@Body SubmitReturnPaymentReqDT reqBody);

    /**
     * calling this api when user want to get list of all cards
     */
    @POST("creditCardsSaf/getAllCards")
    Call<AllCardsRespDT> getAllCards(@Body RequestCommonDT reqBody);

    /**
     * calling this api when user want  Credit Card Details
     */
    @POST("creditCardsSaf/cardDeails")
    Call<GenericResponse<CardFullDetailsResponseNew>> creditCardDetails(@Body CardFullDetailsReqDT reqBody);

    /**
     * calling this api when user want  Merchant Transaction List
     */
    @POST("creditCardsSaf/transactionList")
    Call<GenericResponse<TransWithMerResponseNew>> transactionMerchent(@Body TransactionMerReqDT reqBody);

    /**
     * calling this api when user want get Point Balance
     */
    @POST("creditCardsSaf/getPointsBalance")
    Call<PointBalanceRespDT> getPointsBalance(@Body RequestCommonDT reqBody);

    /**
     * calling this api when user want to get transactions
     */
    @POST("creditCardsSaf/getTransactions")
    Call<GetTransactionsRespDT> getTransactions(@Body GetTransactionsReqDT reqBody);

    /**
     * Takes a DateRangeRequest and returns FileUploadResponse. This differs from the
     * BulkUploadResponse of the upload and submit calls.
     */
    @POST("bulk-files/file-status-inquiry")
    Call<FileUploadResponse> bulkInquiry(@Body DateRangeRequest reqBody);

    /**
     * Returns the same GenericResponse<CardListResponseNew> as the prepaid cardsList, so list
     * handling can be shared. Only the path prefix differs.
     */
    @POST("creditCardsSaf/cardsList")
    Call<GenericResponse<CardListResponseNew>> creditCardsList(@Body RequestCommonDT reqBody);

    /**
     * Posts to the same path with the same body and reply types as cardChangeStatus. Either name
     * sends an identical request.
     */
    @POST("creditCardsSaf/cardChangeStatus")
    Call<GenericResponse<CardStatusChangeResponse>> creditCrdChangeStatus(@Body CardChangeStatusReqDT reqBody);

    /**
     * Shares ChangeMobileNoReqDT and the ChangeMobileNoResponse wrapper with resetPinCounter. Only
     * the path picks the action.
     */
    @POST("creditCardsSaf/changeMobileNo")
    Call<GenericResponse<ChangeMobileNoResponse>> changeMobileNo(@Body ChangeMobileNoReqDT reqBody);

    /**
     * Shares AliasesReqDT and ValidateFdidRespDt with validateEligibilityOut. Only the "-in" or
     * "-out" path suffix differs.
     */
    @POST("digital-id/validate-customer-eligibility-in")
    Call<ValidateFdidRespDt> validateEligibility(@Body AliasesReqDT reqBody);

    /**
     * Same types as validateEligibility. One reply handler covers both.
     */
    @POST("digital-id/validate-customer-eligibility-out")
    Call<ValidateFdidRespDt> validateEligibilityOut(@Body AliasesReqDT reqBody);

    /**
     * The only digital-id call with its own request type, LinkFdidReqDt. The others take
     * AliasesReqDT.
     */
    @POST("digital-id/link-customer")
    Call<LinkFdidRespDt> linkFDID(@Body LinkFdidReqDt reqBody);

    /**
     * Takes AliasesReqDT like the eligibility calls and returns GetFdidParametersRespDt.
     */
    @POST("digital-id/get-params")
    Call<GetFdidParametersRespDt> getFdidParams(@Body AliasesReqDT reqBody);

    /**
     * Takes PrimaryAccountsReqDT from the qr dt package, not AccountDebitReqDT. It still returns
     * the shared AccountRespDT.
     */
    @POST("accounts/get/primary-accounts")
    Call<AccountRespDT> getPrimaryAccounts(@Body PrimaryAccountsReqDT reqBody);

    /**
     * Part of the AccountDebitReqDT to AccountRespDT family. The path alone selects which account
     * list the server returns.
     */
    @POST("accounts/getAccountsListNew")
    Call<AccountRespDT> getAccountsListNew(@Body AccountDebitReqDT reqBody);

    /**
     * Same types as getAccountsToBeDebitedNew. Only the path prefix chooses credited or debited
     * accounts.
     */
    @POST("accountsToBeCredited/getAccountsNew")
    Call<AccountRespDT> accountsToBeCreditedNew(@Body AccountDebitReqDT reqBody);

    /**
     * Uses the same request and reply types as accountsToBeCreditedNew. The two calls differ only
     * by path.
     */
    @POST("accountsToBeDebited/getAccountsNew")
    Call<AccountRespDT> getAccountsToBeDebitedNew(@Body AccountDebitReqDT reqBody);
}
