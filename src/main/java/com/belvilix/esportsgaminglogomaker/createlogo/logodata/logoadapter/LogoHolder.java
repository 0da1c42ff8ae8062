package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logoadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

/**
 * Row holder for the logos and shapes. A tap adds StaticValues.logos[position] (StaticValues.i 1) or
 * StaticValues.shapes[position] (StaticValues.i 2) to the canvas as a new sticker.
 */
public class LogoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView img2;
    Context context;
    public LogoHolder(View itemView, Context context) {
        super(itemView);
        img2 = itemView.findViewById(R.id.itemadded);
        img2.setOnClickListener(this);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(img2)) {
            int[] images = StaticValues.i == 1 ? StaticValues.logos : StaticValues.shapes;
            // mutate() gives each sticker its own drawable state, so recolouring or fading one
            // sticker leaves the others made from the same resource alone.
            Drawable drawable = context.getResources().getDrawable(images[getAbsoluteAdapterPosition()]).mutate();
            LogoGenerator.stickerView.addSticker(new DrawableSticker(drawable));
        }
    }
}
