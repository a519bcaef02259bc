/*
 * Extends AliasesReqDT with a flat set of private final String fields, one per QR payload element,
 * covering format, merchant, creditor, amount, fee, expiry and remittance data. The class has no
 * constructor, accessors or Gson annotations of its own.
 */
package com.bratavik.mobile.iburaq.qr.dt;

import app.util.AliasesReqDT;

public class GenerateIpsQrReqDt extends AliasesReqDT {

    /**
     * Every field here is final with an initializer, so each instance carries the same fixed
     * values and nothing in this class can set them per request.
     */
    private final String qrType = "";
    private final String payloadFormatIndicator = "";
    private final String pointOfInitiationMethod = "";
    private final String merchantCategory = "";
    private final String transactionCurrency = "";
    private final String transactionAmount = "";
    private final String tip = "";
    private final String valueOfConvenienceFeeFixed = "";
    private final String valueOfConvenienceFeePercent = "";
    private final String countryCode = "";
    private final String merchantName = "";
    private final String merchantCity = "";
    private final String ipsGloballyUniqueId = "";
    private final String qrPayloadIssuerId = "";
    private final String creditorParticipantId = "";
    /**
     * Several creditor identifiers sit side by side (IBAN, account number, mobile, national id,
     * registration number), and nothing here requires or checks any one of them.
     */
    private final String creditorIban = "";
    private final String creditorAccountNumber = "";
    private final String creditorMobileNumber = "";
    private final String creditorNationalId = "";
    private final String creditorRegistrationNumber = "";
    private final String schemePaymentUid = "";
    private final String token = "";
    private final String paymentType = "";
    private final String paymentServiceProviderId = "";
    private final String billNumber = "";
    private final String storeLabel = "";
    private final String referenceLabel = "";
    private final String purposeOfTransaction = "";
    private final String additionalConsumerDataRequest = "";
    private final String merchantTaxId = "";
    private final String merchantChannel = "";
    private final String qrDateTimeGloballyUniqueId = "";
    private final String qrCodeExpiryTimeLimit = "";
    private final String addFieldTempGloballyUniqueId = "";
    private final String remittanceData = "";
    private final String schemeInvoiceGloballyUniqueId = "";
    private final String url = "";
}
