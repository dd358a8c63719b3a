import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest
{
   @Test
   public void loadsTheImagesAndWaitsOnTheMenu() throws Exception
   {
      Phone.start();
      Phone.waitFor(1, 3);
      Object[] images = (Object[]) Phone.midlet.getClass().getClassLoader().loadClass("Images").getField("ImageTable").get(null);
      assertEquals(16, images.length);
      for(Object image : images) assertNotNull(image);
      // A tap in the gap between two buttons only redraws the menu.
      Phone.tap(80, 195);
      Phone.waitFor(1, 3);
   }
}
