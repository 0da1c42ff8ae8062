/*
 * Feeds the logo or shape grid from a list of LogoItems resource ids. Each cell is inflated from
 * item_image, gets a LogoHolder that shares this adapter's context, and shows its image through
 * Glide.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter;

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
 * Lists the logos or the shapes. Taps are handled in LogoHolder.
 */
public class LogoAdapter extends RecyclerView.Adapter<LogoHolder> {
    ArrayList<LogoItems> items;
    Context context;
    public LogoAdapter(ArrayList<LogoItems> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public LogoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new LogoHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoHolder holder, int position) {
        LogoItems currentItem = items.get(position);
        // fitCenter keeps the whole drawable inside the cell. On a tap, LogoHolder picks the
        // resource by position from the StaticValues arrays, not from this list, so the two must
        // stay in the same order.
        Glide.with(context).asBitmap().load(currentItem.getImg2()).fitCenter().into(holder.img2);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
