/*
 * Handles a tap on an image thumbnail. It loads the drawable at this holder's position from
 * StaticValues.imagesbgg in mode 1, or StaticValues.gradientsbg in mode 2. It scales that drawable
 * to 1024 by 1024 into the shared GetColors.mbitmap, rounds sticker_image with the stored radius
 * and redraws the sticker view. The position indexes these arrays directly, so the list shown must
 * follow the chosen array's order. Any failure shows a toast.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.imageadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class ItemsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView img2;
    Context context;


    public ItemsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.img2 = itemView.findViewById(R.id.itemadded);
        this.img2.setOnClickListener(this);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        if (v.equals(this.img2)) {
            if (StaticValues.i == 1) {
                try {
                    // Clearing the filter keeps a tint left by a color swatch from carrying over
                    // onto the new image.
                    LogoGenerator.sticker_image.setColorFilter(null);
                    Drawable drawable = context.getResources().getDrawable(StaticValues.imagesbgg[getAbsoluteAdapterPosition()]);
                    // A drawable that is not a BitmapDrawable, such as a vector, fails this cast
                    // and lands in the catch.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // The result goes into the shared GetColors.mbitmap rather than onto the view
                    // here. The only later call that touches the image is roundImageView, which is
                    // given just the view and the radius.
                    GetColors.mbitmap = GetColors.getResizedBitmap(bitmap, 1024, 1024);
                    GetColors.roundImageView(LogoGenerator.sticker_image, StaticValues.image_radious);
                    LogoGenerator.stickerView.invalidate();
                } catch (Exception e) {
                    Toast.makeText(context, "Sorry! Image not found", Toast.LENGTH_LONG).show();
                }
            }

            // This is a separate if rather than an else, but StaticValues.i holds one value, so at
            // most one branch runs per tap.
            if (StaticValues.i == 2) {
                try {
                    LogoGenerator.sticker_image.setColorFilter(null);
                    Drawable drawable = context.getResources().getDrawable(StaticValues.gradientsbg[getAbsoluteAdapterPosition()]);
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    GetColors.mbitmap = GetColors.getResizedBitmap(bitmap, 1024, 1024);
                    GetColors.roundImageView(LogoGenerator.sticker_image, StaticValues.image_radious);
                    LogoGenerator.stickerView.invalidate();
                } catch (Exception e) {
                    Toast.makeText(context, "Sorry! Image not found", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
