/*
 * Ties one opacity SeekBar to the selected sticker in LogoGenerator.stickerView, registering
 * itself as the bar's listener on construction. Each progress change sets the sticker's alpha to
 * the raw progress and redraws. This happens only when the current sticker is a DrawableSticker.
 * Text stickers are skipped, and so is no selection, since instanceof is false for null.
 */
package com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.seekbars;

import android.widget.SeekBar;

import com.xiaopo.flying.sticker.DrawableSticker;
import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;

public class HandleLogoSeekbar implements SeekBar.OnSeekBarChangeListener  {

    private SeekBar op;

    public HandleLogoSeekbar(SeekBar op)
    {
        this. op=op;
        op.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar.equals(op)) {
                if (LogoGenerator.stickerView.getCurrentSticker() instanceof DrawableSticker) {
                    LogoGenerator.stickerView.getCurrentSticker().setAlpha(progress);
                    LogoGenerator.stickerView.invalidate();
                }
            }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
