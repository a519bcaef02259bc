/*
 * Feeds slides to the auto image slider. addItem appends a SliderItem and refreshes, getCount
 * reports the list size, and onBindViewHolder fills each page's ImageView from the item's image
 * string. The gifEnabled flag given at construction decides whether that string is treated as a
 * local resource name or as a location that Glide loads.
 */
package homeui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ViewUtils;

import com.bratavik.mobile.ahli.R;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.ImageViewHolder> {

    public List<SliderItem> items = new ArrayList<>();
    public Context context;

    /**
     * Unboxed in onBindViewHolder, so it must not be null.
     */
    public Boolean gifEnabled;


    public ImageSliderAdapter(Context context, Boolean gifEnabled) {
        this.context = context;
        this.gifEnabled = gifEnabled;
    }

    public void addItem(SliderItem sliderItem) { // adds an item and refreshes the slider
        items.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ViewUtils viewUtils = new ViewUtils();

        final SliderItem sliderItem = items.get(position);

        // When true, the string is passed to ViewUtils.getResourceId and the resulting resource is
        // set directly; otherwise Glide loads the string into the same ImageView asynchronously.
        if (gifEnabled) {
            holder.imageView.setImageResource(viewUtils.getResourceId(sliderItem.getImageUrl()));
        } else {
            Glide.with(context).asDrawable().load(sliderItem.getImageUrl()).into(holder.imageView);
        }

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the item root's layout parameters are not resolved against
        // the slider.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new ImageViewHolder(inflate);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public class ImageViewHolder extends SliderViewAdapter.ViewHolder { // creating view holder for initializing views inside

        public View rootView;


        public ImageView imageView, gifView;

        public ImageViewHolder(View inflate) {
            super(inflate);
            imageView = inflate.findViewById(R.id.iv_auto_image_slider);

            gifView = inflate.findViewById(R.id.iv_gif_container);

            rootView = inflate;
        }


    }
}
