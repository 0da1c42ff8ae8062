package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.textadater;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.R;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;

/**
 * Row holder for the fonts. A tap sets the font of its cell on the selected text sticker.
 */
public class TextHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView text;
    Context context;
    public TextHolder(View itemView, Context context) {
        super(itemView);
        text = itemView.findViewById(R.id.fontsample);
        text.setOnClickListener(this);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.equals(text)) {
            try {
                ((MyTextSticker) LogoGenerator.stickerView.getCurrentSticker()).setTypeface(text.getTypeface());
                LogoGenerator.stickerView.invalidate();
            } catch (Exception e) {
                // No current sticker, or one that is not a MyTextSticker.
                Toast.makeText(context, "Cant Aplly on Image", Toast.LENGTH_LONG).show();
            }
        }
    }
}
