/*
 * Shows the generated QR image with the account name, the IBAN and, when the QR carries one, the
 * amount, and lets the user save or share the image. onCreate reads the base64 image, the request
 * and the account from the extras that QRGeneration sets, then decodes the image into qrBitmap.
 * The save and share buttons both act on that bitmap through getQrBitmap.
 */
package com.bratavik.mobile.iburaq.qr.generation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.base.DrawerActivity;
import app.util.DialogHelper;

import com.bratavik.mobile.ahli.R;
import com.bratavik.mobile.iburaq.qr.dt.QrGenerationReqDt;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class QRGenerationSuccess extends DrawerActivity {
    public Bitmap qrBitmap;  // To hold the Bitmap
    public QrGenerationReqDt  requestDt = new QrGenerationReqDt();
    public ImageView imageView;
    public QRGenerationSuccess() {
        super(R.layout.activity_image_display, R.string.page_title_cliq_qr_generation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageView = findViewById(R.id.imageView);
        Button btnSave = findViewById(R.id.btnSave);
        Button btnShare = findViewById(R.id.btnShare);
        TextView qrInfoTv = findViewById(R.id.qrInfoTv);

        String base64Image = getIntent().getStringExtra("BASE64_STRING");
        requestDt = (QrGenerationReqDt) getIntent().getSerializableExtra("QrGenerationReqDt");
        AccountPickerDT accountPickerDT = (AccountDT) getIntent().getSerializableExtra("AccountDT");


        // "***" is the amount QRGeneration sends for a QR without an amount, so in that case the
        // amount and currency line is left out.
        if (!Objects.equals(requestDt.getQrBody().getQrHeader().getTransactionAmount(), "***")) {
            qrInfoTv.setText(accountPickerDT.getDesEng() + "\n\n" + accountPickerDT.getIbanBan() + "\n\n" + requestDt.getQrBody().getQrHeader().getTransactionAmount() + " " + accountPickerDT.getCurrencyDesc());
        }
        else {
            qrInfoTv.setText(accountPickerDT.getDesEng() + "\n\n" + accountPickerDT.getIbanBan() + "\n\n");
        }

        // Decode Base64 string and display in ImageView
        qrBitmap = decodeBase64Image(base64Image);

        Bitmap decodedBitmap = decodeBase64Image(base64Image);
        imageView.setImageBitmap(decodedBitmap);

        // Save image to gallery
        btnSave.setOnClickListener(v -> saveToGallery(getQrBitmap()));

        // Share image
        btnShare.setOnClickListener(v -> shareImage(getQrBitmap()));
    }

    /**
     * Base64.DEFAULT accepts line breaks in the input, and decodeByteArray returns null when the
     * bytes are not a supported image format.
     */
    public final Bitmap decodeBase64Image(String base64) {
        byte[] decodedBytes = android.util.Base64.decode(base64, Base64.DEFAULT);
        return android.graphics.BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * insertImage adds the bitmap to the shared image store under the title "QR" and returns a
     * content URI string. It returns null when the insert fails, which ends in the error dialog.
     */
    public final void saveToGallery(Bitmap bitmap) {
        String savedImageURL = MediaStore.Images.Media.insertImage(
                getContentResolver(),
                bitmap,
                "QR",
                "Image Description"
        );
        if (savedImageURL == null) {
            DialogHelper.showCommonDialog(this, "Image could not be saved");
            return;
        }
        Uri savedImageURI = Uri.parse(savedImageURL);
        DialogHelper.showCommonDialog(this, "Image saved successfully in " + savedImageURI);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a fixed file name in the app's external
     * pictures directory, replacing the previous share. It then offers the file through a chooser
     * with a FileProvider URI and a read grant for the receiving app. The authority string must
     * match the provider declared for the app, and any exception is only printed.
     */
    public final void shareImage(Bitmap bitmap) {
        try {
            // Create a file to hold the bitmap image
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_image.jpg");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();

            // Use FileProvider to generate the URI
            Uri imageUri = FileProvider.getUriForFile(this, "com.bratavik.mobile.ahli.fileprovider", file);

            // Create the share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the activity
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }
}
