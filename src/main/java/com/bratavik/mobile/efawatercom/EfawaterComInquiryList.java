/*
 * Shows the bills from an inquiry response handed over in the launching Intent and lets the user
 * act on one of them. onCreate copies the inquiry context strings and the serialized response into
 * fields, then binds the response's bill list to the list view. A tap or long press on a bill
 * opens a menu dialog. Choosing menu entry 0 sends the selected bill and the stored context
 * strings on to the payment screen.
 */
package com.bratavik.mobile.efawatercom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.common.MyApplication;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import app.base.DrawerActivity;

import ui.BillInquiryListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EfawaterComInquiryList extends DrawerActivity {

    /**
     * Filled from same-named Intent extras in onCreate and forwarded unchanged to the payment
     * screen by openPayBills.
     */
    public String billerCode;
    public String billerDesc;
    public String billingNo;
    public String serviceType;
    public String serviceTypeDesc;
    public String inqRefNo;
    public String billNumber;

    public TextView errorMessagesView;
    public NestedScrollView scrollView;


    /**
     * Read from the "DT" extra. Its bill list backs the list view and is indexed again in
     * openPayBills, so a list row position is also an index into this list.
     */
    public BillInquiryRespDT billInquiryResp;

    /**
     * These keys link each menu row map to the from-array given to SimpleAdapter in showBillMenu.
     */
    public final String imageKey = "image";
    public final String textKey = "text";

    /**
     * Passes this page's layout and title resources to the superclass.
     */
    public EfawaterComInquiryList()
    {
        super(R.layout.e_fawatercom_inq_list, R.string.Page_title_efawatercom_inq);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessagesView = (TextView)findViewById(R.id.errorMessagesTxt);
        scrollView = (NestedScrollView) findViewById(R.id.Scroll);

        ListView listView = (ListView)findViewById(R.id.billsListView);
        billerCode = getIntent().getStringExtra("billerCode");
        billerDesc = getIntent().getStringExtra("billerDesc");
        serviceType = getIntent().getStringExtra("serviceType");
        serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        billingNo = getIntent().getStringExtra("billingNo");
        inqRefNo = getIntent().getStringExtra("inqRefNo");
        billNumber = getIntent().getStringExtra("billNumber");

        billInquiryResp = (BillInquiryRespDT) getIntent().getSerializableExtra("DT");
        // The same bill list goes to the adapter that is later indexed by position. The trailing
        // false and the context strings are passed through as the adapter requires.
        BillInquiryListAdapter billsListAdapter = new BillInquiryListAdapter(this, billInquiryResp.getWcBillInquiryList(),billerCode,billerDesc,serviceType,serviceTypeDesc,billingNo,inqRefNo,false);
        listView.setAdapter(billsListAdapter);

        listView.setOnItemLongClickListener((parent, view, position, id) -> onBillLongClick(parent,view,position,id));
        listView.setOnItemClickListener((parent, view, position, id) -> onBillClick(parent,view,position,id));
    }
    /**
     * Returning true consumes the long press, so the list does not go on to deliver a normal click
     * as well.
     */
    private boolean onBillLongClick(AdapterView<?> parent, View view1, int position, long id)
    {
        showBillMenu(position);
        return true;
    }

    private void onBillClick(AdapterView<?> parent, View view, int position, long id)
    {
        showBillMenu(position);
    }

    /**
     * position is the bill row captured when the menu opened. itemPosition is the chosen menu row,
     * turned into a string that openPayBills compares with "0".
     */
    private void onMenuOptionSelected(int position, DialogInterface dialog, int itemPosition)
    {
        openPayBills(String.valueOf(itemPosition), position);
    }

    /**
     * Static so it can serve as the Cancel button's lambda target. It only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

    /**
     * Any typeAction other than "0" does nothing here. A null or empty bill list shows
     * noBillsFound instead.
     */
    public void openPayBills(String typeAction, int position)
    {
        Intent intent;
        if(billInquiryResp != null && billInquiryResp.getWcBillInquiryList() != null && billInquiryResp.getWcBillInquiryList().size() > 0)
        {
            // The bill at this position is sent as the serialized "InqDT" extra.
            com.bratavik.efawatercom.datatransfer.MyWcBill myWcBill = billInquiryResp.getWcBillInquiryList().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("InqDT", myWcBill);

            // Menu entry "0" opens the payment screen for the selected bill
            if(typeAction.equals("0"))
            {
                // The context only names the target activity. CLEAR_TOP brings an existing payment
                // screen to the front by removing the activities above it.
                intent = new Intent(MyApplication.getInstance().getApplicationContext(), EfawaterComPayBills.class);
                intent.putExtra("billerCode", billerCode);
                intent.putExtra("billerDesc", billerDesc);
                intent.putExtra("serviceType", serviceType);
                intent.putExtra("serviceTypeDesc", serviceTypeDesc);
                intent.putExtra("billingNo", billingNo);
                intent.putExtra("inqRefNo", inqRefNo);
                intent.putExtra("billNumber", billNumber);

                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
        else
        {
            errorMessagesView.setText(R.string.noBillsFound);
            // Scrolls back to the origin so the new message is in view.
            scrollView.scrollTo(0,0);
        }

    }

    public void showBillMenu(int position) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

        // Row index selects both the icon here and the menu string at the same index. For example,
        // row 0 pairs ic_bill_selected with the first string.
        int[] iconsList = new int[] { R.drawable.ic_bill_selected };
        List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
        int iconsArrayLength = getResources().getStringArray(R.array.efawatercom_bills_menu).length;
        for (int index = 0; index < iconsArrayLength; index++) {
            Map<String, Object> tempListItem = new HashMap<String, Object>();
            tempListItem.put(imageKey, iconsList[index]);
            tempListItem.put(textKey, getResources().getStringArray(R.array.efawatercom_bills_menu)[index]);
            listItems.add(tempListItem);
        }

        // The from and to arrays match by position: imageKey fills the image view and textKey
        // fills the text view.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems, R.layout.activity_alert_dialog_simple_adapter_row,
                new String[] { imageKey, textKey }, new int[] { R.id.alertDialogItemImageView,
                R.id.alertDialogItemTextView });
        // The lambda keeps the bill position so that the tapped menu row and the bill reach
        // openPayBills together.
        alertBuilder.setAdapter(simpleAdapter, (dialog, itemPosition) -> onMenuOptionSelected(position,dialog,itemPosition));
        alertBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dismissDialog(dialog,which));
        alertBuilder.create();
        alertBuilder.show();
    }

}
