/*
 * Applies a two-color gradient, chosen by swatch position, to the logo being edited, with the
 * target picked by StaticValues.i. In mode 1 the gradient is drawn from the current sticker_image
 * bitmap and replaces it. In mode 2 the gradient is drawn from the pattern_bg_1 drawable and set
 * as a tiling shader on the selected text sticker. Both modes read the allcolors and matchcolor
 * arrays on each tap and split the position between them. Failures show a toast instead of
 * crashing.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.gradientadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class GradientHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView img;
    Context context;


    public GradientHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.img = itemView.findViewById(R.id.cirlcess);
        this.img.setOnClickListener(this);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        Bitmap gradientBitmap;
        if (v.equals(this.img)) {
            if (StaticValues.i == 1) {
                int[] mycolor = context.getResources().getIntArray(R.array.allcolors);
                int[] matchcolors = context.getResources().getIntArray(R.array.matchcolor);
                // A NO_POSITION (-1) or out-of-range position makes the array lookups below throw,
                // and in this mode they sit inside the try.
                int position = getAbsoluteAdapterPosition();
                try {
                    // The list holds one item per match color for each color, so position 20 picks
                    // mycolor[4] and matchcolors[0], the pair its swatch shows.
                    // Without a BitmapDrawable in sticker_image the cast throws into the catch.
                    gradientBitmap = GetColors.addGradient(((BitmapDrawable) LogoGenerator.sticker_image.getDrawable()).getBitmap(), mycolor[position / matchcolors.length], matchcolors[position % matchcolors.length]);
                    // Clearing the filter first keeps a tint set by a color swatch from being
                    // drawn over the new gradient bitmap.
                    LogoGenerator.sticker_image.setColorFilter(null);
                    LogoGenerator.sticker_image.setImageBitmap(gradientBitmap);
                } catch (Exception e) {
                    Toast.makeText(context, "Sorry! No image selected", Toast.LENGTH_LONG).show();
                }
            } else if (StaticValues.i == 2) {
                int[] mycolor = context.getResources().getIntArray(R.array.allcolors);
                int[] matchcolors = context.getResources().getIntArray(R.array.matchcolor);
                int position = getAbsoluteAdapterPosition();
                // This ImageView is never attached to a layout. It only decodes pattern_bg_1 into
                // a BitmapDrawable so its bitmap can be read.
                ImageView image = new ImageView(context);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                image.setLayoutParams(layoutParams);
                image.setImageResource(R.drawable.pattern_bg_1);
                // This step runs before the try, so here only the sticker cast below is covered by
                // the toast.
                gradientBitmap = GetColors.addGradient(((BitmapDrawable) image.getDrawable()).getBitmap(), mycolor[position / matchcolors.length], matchcolors[position % matchcolors.length]);
                // REPEAT on both axes tiles the pattern. The current sticker must be a
                // MyTextSticker. Any other type, or no selection, lands in the catch.
                BitmapShader shader = new BitmapShader(gradientBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                try {
                    ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setShader(shader);
                    LogoGenerator.stickerView.invalidate();
                } catch (Exception e) {
                    Toast.makeText(context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
