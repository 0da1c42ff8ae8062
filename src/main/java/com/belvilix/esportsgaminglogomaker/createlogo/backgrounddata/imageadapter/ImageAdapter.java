/*
 * Feeds the background template grid. Each cell is inflated from item_image and gets an
 * ItemsHolder that shares this adapter's context. Glide loads that item's resource id into the
 * holder's img2 as a centre-cropped bitmap. The list is kept by reference, so the count and the
 * images follow whatever it holds when a row binds.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvilix.esportsgaminglogomaker.R;

import java.util.ArrayList;

/**
 * Lists the background templates. Taps are handled in ItemsHolder.
 */
public class ImageAdapter extends RecyclerView.Adapter<ItemsHolder> {

    Context context;
    ArrayList<ImageItems> items;


    public ImageAdapter(ArrayList<ImageItems> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ItemsHolder(view, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsHolder holder, int position) {
        ImageItems recycleritems = items.get(position);
        Glide.with(context)
                .asBitmap()
                .load(recycleritems.getImg2())
                .centerCrop()
                .into(holder.img2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
