/*
 * Handles a tap on a texture thumbnail by filling the selected text sticker's letters with that
 * texture. The resource id comes from StaticValues.textures at the holder's adapter position, the
 * same array that createTextTexturesList walks in order to fill the list.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.logodata.texturesadapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;

public class TextureHolder  extends RecyclerView.ViewHolder implements View.OnClickListener{

    ImageView img2;
    Context context;
    public TextureHolder(View itemView, Context context) {
        super(itemView);


        img2= itemView.findViewById(R.id.itemadded);
        img2.setOnClickListener(this);
        this.context=context;

    }

    @Override
    public void onClick(View view) {

        if (view.equals(img2)) {

            // The cast fails when the current sticker is not a MyTextSticker, and a null sticker
            // fails on setShader; either way the catch shows the toast. LogoColorHolder clears
            // this shader when it sets a plain color.
            try {
                Bitmap bitmap=  BitmapFactory.decodeResource(context.getResources(), StaticValues.textures[getAbsoluteAdapterPosition()]);

                // REPEAT on both axes tiles the bitmap across text that is larger than the
                // texture.
                BitmapShader shader=new BitmapShader(bitmap, Shader. TileMode. REPEAT, Shader. TileMode.REPEAT);



                ((MyTextSticker)LogoGenerator.stickerView.getCurrentSticker()).setShader(shader);

                LogoGenerator.stickerView.invalidate();

            } catch (Exception e) {
                Toast.makeText(context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
            }




        }
    }
}
