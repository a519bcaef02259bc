package com.bratavik.mobile.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util.LocaleHelper;
import app.util.SessionManager;

import app.adapter.ImageListAdapter;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.registrationusers.ImageDT;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.core.content.ContextCompat;

/**
 * List of images the user can pick from
 *
 */
public class ImageList extends AppCompatActivity {

    // Attributes
    // _____________________________________________________________ //
    public ArrayList<ImageDT> images;
    // _____________________________________________________________ //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_list_activity);
        getWindow().
                getDecorView().
                setBackgroundColor(
                        ContextCompat.getColor(this, R.color.myAccentColor)
                );

        // The adapter, click handler and locale are set up only when the "DT" extra exists.
        // Without it the list stays empty and images stays null.
        if (getIntent().getSerializableExtra("DT") != null) {
            this.images = (ArrayList<ImageDT>) getIntent().getSerializableExtra("DT");
            // Handed to the adapter as is; null when the caller passed no base URL.
            String imagesBaseUrl = getIntent().getStringExtra("ImagesBaseUrl");

            ListView listView = findViewById(R.id.listView);
            Toolbar toolBar = findViewById(R.id.toolbar_actionbar);

            ImageListAdapter adapter = new ImageListAdapter(this, this.images, imagesBaseUrl);
            listView.setAdapter(adapter);
            // The clicked position indexes the images list given to the adapter.
            listView.setOnItemClickListener(this::onImageSelected);

            HashMap<String, String> langHashMap = new SessionManager(this).getSessionMap();
            if (langHashMap != null && langHashMap.get("languageLocal") != null &&
                    !langHashMap.get("languageLocal").trim().equals("") &&
                    langHashMap.get("languageLocal").contains("ar")) {
                LocaleHelper.setArabic(this);
            } else {
                LocaleHelper.setEnglish(this);
            } // end of else

        } // end of if

    } // end of init

    // Handlers
    // _____________________________________________________________ //
    /**
     * Handles selection of an image and returns its location and id
     * to the calling activity
     *
     * @param adapterView the adapter view
     * @param view the view
     * @param i the position
     * @param l the item id
     */
    private void onImageSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Returns "ImageLocation" and "ImageID" to the caller with RESULT_OK, then closes.
        ImageDT data =  this.images.get(i);
        Intent intent = new Intent();
        intent.putExtra("ImageLocation", data.getImgLocation());
        intent.putExtra("ImageID", data.getImgID());
        setResult(RESULT_OK, intent);
        finish();
    } // end of onImageSelected

} // end of ImageList
