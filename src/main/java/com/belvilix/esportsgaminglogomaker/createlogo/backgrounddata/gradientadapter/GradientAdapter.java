/*
 * Binds GradientItems to swatch views inflated from item_color, showing each item's bitmap in the
 * holder's image. Taps are handled by GradientHolder, which works the colors out again from the
 * item's position rather than reading the item. The list's order must therefore match the
 * allcolors and matchcolor resource arrays. The list is kept by reference, so changes appear only
 * after the adapter is notified.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvilix.esportsgaminglogomaker.R;

import java.util.ArrayList;

public class GradientAdapter extends RecyclerView.Adapter<GradientHolder> {

    Context context;
    ArrayList<GradientItems> items;


    public GradientAdapter(ArrayList<GradientItems> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public GradientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        // The holder gets the adapter's context, not the parent's, for reading the color arrays
        // and showing toasts.
        return new GradientHolder(view, this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull GradientHolder holder, int position) {
        GradientItems recycleritems = items.get(position);
        Glide.with(context)
                .asBitmap()
                .load(recycleritems.getBitmap())
                .fitCenter()
                .centerCrop()
                .into(holder.img);
        // The item's gradient bitmap goes onto the same view that the Glide request targets, so
        // the swatch shows it whichever comes last.
        holder.img.setImageBitmap(recycleritems.getBitmap());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
