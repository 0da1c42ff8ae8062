/*
 * Handles a tap on one color swatch, acting on shared static state in LogoGenerator and
 * StaticValues according to StaticValues.i. In mode 1 the swatch's color filter is copied onto the
 * sticker image and the sticker view is redrawn. In mode 2 the color at this holder's position in
 * the allcolors array becomes the border color, and the border is rebuilt from all stored border
 * values. A failure in either mode shows a toast.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.coloradapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.GradientDrawable;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class ItemsBGHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView img;
    Context context;


    public ItemsBGHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.img = itemView.findViewById(R.id.cirlcess);
        this.img.setOnClickListener(this);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        if (v.equals(this.img)) {
            if (StaticValues.i == 1) {
                try {
                    // This relies on onBindViewHolder having already set the filter on img.
                    LogoGenerator.sticker_image.setColorFilter(img.getColorFilter());
                    LogoGenerator.stickerView.invalidate();
                } catch (Exception e) {
                    Toast.makeText(context, "Sorry! No image selected", Toast.LENGTH_LONG).show();
                }
            } else if (StaticValues.i == 2) {
                try {
                    int[] mycolor = context.getResources().getIntArray(R.array.allcolors);
                    // The position indexes allcolors directly, so the adapter's list must be in
                    // the same order as that array. A position past its end, or NO_POSITION (-1)
                    // during a layout change, throws into the catch.
                    int position=getAbsoluteAdapterPosition();
                    StaticValues.border_color = mycolor[position];
                    GradientDrawable gradientDrawable=new GradientDrawable();
                    gradientDrawable.manageShape(0,StaticValues.border_color,StaticValues.border_space,StaticValues.border_size,StaticValues.border_radious,StaticValues.border_stroke);
                } catch (Exception e) {
                    Toast.makeText(context, "Sorry! No image selected", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
