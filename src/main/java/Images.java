import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The game's 16 pictures, loaded from the jar's resources /0.png to /15.png; the index is the one
 * Memory.Screen.paint draws. The PNGs shipped are blank placeholders of the right sizes.
 */
public class Images
{
   public static Image ImageTable[] = new Image[16];

   public void LoadImage()
   {
      for(int i=0;i<ImageTable.length;i++)
      {
         try
         {
            ImageTable[i] = Image.createImage("/" + i + ".png");
         }
         catch(IOException e){}
      }
   }
}
