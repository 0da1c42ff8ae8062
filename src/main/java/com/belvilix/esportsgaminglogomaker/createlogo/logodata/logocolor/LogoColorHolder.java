/*
 * Handles a tap on a color swatch by recoloring the sticker currently selected in LogoGenerator's
 * sticker view. The color is read from R.array.allcolors at the holder's adapter position, so it
 * matches the swatch only while the adapter's list keeps that array's order, as
 * createLogoColorList builds it. StaticValues.i picks the target: 1 recolors a DrawableSticker
 * through a color matrix, 2 sets a text color on a MyTextSticker, and any other value does
 * nothing.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.logocolor;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class LogoColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView img;
    Context context;
    /**
     * The array is read once per holder and indexed by getAbsoluteAdapterPosition in onClick.
     */
    final int[] allcolors;
    public LogoColorHolder(View itemView, Context context) {
        super(itemView);
        img = itemView.findViewById(R.id.cirlcess);
        img.setOnClickListener(this);
        this.context =context;
        allcolors = context.getResources().getIntArray(R.array.allcolors);
    }

    @Override
    public void onClick(View view) {

        if (view.equals(img)) {
            if (StaticValues.i ==1){
                // The instanceof check is also false for a null current sticker, so a tap with
                // nothing selected does nothing.
                if(LogoGenerator.stickerView.getCurrentSticker() instanceof DrawableSticker){
                    // The first three rows ignore the source red, green and blue and put the
                    // swatch's channel into the offset column, so every pixel becomes one flat
                    // color, while the last row keeps source alpha and the shape's outline
                    // survives. For color 0x123456 the int divisions give offsets 0x120000/0xFFFF
                    // = 18, 0x3400/0xFF = 52 and 0x56 = 86.
                    float[] colorMatrixArray={
                            0,0,0,0,(allcolors[getAbsoluteAdapterPosition()] & 0xFF0000) / 0xFFFF,
                            0,0,0,0,(allcolors[getAbsoluteAdapterPosition()] & 0xFF00) / 0xFF,
                            0,0,0,0,(allcolors[getAbsoluteAdapterPosition()] & 0xFF),
                            0,0,0,1,0};
                    ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrixArray);
                    Drawable drawable = ((DrawableSticker) LogoGenerator.stickerView.getCurrentSticker()).getDrawable();
                    drawable.setColorFilter(colorMatrixColorFilter);
                    ((DrawableSticker) LogoGenerator.stickerView.getCurrentSticker()).setDrawable(drawable);
                LogoGenerator.stickerView.replace(LogoGenerator.stickerView.getCurrentSticker());
                    LogoGenerator.stickerView.invalidate();
                }
            }
            else     if (StaticValues.i==2) {
                // Clearing the shader first removes any texture set by TextureHolder, because a
                // paint shader would otherwise cover the flat color. A non-text sticker fails the
                // cast and a null sticker fails on the call; both reach the catch and show a
                // toast.
                try {
                    ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setShader(null);
                    ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setTextColor(allcolors[getAbsoluteAdapterPosition()]);
                    LogoGenerator.stickerView.invalidate();
                } catch (Exception e) {
                    Toast.makeText(context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
                }
            }



        }
    }
}
