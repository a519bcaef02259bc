/*
 * Shows one saved beneficiary received through the launching intent and offers a transfer to it.
 * onCreate reads the serialized beneficiary under "DT" and the type string under
 * "beneficiaryType". It parses the type as an integer to choose the transfer button label, which
 * optional rows appear and which transfer screen a click opens. Types 1, 2 and 4 each have a
 * branch, and type 2 also shows the country and a currency image. Row visibility is set in two
 * passes: first by type, then hidden again when the bank name or the BIC is empty.
 */
package com.bratavik.mobile.beneficiary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import app.base.DrawerActivity;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.transfer.TransferInsideTheBank;
import com.bratavik.mobile.transfer.TransferInternational;
import com.bratavik.mobile.transfer.TransferLocal;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import app.repository.TextTabRepository;

public class BeneficiaryDetails extends DrawerActivity {
    // initialize beneficiaryType
    public String beneficiaryType = "0";

    public boolean detailsFlag = true;
    public BeneficiaryDT beneficiary;

    public BeneficiaryDetails() {
        super(R.layout.beneficiary_details , R.string.Page_title_beneficiary_details);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the header icons
        ImageView benefIconImageView = (ImageView) findViewById(R.id.imageView4);
        benefIconImageView.setBackground(ContextCompat.getDrawable(BeneficiaryDetails.this, R.drawable.ic_beneficiary));

        ImageView countryIconImageView = (ImageView) findViewById(R.id.imageView5);
        countryIconImageView.setBackground(ContextCompat.getDrawable(BeneficiaryDetails.this, R.drawable.ic_map_marker));

        final IButton transfer_btn = (IButton) findViewById(R.id.transferBtn);

        final TableRow bankNameLayout = (TableRow) findViewById(R.id.bankNameLay);
        TableRow bankBICLayout = (TableRow) findViewById(R.id.BICCodeLay);
        TableRow swiftCodeLayout = (TableRow) findViewById(R.id.swiftCodeLay);

        ITextView addNewBenefTitle = (ITextView) findViewById(R.id.add_benef_txt_view);

        // The caller must supply both extras: the beneficiary is read without a null check, and
        // the type must parse as an integer or parseInt throws.
        beneficiary = (BeneficiaryDT) getIntent().getSerializableExtra("DT");
        beneficiaryType = getIntent().getStringExtra("beneficiaryType");
        // Type 1 only relabels the button, type 2 reveals the bank name, SWIFT and BIC rows, and
        // type 4 reveals only the bank name row; any other value keeps the layout defaults.
        if (Integer.parseInt(beneficiaryType) == 1) {
            transfer_btn.setText(R.string.trans_inside_the_bank_btn);
        } else if (Integer.parseInt(beneficiaryType) == 2) {
            transfer_btn.setText(R.string.external_trans_btn);
            bankNameLayout.setVisibility(View.VISIBLE);
            swiftCodeLayout.setVisibility(View.VISIBLE);
            bankBICLayout.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(beneficiaryType) == 4) {
            transfer_btn.setText(R.string.local_trans_btn);
            bankNameLayout.setVisibility(View.VISIBLE);
        }

        ((ITextView) findViewById(R.id.benefNameTV)).setText(beneficiary.getBeneficiaryName());//Set beneficiary name not nickname
        if (Integer.parseInt(beneficiaryType) == 2) {
            ITextView countryTV = (ITextView) findViewById(R.id.benefCountry);
            countryTV.setVisibility(View.VISIBLE);
            countryTV.setText(beneficiary.getCountryDesc());

            ImageView countryCurrencyImageView = (ImageView) findViewById(R.id.ic_beneficiary_flag);
            // Looks up text tab entries for tab id "10" keyed by the country description; only the
            // first match is used.
            ArrayList<TextTabAllParamsDT> allParamsDTS = TextTabRepository.getTextTabs(
                    "10",
                    beneficiary.getCountryDesc());

            if(allParamsDTS != null && allParamsDTS.size() > 0) {
                // The first entry's currency code, lowercased, is looked up as a drawable name in
                // this package, so a code of "EUR" resolves the drawable named "eur". A null code
                // becomes an empty name, and getIdentifier returns 0 when no drawable matches.
                int imageResourceId = this.getResources()
                        .getIdentifier(allParamsDTS.get(0).getCurrencyCode() == null ? ""
                                : allParamsDTS.get(0).getCurrencyCode().toLowerCase(),
                                "drawable", this.getPackageName());
                countryCurrencyImageView.setImageResource(imageResourceId);
            }
        }

        // The listener re-reads the field at click time and starts one screen per type. Each
        // screen gets the same beneficiary under "DT", the type string and "addBeneFromDetais" set
        // to true; for any other type the click does nothing.
        transfer_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (Integer.parseInt(beneficiaryType) == 1) {
                    Intent intent = new Intent(
                            BeneficiaryDetails.this,
                            TransferInsideTheBank.class);
                    intent.putExtra(
                            "beneficiaryType",
                            beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    Bundle args = new Bundle();
                    args.putSerializable("DT", beneficiary);
                    intent.putExtras(args);
                    startActivity(intent);
                }
                if (Integer.parseInt(beneficiaryType) == 2) {
                    Intent intent = new Intent(
                            BeneficiaryDetails.this,
                            TransferInternational.class);
                    Bundle args = new Bundle();
                    args.putSerializable("DT", beneficiary);
                    intent.putExtra(
                            "beneficiaryType",
                            beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    intent.putExtras(args);
                    startActivity(intent);
                }
                if (Integer.parseInt(beneficiaryType) == 4) {
                    Intent intent = new Intent(
                            BeneficiaryDetails.this,
                            TransferLocal.class);
                    Bundle args = new Bundle();
                    args.putSerializable("DT", beneficiary);
                    intent.putExtra(
                            "beneficiaryType",
                            beneficiaryType);
                    intent.putExtra("addBeneFromDetais", true);
                    intent.putExtras(args);
                    startActivity(intent);
                }
            }
        });

        ((ITextView) findViewById(R.id.benefAddress)).setText((beneficiary
                .getBeneficiaryAddress1() == null) ? ""
                : beneficiary.getBeneficiaryAddress1());

        ((ITextView) findViewById(R.id.benefAccount)).setText(beneficiary
                .getBeneficiaryAccount());
        ((ITextView) findViewById(R.id.benefNicknameTxt)).setText(beneficiary
                .getBeneficiaryNick());

        // The category row appears only for types 2 and 4, the same types that reveal the bank
        // name row.
        if (Integer.parseInt(beneficiaryType) == 4
                || Integer.parseInt(beneficiaryType) == 2) {
            ((TableRow) findViewById(R.id.beneficiaryTypeRow))
                    .setVisibility(View.VISIBLE);
            ((ITextView) findViewById(R.id.beneficiaryTypeTxt))
                    .setText(beneficiary.getBeneficiaryCatDesc());
        }

        ((ITextView) findViewById(R.id.requestDateTxt)).setText(beneficiary
                .getRequestDate());

        ((ITextView) findViewById(R.id.bankNameTextView))
                .setText(beneficiary.getBankName() != null ? beneficiary
                        .getBankName().trim() : "");

        // Runs after the type branch, so an empty or whitespace-only bank name hides the row even
        // for types 2 and 4, which made it visible above.
        if (beneficiary.getBankName() == null
                || beneficiary.getBankName().trim().equals("")) {
            bankNameLayout
                    .setVisibility(View.GONE);
        }

        ((ITextView) findViewById(R.id.swiftCode)).setText(beneficiary
                .getBankBIC());

        // The BIC is compared without trimming, so only a null or exactly empty value hides the
        // SWIFT row; the BIC row shown for type 2 is left as it is.
        if (beneficiary.getBankBIC() == null
                || beneficiary.getBankBIC().equals("")) {
            swiftCodeLayout
                    .setVisibility(View.GONE);
        }
    }
}
