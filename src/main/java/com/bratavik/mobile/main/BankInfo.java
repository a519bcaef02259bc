/*
 * Contact-us screen that loads the bank's contact details from the service and turns each into an
 * action. onCreate binds the views, starts loadBankInfo, and attaches click handlers that read the
 * phone, email, URL and toll-free fields. Those fields are null until the response arrives, so
 * each of the four handlers returns early while its value is unset. The response fills the fields,
 * hides the call and email buttons and the info text when their value is empty, and shows the
 * toll-free number underlined. Social buttons open a Facebook page, an Instagram page in the
 * in-app WebViewer, Messenger, or a not-available dialog for WhatsApp.
 */
package com.bratavik.mobile.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import app.atm.locator.ToolbarActivity;
import app.base.DrawerActivity;
import app.util.ApiServiceFactory;
import app.util.DialogHelper;
import app.util.SessionManager;
import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankInfo extends ToolbarActivity {


    /**
     * Contact values written only by the response handler; when the list has several entries the
     * last one wins.
     */
    private String bankInfoText;
    private String phoneNumber;
    private String tollFreeNumber;
    private String email;
    private String url;
    /**
     * Action buttons; call and email are hidden when the response leaves their value empty, while
     * the web button is never hidden.
     */
    private ImageView callImage;
    private ImageView emailImage;
    private ImageView webImage;
    private ImageView tollFreeIcon;
    private ITextView infoText;
    private ITextView tollFreeText;

    public BankInfo() {
        super(R.layout.bank_info_activity, R.string.Page_title_Contact_Us);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        infoText = findViewById(R.id.infoTxt);
        tollFreeText = findViewById(R.id.tollFreeTxt);

        // The toll-free circle icon only gets a background here; taps are handled by the text
        // beside it.
        tollFreeIcon = findViewById(R.id.sercleLay);

        callImage = findViewById(R.id.callBtn);
        emailImage = findViewById(R.id.EmailBtn);
        webImage = findViewById(R.id.URLBtn);


        // The request starts before the listeners are attached, but its response comes later, so
        // taps made before it arrives find null fields and do nothing.
        loadBankInfo("3");

        ViewUtils.setRandomImageBackground(tollFreeIcon, R.drawable.ic_toll);
        ViewUtils.setRandomImageBackground(callImage, R.drawable.ic_tel);
        callImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getPhoneNumber() == null) return;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getPhoneNumber(), null));
                startActivity(intent);
            }
        });

        ViewUtils.setRandomImageBackground(emailImage, R.drawable.ic_email);
        emailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEmail() == null) return;
                // Trimming keeps leading or trailing spaces from the service out of the mailto
                // URI.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", getEmail().trim(), null));
                email.putExtra(Intent.EXTRA_SUBJECT, "Subject");

                // The chooser lets the user pick a mail app each time, with "Subject" as the
                // prefilled subject.
                startActivity(Intent.createChooser(email, "Send email..."));
            }
        });

        ViewUtils.setRandomImageBackground(webImage, R.drawable.ic_web);
        webImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getUrl() == null) return;
                // The URL is used exactly as returned by the service and goes to whatever app
                // handles its scheme.
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()));
                startActivity(httpIntent);
            }
        });

        // The toll-free number is shown as text, so it is made clickable to act like a call
        // button.
        tollFreeText.setClickable(true);
        tollFreeText.setOnClickListener(v -> onNavigationClick(v));

        ImageButton facebookImg = findViewById(R.id.facebook);
        ImageButton instagramImg = findViewById(R.id.instagram);
        ImageButton whatsappImg = findViewById(R.id.whatsapp);
        ImageButton messengerImg = findViewById(R.id.messenger);

        facebookImg.setOnClickListener(v -> openFacebook(v));
        instagramImg.setOnClickListener(v -> openInstagram(v));
        // WhatsApp has no link here; tapping only shows the service-not-available dialog.
        whatsappImg.setOnClickListener(v -> showWhatsappUnavailable(v));
        messengerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("BankInfo", "onClick: in ");
                String id = "FACEBOOK_PAGE_ID";
                String message = "How can we help you?";
                Uri uri = Uri.parse("fb://messaging/" + id);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void onNavigationClick(View v) {
        if (tollFreeNumber == null) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", tollFreeNumber, null));
        startActivity(intent);
    }

    /**
     * The page is opened as an https link, so a browser can handle it when the Facebook app is
     * absent; the toast appears only if nothing handles the intent.
     */
    private void openFacebook(View view) {
        Log.e("BankInfo", "onClick: in ");
        String id = "ExampleBankPage";
        Uri uri = Uri.parse("https://www.facebook.com/" + id);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Please Install Facebook", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Instagram page opens inside the app's WebViewer, passed as the "URL" extra, rather than
     * in an external app.
     */
    private void openInstagram(View view) {
        Intent instagram = new Intent(BankInfo.this, WebViewer.class);
        instagram.putExtra("URL", "https://www.instagram.com/ExampleBankPage/");
        startActivity(instagram);
    }

    private void showWhatsappUnavailable(View view) {
        DialogHelper.showCommonDialog(BankInfo.this, getString(R.string.service_not_available));
    }

    /**
     * Requests the bank information for the given data mode; onCreate passes "3".
     */
    public void loadBankInfo(String invocationCode) {
        DrawerActivity.showProgress(this);

        AppInfoReq req = new AppInfoReq();
        req.setDataMode(invocationCode);

        HashMap<String, String> userData = new SessionManager(BankInfo.this).getSessionMap();

        // The language code is "2" when the stored local language contains "ar" and "1" otherwise,
        // e.g. "ar" gives "2" and "en" gives "1".
        req.setLang(userData.get("languageLocal").contains("ar") ? "2" : "1");

        ApiServiceFactory.getInstance().createApi(BankInfo.this).getAppInfo(req).enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onFailure(Call<ApplicationInfoRespDT> call, Throwable t) {
                // A failure only closes the progress indicator; the fields stay null and no
                // message is shown.
                DrawerActivity.dismissProgress();
            }

            @Override
            public void onResponse(Call<ApplicationInfoRespDT> call, Response<ApplicationInfoRespDT> response) {
                try {
                    if (response.body() != null) {

                        // The cast needs the returned list to be an ArrayList at runtime.
                        ArrayList<BankInfoDT> arrayList = (ArrayList<BankInfoDT>) response.body().getBankInfoList();
                        // Each entry overwrites all five fields, so with two entries only the
                        // second entry's values remain.
                        for (BankInfoDT dt : arrayList) {
                            setPhoneNumber(dt.getPhoneNum());
                            setUrl(dt.getURL());
                            setEmail(dt.getEmail());
                            setTollFreeNumber(dt.getTollFree());
                            setBankInfoText(dt.getBankInfo());
                        }

                        // The call button is hidden when the number is null or "".
                        if (getPhoneNumber() == null || getPhoneNumber().equals(""))
                            getCallImage().setVisibility(View.GONE);

                        if (getEmail() == null || getEmail().equals(""))
                            getEmailImage().setVisibility(View.GONE);

                        getInfoText().setText(getBankInfoText());

                        if (getBankInfoText() == null || getBankInfoText().equals(""))
                            getInfoText().setVisibility(View.GONE);

                        // Underlined so the number reads as a link; unlike the other values it is
                        // not hidden when empty.
                        getTollFreeText().setText(Html.fromHtml("<u>" + getTollFreeNumber() + "</u>"));
                    } else
                        DrawerActivity.dismissProgress();
                    DrawerActivity.dismissProgress();
                } catch (Exception e) {
                    // Any exception in the handler is printed and not rethrown.
                    e.printStackTrace();
                }
            }
        });
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ImageView getCallImage() {
        return callImage;
    }

    public ImageView getEmailImage() {
        return emailImage;
    }

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }

    public void setTollFreeNumber(String tollFreeNumber) {
        this.tollFreeNumber = tollFreeNumber;
    }

    public ITextView getInfoText() {
        return infoText;
    }

    public ITextView getTollFreeText() {
        return tollFreeText;
    }

    public String getBankInfoText() {
        return bankInfoText;
    }

    public void setBankInfoText(String bankInfoText) {
        this.bankInfoText = bankInfoText;
    }
}
