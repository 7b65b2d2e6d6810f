/*
 * Supplies pages to the auto image slider, one page per Slider in the list. Each page is an
 * ImageView built in code rather than inflated, filling the slider and center-cropped.
 * onBindViewHolder has Glide load that banner's image into it. Glide.with(context) ties each load
 * to the context's lifecycle. The list is kept by reference, as in the constructor.
 */
package com.calteto.SONURDXLATEST.Adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calteto.SONURDXLATEST.model.Slider;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.ViewHolder> {

    private final Context context;
    private final List<Slider> sliders;

    public SliderAdapter(Context context, List<Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The page is created in code with MATCH_PARENT on both axes, so every banner fills the
        // whole slider area.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Glide loads in the background, so the page may stay blank briefly after binding.
        Glide.with(context).load(sliders.get(position).getImage()).into(viewHolder.imageView);
    }

    static class ViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
