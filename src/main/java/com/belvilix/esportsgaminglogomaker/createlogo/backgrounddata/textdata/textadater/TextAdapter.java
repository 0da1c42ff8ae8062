/*
 * Feeds the font grid. Each row comes from item_font and gets a TextHolder, which applies a tapped
 * row's typeface to the selected sticker. The row shows its TextItems text in the typeface loaded
 * from the asset path at the same position in StaticValues.fonts.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

import java.util.ArrayList;

/**
 * Lists the fonts: cell i shows its item's text in StaticValues.fonts[i]. Taps are handled in
 * TextHolder.
 */
public class TextAdapter extends RecyclerView.Adapter<TextHolder> {
    ArrayList<TextItems> items;
    Context context;
    public TextAdapter(ArrayList<TextItems> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new TextHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        holder.text.setText(items.get(position).getText());
        // One position indexes both lists, so fonts needs at least as many entries as items, or
        // binding throws ArrayIndexOutOfBoundsException. The typeface is read from assets again on
        // every bind, including rebinds while scrolling.
        holder.text.setTypeface(Typeface.createFromAsset(context.getAssets(), StaticValues.fonts[position]));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
