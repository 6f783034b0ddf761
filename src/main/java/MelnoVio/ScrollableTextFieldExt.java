/*
 * Draws a block of word-wrapped text in a bordered area with a proportional scrollbar, and scrolls
 * it in fixed steps. setWidthHeight must come before setText, because wrapping uses the inner
 * width it computes. setXYCordinate places the area, and paint draws it. setText resets scrolling,
 * and scrollUp and scrollDown move the text 25 pixels at a time within the range the wrapped text
 * allows.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt
{

	public int scrollbarWidth = 4;
        public int scrollbarHeight = 0;
        private int scrollbarY = 0;
        public int scrollbarColor = 0xff;

        public int borderWidth = 1;
        public int borderColor;

        public int bgColor = 0xffffff;
        public Font textFont = Font.getDefaultFont();
        public int textColor = 0;


        private int padding = 1;
        private int lineSpacing = 2;

        private int width = 0;
        private int height = 0;
        private int textAreaWidth = 0;
        private int contentHeight = 0;
        private int scrollOffset=0;
        private int totalHeight = 0;

        private String[] rows = null;

        private int originX;
        private int originY;


    public ScrollableTextFieldExt() {
            // Creating a TextWriter loads the shared static Text_Image as a side effect; the
            // instance itself is not kept.
            new TextWriter();
    }

        public void setWidthHeight(int width, int height)
        {
                this.width = width;
                this.height = height;
                // Inner sizes exclude the border and padding on both sides, and the width also
                // excludes the scrollbar. For 200 by 100 this gives a text area 192 wide and 96
                // high.
                this.textAreaWidth = width - 2*(borderWidth) - 2*padding - scrollbarWidth ;
                this.contentHeight = height - 2*(borderWidth) - 2*padding;
        }

        public void setXYCordinate(int x1, int y1) {
                this.originX = x1;
                this.originY = y1;
        }


        public void paint(Graphics g)
        {
            	g.translate(originX,originY);

                g.setColor(textColor);
                g.setFont(textFont);
                g.translate(borderWidth + padding , borderWidth + padding);
                // The clip hides rows that are scrolled above or below the text area.
                g.setClip(0,0, textAreaWidth , contentHeight  );

                if(rows!=null){
                    for(int i=0; i<rows.length; i++){
                            g.drawString (rows[i],0,
                                    i*(textFont.getHeight()+lineSpacing) - scrollOffset,
                                                                Graphics.TOP  | Graphics.LEFT);    
                    }
                }

                g.setClip(0,0,width,height);
                
                // The bar is drawn only when it is shorter than height - 15. Text that fits gives
                // a bar as tall as contentHeight, for example 96 in a field 100 high, so no bar is
                // drawn.
                if(scrollbarHeight <  height-15)
                {
                        g.setColor(scrollbarColor);
                        g.fillRect(textAreaWidth, scrollbarY, scrollbarWidth , scrollbarHeight );
                }
                
                g.translate(-(borderWidth + padding) , -(borderWidth + padding));
               	
                g.translate(-originX,-originY);
        }

        public void scrollDown(){
        
                scroll(25);
        }
        public void scrollUp(){
                scroll(-25);
        }

        private void scroll(int deltay)
        {
                // The offset is clamped between 0 and totalHeight - contentHeight. With 160 pixels
                // of text in a 96-pixel area, the last step stops at 64.
                scrollOffset += deltay;

                if(scrollOffset < 0){
                        scrollOffset = 0;
                }
                else if(scrollOffset > totalHeight - contentHeight){
                        scrollOffset = Math.max(0 , totalHeight - contentHeight);
                }


                // The bar position scales the offset by contentHeight / totalHeight. Offset 64
                // gives 64*96/160 = 38, so a bar 57 high ends at 95, inside the area. Math.max
                // prevents division by zero for empty text.
                scrollbarY =  (scrollOffset * contentHeight) / Math.max(1, totalHeight);
        }

        public void setText(String str){

                rows = this.getTextRows(str, textFont, textAreaWidth);
                totalHeight = rows.length * (lineSpacing +  textFont.getHeight()) ;
                // The bar height is the visible share of the content. Ten rows of a 14-pixel font
                // give totalHeight 160 and a bar of 96*96/160 = 57. Short text is capped at
                // contentHeight.
                scrollbarHeight = Math.min( contentHeight , (contentHeight * contentHeight) / Math.max(1, totalHeight));

                scrollbarY = 0;
                scrollOffset=0;
        }



    public static String[] getTextRows(String text,Font font,int width)
    {
        //wrap the text within the screen width       
        String nextWords  = "";
        // A "!" right after a space forces a line break after the preceding word, and the "!"
        // itself is dropped.
        String seperator    = "!";
        String extraSpace   = " ";

        Vector result = new Vector();
        StringBuffer words = new StringBuffer();

        int start = 0;
        int nextSpace = text.indexOf(' ');
        if(nextSpace == -1)
        {
            nextSpace = text.length();
        }
        int lineWidth = 0;
        int spaceSize = font.stringWidth(extraSpace);

        while (nextSpace != -1)
        {
            final String word = text.substring(start, nextSpace);

            //get the next symbol ahead, checking for !
            nextWords = "";
            // The lookahead reads the character after the space only when at least three
            // characters follow the space. A "!" that starts one of the final two characters is
            // therefore kept as text.
            if(nextSpace < text.length() - 3)
            {
                nextWords = text.substring(nextSpace + 1, nextSpace + 2); 
            }
            
           
            nextWords.trim();

            final int wordSize = font.stringWidth(word);
            lineWidth += wordSize;
            if(words.length() > 0)
            {
                lineWidth  += spaceSize;
            }

            // A word that makes the line too wide starts the next line.
            if (words.length() > 0 && lineWidth > width)
            {
                result.addElement(words.toString());
                words.setLength(0);
                words.append(word);
                // A word wider than the limit still gets a line of its own, because a word moves
                // to a new line only when the current line already holds text.
                lineWidth = wordSize;
            }
            else
            {
                if (words.length() > 0) {
                    words.append(' ');
                }
                words.append(word);
            }

            // A separator ahead ends the line after this word.
            if(seperator.equalsIgnoreCase(nextWords))
            {
                result.addElement(words.toString());
                words.setLength(0);
                lineWidth = 0;
            }

            // The last word has no space after it; nextSpace was set to the text length to mark
            // it.
            if(nextSpace == text.length())
               break;


            if(seperator.equalsIgnoreCase(nextWords))
            {
                // Skipping two positions drops the "!" after the space, so "one !two" gives the
                // rows "one" and "two".
                start = nextSpace + 2; 
            }
            else
            {
                start = nextSpace + 1;
            }
           
            nextSpace = text.indexOf(' ', start);
            if(nextSpace == -1)
            {
                nextSpace = text.length();
            }
        }

        // Empty input leaves no words, so an empty array is returned and setText computes a total
        // height of zero.
        if(words.length() > 0){
            result.addElement(words.toString());
        }

        String[] lines = new String[result.size()];
        result.copyInto(lines);
        return lines;


    }
  
}
