/*
 * Holds one slide's image string, which ImageSliderAdapter treats as a resource name or a loadable
 * location.
 */
package homeui;

public class SliderItem {

    public String imageUrl;

    public SliderItem() { }

    public String getImageUrl() { return imageUrl; }

    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

}
