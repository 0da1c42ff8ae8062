/*
 * Feeds the texture grid. Each cell is inflated from item_image and handed to a TextureHolder with
 * this adapter's context. Glide fills it with its TextureItem's image, loaded as a bitmap and
 * centre-cropped to the cell.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter;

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
 * Lists the text textures. Taps are handled in TextureHolder.
 */
public class TextureAdapter extends RecyclerView.Adapter<TextureHolder> {
    ArrayList<TextureItem> items;
    Context context;
    public TextureAdapter(ArrayList<TextureItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public TextureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new TextureHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull TextureHolder holder, int position) {
        TextureItem currentItem = items.get(position);
        // centerCrop fills the cell and trims the overflow, so a swatch shows only part of its
        // texture. Glide cancels an earlier load into the same view when the row is reused.
        Glide.with(context).asBitmap().load(currentItem.getImg2()).centerCrop().into(holder.img2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
