/*
 * Robolectric tests that drive the editor's logo and text menus with real clicks and check the
 * stickers that land on LogoGenerator's static sticker view. Each test starts the main screen
 * through StartTest, opens a fresh editor, taps a toolbar button and then a grid cell, and reads
 * back the current sticker. The results are checked either on the sticker's own bitmap or on its
 * pixels as drawn by drawn(), with assertOpaquePixels and maxAlpha. Native graphics mode makes
 * Canvas calls produce real pixels, which the pixel checks depend on.
 */
package com.belvilix.esportsgaminglogomaker;

import static com.belvilix.esportsgaminglogomaker.StartTest.cell;
import static com.belvilix.esportsgaminglogomaker.StartTest.openEditor;
import static com.belvilix.esportsgaminglogomaker.StartTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilix.esportsgaminglogomaker.createlogo.LogoGenerator;
import com.belvilix.esportsgaminglogomaker.createlogo.backgrounddata.textdata.MyTextSticker;
import com.belvilix.esportsgaminglogomaker.utilities.GetColors;
import com.belvilix.esportsgaminglogomaker.utilities.StaticValues;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.IntBinaryOperator;

/** The logo menu and the text menu, acting on the stickers of the canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorLogoTextTest {

    /**
     * Set again before every test. The sticker view and StaticValues are static, though, so they
     * carry over between editors.
     */
    MainActivity main;
    LogoGenerator editor;
    RecyclerView logoGrid;
    RecyclerView textGrid;
    int[] colors;

    @Before
    public void openTheEditor() throws Exception {
        // startMain clears the static lists, waits for the loader and grants the permissions, so
        // each test begins from the same lists.
        main = startMain().get();
        editor = openEditor(main);
        logoGrid = editor.findViewById(R.id.logorecylerView);
        textGrid = editor.findViewById(R.id.textrecylerview);
        // The colour tests assume that cell n of a colour grid applies colors[n].
        colors = editor.getResources().getIntArray(R.array.allcolors);
    }

    void tap(int id) {
        editor.findViewById(id).performClick();
    }

    static Sticker current() {
        // This reads a static field, so it gives the current sticker of whichever editor last set
        // it.
        return LogoGenerator.stickerView.getCurrentSticker();
    }

    static Bitmap bitmapOf(Sticker sticker) {
        // This only works on image stickers whose drawable is a BitmapDrawable. A text sticker
        // fails the cast.
        return ((BitmapDrawable) ((DrawableSticker) sticker).getDrawable()).getBitmap();
    }

    /** The sticker drawn on its own, with room around it for a shadow. */
    static Bitmap drawn(Sticker sticker) {
        // A 30-pixel margin on each side keeps offset shadows inside the bitmap. A 100 x 40
        // sticker gives a 160 x 100 bitmap, and the translate puts the sticker's box origin at
        // (30, 30).
        Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth() + 60, sticker.getHeight() + 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(30, 30);
        sticker.draw(canvas);
        return bitmap;
    }

    /** Checks each fully opaque pixel of the drawn sticker against the expected colour at (x, y) of the sticker. */
    static void assertOpaquePixels(Sticker sticker, IntBinaryOperator expected) {
        Bitmap bitmap = drawn(sticker);
        int opaque = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only pixels with alpha 255 are compared, so anti-aliased edges and
                // half-transparent shadows are skipped.
                if (Color.alpha(bitmap.getPixel(x, y)) == 255) {
                    // The expected colour gets the sticker's own coordinates. For example, bitmap
                    // pixel (35, 32) is checked against expected(5, 2).
                    assertEquals(expected.applyAsInt(x - 30, y - 30), bitmap.getPixel(x, y));
                    opaque++;
                }
            }
        }
        // Requiring more than 50 opaque pixels keeps the check from passing on an empty or fully
        // faded drawing.
        assertTrue(opaque > 50);
    }

    /**
     * At opacity 100 this returns exactly 100, which shows that the seek bar value is used as the
     * alpha.
     */
    static int maxAlpha(Bitmap bitmap) {
        int max = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                max = Math.max(max, Color.alpha(bitmap.getPixel(x, y)));
            }
        }
        return max;
    }

    void addLogo() {
        tap(R.id.logo_icon);
        // Right after logo_icon the grid lists logos, so cell 0 adds the first logo.
        cell(logoGrid, 0).performClick();
    }

    MyTextSticker addText(String text) {
        tap(R.id.logo_text);
        tap(R.id.ic_add_new_text);
        // The dialog's custom frame holds the EditText as its first child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs what the OK click posted to the main looper before the current sticker is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (MyTextSticker) current();
    }

    @Test
    public void logoTapAddsThatLogoAsASticker() {
        tap(R.id.logo_icon);
        cell(logoGrid, 1).performClick();
        // Cell 1 gives logo_2. sameAs compares the pixels, not the bitmap instances.
        assertTrue(bitmapOf(current()).sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.logo_2)));
    }

    @Test
    public void shapeTapAddsThatShapeAsASticker() {
        tap(R.id.logo_icon);
        tap(R.id.ic_logo_shape);
        cell(logoGrid, 2).performClick();
        assertTrue(bitmapOf(current()).sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.shape_3)));
    }

    @Test
    public void logoColourTapRecoloursTheSelectedImageSticker() {
        addLogo();
        tap(R.id.ic_logo_colors);
        cell(logoGrid, 2).performClick();
        // Every opaque pixel has the same colour, so the recolour is a flat fill over the logo's
        // shape.
        assertOpaquePixels(current(), (x, y) -> colors[2]);
    }

    @Test
    public void logoOpacitySliderFadesTheSelectedImageSticker() {
        addLogo();
        tap(R.id.ic_logo_opacity);
        // The opacity tool swaps the grid for the settings layout.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.setting_logo_layout).getVisibility());
        assertEquals(View.GONE, logoGrid.getVisibility());
        ((SeekBar) editor.findViewById(R.id.logoOpacitySeek)).setProgress(100);
        assertEquals(100, maxAlpha(drawn(current())));
    }

    @Test
    public void uploadedLogoBecomesANewSticker() {
        addLogo();
        Sticker logo = current();
        tap(R.id.upload_new_logo);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The request code is checked because the editor's result handling tells this pick apart
        // by it.
        assertEquals(1001, pick.requestCode);
        // Robolectric's media store decodes any picked address to a blank 100 x 100 image.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The upload adds a new sticker, so the current sticker is no longer the earlier logo.
        assertNotSame(logo, current());
        assertEquals(100, bitmapOf(current()).getWidth());
    }

    @Test
    public void addTextDialogPutsTheTextOnTheCanvas() {
        MyTextSticker text = addText("Team");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.add_text_layouts).getVisibility());
        // A fresh text sticker is drawn in plain white.
        assertOpaquePixels(text, (x, y) -> Color.WHITE);
    }

    @Test
    public void fontTapSetsThatFontOnTheSelectedText() {
        MyTextSticker text = addText("Team");
        tap(R.id.ic_add_fontsimple);
        TextView sample = (TextView) cell(textGrid, 1);
        sample.performClick();
        TextPaint paint = new TextPaint();
        // The expected width assumes the text sticker uses a 48 dp size. The sticker's width must
        // match the measured text rounded up.
        paint.setTextSize(48 * editor.getResources().getDisplayMetrics().density);
        int plainWidth = (int) Math.ceil(paint.measureText("Team"));
        paint.setTypeface(sample.getTypeface());
        assertEquals((int) Math.ceil(paint.measureText("Team")), text.getWidth());
        // The plain and font widths differ, so the first assertion could only pass if the font
        // really changed.
        assertNotEquals(plainWidth, text.getWidth());
    }

    @Test
    public void textColourTapSetsTheColourInPlaceOfAGradient() {
        MyTextSticker text = addText("Team");
        // A gradient is applied first, so the colour tap has to replace it rather than draw onto
        // plain text.
        tap(R.id.ic_text_gradient);
        cell(textGrid, 6).performClick();
        tap(R.id.ic_text_color);
        cell(textGrid, 2).performClick();
        assertOpaquePixels(text, (x, y) -> colors[2]);
    }

    @Test
    public void textGradientTapFillsTheTextWithThatGradientPattern() {
        int[] match = editor.getResources().getIntArray(R.array.matchcolor);
        MyTextSticker text = addText("Team");
        tap(R.id.ic_text_gradient);
        cell(textGrid, 6).performClick();
        // The expected fill is the first pattern, tinted with the same index from both colour
        // arrays.
        Bitmap pattern = GetColors.addGradient(BitmapFactory.decodeResource(editor.getResources(), R.drawable.pattern_bg_1), colors[1], match[1]);
        // The pattern is tiled from the sticker's origin. floorMod wraps both positive and
        // negative coordinates: with a 100-pixel-wide pattern, x = 130 reads column 30 and x = -1
        // reads column 99.
        assertOpaquePixels(text, (x, y) -> pattern.getPixel(Math.floorMod(x, pattern.getWidth()), Math.floorMod(y, pattern.getHeight())));
    }

    @Test
    public void textureTapFillsTheTextWithThatTexture() {
        MyTextSticker text = addText("Team");
        tap(R.id.ic_text_texture);
        cell(textGrid, 1).performClick();
        // Cell 1 gives texture_2, tiled the same way as the pattern.
        Bitmap texture = BitmapFactory.decodeResource(editor.getResources(), R.drawable.texture_2);
        assertOpaquePixels(text, (x, y) -> texture.getPixel(Math.floorMod(x, texture.getWidth()), Math.floorMod(y, texture.getHeight())));
    }

    @Test
    public void textSettingsActOnTheTextAndAreShownAgain() {
        MyTextSticker text = addText("Team");
        tap(R.id.ic_text_setting);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.textsettingscrol).getVisibility());
        ((SeekBar) editor.findViewById(R.id.textOpacitySeek)).setProgress(100);
        // The slider writes straight into the static value, which is what later editors read.
        assertEquals(100, StaticValues.text_opacity);
        assertEquals(100, maxAlpha(drawn(text)));

        // The bar with id textshadowdown keeps text_shadowdown, a shadow cast down and right; the
        // other one casts up and left, above the text's box.
        ((SeekBar) editor.findViewById(R.id.textshadowdown)).setProgress(5);
        assertEquals(5, StaticValues.text_shadowdown);
        // The strip 60 x 30 at the top left of the drawing lies above the text box. A shadow cast
        // down leaves it empty.
        assertEquals(0, maxAlpha(Bitmap.createBitmap(drawn(text), 0, 0, 60, 30)));
        ((SeekBar) editor.findViewById(R.id.textshadowup)).setProgress(10);
        assertEquals(10, StaticValues.text_shadowup);
        // Only the shadow cast up and left reaches that strip.
        assertTrue(maxAlpha(Bitmap.createBitmap(drawn(text), 0, 0, 60, 30)) > 0);

        // A second editor builds its seek bars from the static values, so the settings show again.
        LogoGenerator again = openEditor(main);
        assertEquals(100, ((SeekBar) again.findViewById(R.id.textOpacitySeek)).getProgress());
        assertEquals(5, ((SeekBar) again.findViewById(R.id.textshadowdown)).getProgress());
        assertEquals(10, ((SeekBar) again.findViewById(R.id.textshadowup)).getProgress());
    }

    @Test
    public void eachToolActsOnlyOnItsKindOfSticker() {
        // Text tools on a selected image sticker leave it and say so.
        addLogo();
        // This snapshot is compared after all the text tools have been tried.
        Bitmap logo = drawn(current());
        tap(R.id.logo_text);
        // Each row pairs a text tool with the cell to tap in its grid.
        int[][] toolsAndCells = {{R.id.ic_add_fontsimple, 0}, {R.id.ic_text_color, 2}, {R.id.ic_text_gradient, 0}, {R.id.ic_text_texture, 0}};
        for (int[] toolAndCell : toolsAndCells) {
            // The reset makes each toast assertion about this tool alone.
            ShadowToast.reset();
            tap(toolAndCell[0]);
            cell(textGrid, toolAndCell[1]).performClick();
            assertEquals("Cant Aplly on Image", ShadowToast.getTextOfLatestToast());
        }
        // The image sticker draws the same as before the text tools were tried.
        assertTrue(logo.sameAs(drawn(current())));

        // The logo colours pass over a selected text sticker.
        MyTextSticker text = addText("Team");
        // addText selected the text sticker, so the logo colour tap below acts on text.
        ShadowToast.reset();
        tap(R.id.logo_icon);
        tap(R.id.ic_logo_colors);
        cell(logoGrid, 2).performClick();
        // No toast is shown at all, unlike the text tools on an image.
        assertNull(ShadowToast.getLatestToast());
        // The text keeps its default white.
        assertOpaquePixels(text, (x, y) -> Color.WHITE);
    }
}
