/*
 * Draws text from one texture laid out as a 16 by 16 grid of glyph cells indexed by character
 * code. Each glyph's advance is fontSize times its entry in charWidths. measureWidth sums those
 * advances with spacing between glyphs, so drawString and drawCenteredLarge can place the text
 * before drawGlyphs samples and draws each cell. Size and spacing are fixed at construction; only
 * the colour can change, through setColor.
 */
package com.solnefen.graphics;

import loon.b.c.c.af;
import loon.b.c.c.v;
import loon.b.c.c_2;

public final class BitmapFont {
    private float cellHeight;
    private int columns;
    private v texture;
    private float[] charWidths;
	private c_2 color;
	private float spacing;
	private float fontSize;
	private int rows;

    public BitmapFont(String assetName) {
    	// One width fraction relative to fontSize for each character code from 0 to 255. A
    	// character above 255 makes the lookup throw ArrayIndexOutOfBoundsException.
    	charWidths = new float[]{
    	   1f, 1f, 1f, 1f, 1f, 1f,	1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 
    	   1f, 1f, 1f, 1f, 1f, 1f,	1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
           .25f, .25f, .38f, .47f, .4f, .79f, .6f, .25f, .32f, .32f, .47f, .54f, .29f, .38f, .25f, .5f,
           .63f, .35f, .5f, .44f, .54f, .4f, .47f, .47f, .47f, .47f, .25f, .25f, .5f, .54f, .5f, .44f,
           .66f, .69f, .44f, .57f, .63f, .38f, .4f, .6f, .66f, .22f, .35f, .57f, .4f, .88f, .66f, .69f,
           .44f, .72f, .5f, .4f, .63f, .63f, .69f, .91f, .63f, .66f, .6f, .32f, .5f, .32f, .6f, .5f, 
           .22f, .72f, .44f, .54f, .57f, .38f, .38f, .54f, .57f, .22f, .32f, .5f, .4f, .79f, .6f, .63f,
           .44f, .66f, .5f, .38f, .6f, .6f, .63f, .85f, .57f, .6f, .54f, .35f, .22f, .35f, .57f, 1f,
           1f, 1f,					1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, .28f, 1f, .4f,.28f, 1f,
           1f, 1f, 1f, 1f, 1f, 1f, 	1f, 1f, 1f, 1f, 1f, .28f, 1f, .4f, .28f, 1f,
           1f, 1f, 1f, 1f, 1f, 1f, 	1f, 1f, 1f, 1f, 1f, 1f,	1f, 1f, 1f, 1f, 
           1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
           1f, 1f, 1f, 1f, 1f, 1f, 	.63f, .63f, .63f, .63f, .63f, .63f, .88f, .63f, .57f, .57f, 
           .57f, .57f, .45f, .45f, .45f, .45f,.57f, .66f, .63f, .63f, .63f, .63f, .63f, 1f, 1f, .63f,
           .63f, .63f, .63f, 1f, 1f, 1f, .63f, .63f, .63f, .63f, .63f, .63f, .99f, .63f, .66f, .66f, 
           .66f, .66f, .45f, .45f, .45f, .45f, .6f, .63f, .63f, .63f, .63f, .63f, .63f, 1f, 1f, .66f,
           .66f, .66f, .66f, 1f, 1f, 1f
        };

        this.color     = new c_2(1f, 1f, 1f, 1f);
        this.cellHeight = 16f;
        this.spacing    = 1f;
        this.fontSize   = cellHeight;
        this.columns    = 16;
        this.rows       = 16;
       
        texture = af.a("assets/" + assetName + ".png");
    }

    private float measureWidth(String s, float scale) {
        float lineWidth = 0;
        for (int i = 0; i < s.length(); i++) {
            // Spacing goes only between glyphs: two glyphs of fraction 0.5 at fontSize 16 and
            // scale 1 measure 8 + 1 + 8 = 17.
            if (i != 0) {
            	lineWidth += spacing  * scale;
            }
            lineWidth += fontSize * charWidths[s.charAt(i)] * scale;
        }
        return lineWidth;
    }

    private void drawGlyphs(
        float x,
        float y,
        float scaleX,
        float scaleY,
        String s)
    {
        // Truncates toward zero, so 12.7 starts at 12 and -3.5 starts at -3.
        x = (int) x;
        y = (int) y;

        final float fWidth  = 1f / columns;
        final float fHeight = 1f / rows;

        final int sCount = s.length();
        texture.j();
        for (int i = 0; i < sCount; ++i) {
            final char ch = s.charAt(i);
            // A space advances like a glyph but draws nothing. Here spacing is added without
            // scaleX, unlike in measureWidth.
            if (ch == ' ') {
                x += (fontSize * charWidths[ch] * scaleX) + spacing;
                continue;
            }
            // Code 65 sits in column 65 % 16 = 1 and row 65 / 16 = 4, giving fractions 1/16 and
            // 4/16 before they are multiplied by texture.d() and texture.e().
            float srcX = (ch % columns) * fWidth;
            float srcY = (ch / rows) * fHeight;
            srcX *= texture.d();
            srcY *= texture.e();
            // Only the left charWidths share of each cell is sampled, and it is drawn fontSize
            // times that share times scaleX wide.
            float spriteWidth  = (fWidth * texture.d()) * charWidths[ch];
            float spriteHeight =  fHeight * texture.e();
            float drawWidth    = (fontSize * charWidths[ch] * scaleX);
            float drawHeight   = (cellHeight * scaleY);
           
            texture.a(x, y, drawWidth, drawHeight,
            		              srcX, srcY, srcX + spriteWidth, srcY + spriteHeight, color);
            x += (drawWidth + spacing);
        }
        texture.k();
    }

 
    public float getLineHeight() {
        return cellHeight * 3.1499999f;
    }

    public void setColor(float red, float green, float blue) {
        color.b(1f, red, green, blue);
    }

    public void drawString(
        int screenX,
        int y,
        float scaleX,
        float scaleY,
        String string)
    {
        final float length = measureWidth(string, scaleX);
        // Centres within the span from 0 to screenX, so screenX acts as a width: 480 with a
        // 100-wide string gives x = 190.
        final float centeredX = (screenX - length) * 0.5f;
        drawGlyphs(centeredX, y, scaleX, scaleY, string);
    }

    public void drawCenteredLarge(int screenX, int y, String string) {
        final float length    = measureWidth(string, 1.5f);
        // Here screenX is the centre point: 480 with a 150-wide string gives x = 405. y drops by
        // half of 16 * 1.5, which is 12.
        final float centeredX = screenX - length * 0.5f;
        final float centeredY = y - (cellHeight * 1.5f) * 0.5f;
        drawGlyphs(centeredX, centeredY, 1.5f, 1.5f, string);
    }

}
