/*
 * Supplies ListView cells that each show one ImageDT. Glide fetches each image from imagesBaseUrl
 * joined directly to the image's location. Recycled cells are reused as they are, and only their
 * image is replaced.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mobile.ahli.R;
import com.bratavik.ws.datatransfer.registrationusers.ImageDT;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The security images a new user picks from. Each image is loaded from the base URL joined to its
 * location, as UserRegistrationConf loads the chosen one.
 */
public class ImageListAdapter extends BaseAdapter {
    public final Activity activity;
    public final List<ImageDT> images;
    public final String imagesBaseUrl;

    public ImageListAdapter(Activity activity, List<ImageDT> images, String imagesBaseUrl) {
        this.activity = activity;
        this.images = images;
        this.imagesBaseUrl = imagesBaseUrl;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_image, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.listImage);
        // The base URL and the location are concatenated with nothing in between, so exactly one
        // of them must supply the slash, e.g. a base ending in / with a location that has none.
        // Glide cancels any earlier request on a recycled ImageView, and the placeholder is shown
        // both while loading and on failure.
        Glide.with(activity)
                .load(imagesBaseUrl + images.get(position).getImgLocation())
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(imageView);
        return convertView;
    }
}
