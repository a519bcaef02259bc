/*
 * Carries a bill-payment company's setup back to a caller: display and validation settings,
 * commission and amount limits, input field lists and the invoices found, all as plain strings,
 * lists and two flags. Three list properties (fields, paymentAmountVals, invoiceList) are created
 * lazily in their getters. The matching add methods go through those getters, so a caller can
 * append without first setting a list. Setters store whatever reference they are given. The
 * payment amount values live both in a list and in a separate array, and nothing here copies
 * between them.
 */
package com.bratavik.ws.datatransfer.palpay.pib;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.bratavik.pibbp.beans.Invoice;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceRespDT extends ResponseCommonDT {
	private static final long serialVersionUID = 1L;

	/**
	 * Both lists start null and are filled only by their getters or setters; within this class
	 * only toString reads the fields directly, so other code should go through the getters to
	 * avoid null.
	 */
	private List<Field> fields;
	private List<Field> paymentAmountVals;

	private String compCode;
	private String serviceType;
	private String compDesc;
	private String nickName;
	private String fieldValues;
	private String categoryType;
	private String validationMethod;
	private String notificationToSource;
	private String invoicesDisplay;
	private String invoiceSelectionMethod;
	private String invoicePayingMethod;
	private String bankAccount;
	private String pIBBankAccount;
	private String commissionType;
	private String commissionValue;
	private String currencyCode;
	private String minValue;
	private String maxValue;
	private String paymentAmountMethod;
	/**
	 * Array counterpart of paymentAmountVals; adding to the list leaves this array unchanged, and
	 * setting the array leaves the list unchanged.
	 */
	private Field[] paymentAmountValues;

	/**
	 * Pins the JSON name to "isMultiScreen"; Jackson would otherwise derive "multiScreen" from the
	 * isMultiScreen()/setMultiScreen accessors.
	 */
	@JsonProperty("isMultiScreen")
	private boolean isMultiScreen;

	/**
	 * Keeps the JSON name exactly as spelled here, "haveRecebt", whatever name the accessors would
	 * give.
	 */
	@JsonProperty("haveRecebt")
	private boolean haveRecebt;

	private ArrayList<Invoice> invoiceList;

	private String amountToPay;
	private String categoryDesc;
	private String categoryCode;

	/**
	 * Appends through getFields(), so the first call creates the list; if setFields installed a
	 * caller's list, the element lands in that same list object, and an unmodifiable list would
	 * reject it.
	 */
	public void addFields(Field fields) {
		getFields().add(fields);
	}

	/**
	 * Same lazy path as addFields, through getInvoiceList().
	 */
	public void addInvoiceList(Invoice invoiceList) {
		getInvoiceList().add(invoiceList);
	}

	/**
	 * Adds to the list only; getPaymentAmountValues() does not see this element.
	 */
	public void addPaymentAmountVals(Field paymentAmountVals) {
		getPaymentAmountVals().add(paymentAmountVals);
	}

	public String getAmountToPay() {
		return amountToPay;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getCategoryDesc() {
		return categoryDesc;
	}

	public String getCategoryType() {
		return categoryType;
	}

	public String getCommissionType() {
		return commissionType;
	}

	public String getCommissionValue() {
		return commissionValue;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getFieldValues() {
		return fieldValues;
	}

	/**
	 * A null field, whether never set or reset by setFields(null), is replaced with an empty
	 * ArrayList, and later calls return that same instance.
	 */
	public List<Field> getFields() {
		if (fields == null)
			fields = new ArrayList<>();
		return fields;
	}

	public ArrayList<Invoice> getInvoiceList() {
		if (invoiceList == null)
			invoiceList = new ArrayList<>();
		return invoiceList;
	}

	public String getInvoicePayingMethod() {
		return invoicePayingMethod;
	}

	public String getInvoiceSelectionMethod() {
		return invoiceSelectionMethod;
	}

	public String getInvoicesDisplay() {
		return invoicesDisplay;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	public String getNickName() {
		return nickName;
	}

	public String getNotificationToSource() {
		return notificationToSource;
	}

	public String getPaymentAmountMethod() {
		return paymentAmountMethod;
	}

	public List<Field> getPaymentAmountVals() {
		if (paymentAmountVals == null)
			paymentAmountVals = new ArrayList<>();
		return paymentAmountVals;
	}

	/**
	 * Returns a cached zero-length array instead of null, so callers can read length or iterate
	 * without a check; there is no add method for the array, so new values arrive only through the
	 * setter.
	 */
	public Field[] getPaymentAmountValues() {
		if (paymentAmountValues == null)
			paymentAmountValues = new Field[0];
		return paymentAmountValues;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getValidationMethod() {
		return validationMethod;
	}

	public String getpIBBankAccount() {
		return pIBBankAccount;
	}

	public boolean isHaveRecebt() {
		return haveRecebt;
	}

	public boolean isMultiScreen() {
		return isMultiScreen;
	}

	public void setAmountToPay(String amountToPay) {
		this.amountToPay = amountToPay;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.categoryDesc = categoryDesc;
	}

	public void setCategoryType(String categoryType) {
		this.categoryType = categoryType;
	}

	public void setCommissionType(String commissionType) {
		this.commissionType = commissionType;
	}

	public void setCommissionValue(String commissionValue) {
		this.commissionValue = commissionValue;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setFieldValues(String fieldValues) {
		this.fieldValues = fieldValues;
	}

	/**
	 * Stores the reference as given; null is accepted, and the next getFields() call swaps in an
	 * empty list.
	 */
	public void setFields(List<Field> fields) {
		this.fields = fields;
	}

	public void setHaveRecebt(boolean haveRecebt) {
		this.haveRecebt = haveRecebt;
	}

	public void setInvoiceList(ArrayList<Invoice> invoiceList) {
		this.invoiceList = invoiceList;
	}

	public void setInvoicePayingMethod(String invoicePayingMethod) {
		this.invoicePayingMethod = invoicePayingMethod;
	}

	public void setInvoiceSelectionMethod(String invoiceSelectionMethod) {
		this.invoiceSelectionMethod = invoiceSelectionMethod;
	}

	public void setInvoicesDisplay(String invoicesDisplay) {
		this.invoicesDisplay = invoicesDisplay;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public void setMultiScreen(boolean isMultiScreen) {
		this.isMultiScreen = isMultiScreen;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setNotificationToSource(String notificationToSource) {
		this.notificationToSource = notificationToSource;
	}

	public void setPaymentAmountMethod(String paymentAmountMethod) {
		this.paymentAmountMethod = paymentAmountMethod;
	}

	public void setPaymentAmountVals(List<Field> paymentAmountVals) {
		this.paymentAmountVals = paymentAmountVals;
	}

	public void setPaymentAmountValues(Field[] paymentAmountValues) {
		this.paymentAmountValues = paymentAmountValues;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setValidationMethod(String validationMethod) {
		this.validationMethod = validationMethod;
	}

	public void setpIBBankAccount(String pIBBankAccount) {
		this.pIBBankAccount = pIBBankAccount;
	}

	@Override
	public String toString() {
		// Reads fields directly rather than through the lazy getters, so unset lists print as null
		// and are not created; the array goes through Arrays.toString to show its elements rather
		// than an identity hash. The parent's toString is not included.
		return "InvoiceRespDT [fields=" + fields + ", paymentAmountVals=" + paymentAmountVals + ", compCode="
				+ compCode + ", serviceType=" + serviceType + ", compDesc=" + compDesc + ", nickName=" + nickName
				+ ", fieldValues=" + fieldValues + ", categoryType=" + categoryType + ", validationMethod="
				+ validationMethod + ", notificationToSource=" + notificationToSource + ", invoicesDisplay="
				+ invoicesDisplay + ", invoiceSelectionMethod=" + invoiceSelectionMethod + ", invoicePayingMethod="
				+ invoicePayingMethod + ", bankAccount=" + bankAccount + ", pIBBankAccount=" + pIBBankAccount
				+ ", commissionType=" + commissionType + ", commissionValue=" + commissionValue + ", currencyCode="
				+ currencyCode + ", minValue=" + minValue + ", maxValue=" + maxValue + ", paymentAmountMethod="
				+ paymentAmountMethod + ", paymentAmountValues=" + Arrays.toString(paymentAmountValues)
				+ ", isMultiScreen=" + isMultiScreen + ", haveRecebt=" + haveRecebt + ", invoiceList=" + invoiceList
				+ ", amountToPay=" + amountToPay + ", categoryDesc=" + categoryDesc + ", categoryCode=" + categoryCode
				+ "]";
	}

}
