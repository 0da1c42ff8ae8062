/*
 * Feeds a RecyclerView with color swatches. Each LogoColorItem becomes one row inflated from
 * item_color, and its image is loaded with Glide and tinted with the item's color. Taps are
 * handled by LogoColorHolder.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvilix.esportsgaminglogomaker.R;

import java.util.ArrayList;

public class LogoColorAdapter extends RecyclerView.Adapter<LogoColorHolder> {
    ArrayList<LogoColorItem> items;
    Context context;
    public LogoColorAdapter(ArrayList<LogoColorItem> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @NonNull
    @Override
    public LogoColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // The holder gets the adapter's context, not the parent's, and uses it to read the color
        // array and to show toasts.
        return new LogoColorHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoColorHolder holder, int position) {
        LogoColorItem currentItem = items.get(position);
        // Glide loads the drawable asynchronously as a bitmap. The tint is set on the ImageView
        // itself, so it also applies to the image Glide places there later.
        Glide.with(context).asBitmap().load(currentItem.getImg2()).into(holder.img);
        holder.img.setColorFilter(currentItem.getColor());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
