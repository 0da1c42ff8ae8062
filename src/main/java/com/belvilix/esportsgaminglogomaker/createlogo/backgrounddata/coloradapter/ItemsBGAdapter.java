/*
 * Feeds a RecyclerView of color swatches. Each ItemsBg supplies a drawable resource, which Glide
 * loads into the holder's image, and a color, which is set on that image as a color filter.
 * Holders are inflated from item_color and get the adapter's context for resource lookups and
 * toasts. The list is kept by reference, so edits to it appear only after the adapter is notified.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvilix.esportsgaminglogomaker.R;

import java.util.ArrayList;

public class ItemsBGAdapter extends RecyclerView.Adapter<ItemsBGHolder> {

    Context context;
    ArrayList<ItemsBg> items;


    public ItemsBGAdapter(ArrayList<ItemsBg> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ItemsBGHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ItemsBGHolder(view, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemsBGHolder holder, int position) {
        ItemsBg recycleritems = items.get(position);
        Glide.with(context)
                .asBitmap()
                .load(recycleritems.getImg2())
                .fitCenter()
                .centerCrop()
                .into(holder.img);
        // The filter stays on the view, and ItemsBGHolder copies it from there on tap, so the
        // sticker gets exactly the color shown.
        holder.img.setColorFilter(recycleritems.getColor());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
