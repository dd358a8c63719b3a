import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class InstructionsTest
{
   @Test
   public void typesAllLinesAndFireReturnsToTheMenu() throws Exception
   {
      Phone.start();
      Phone.waitFor(1, 3);
      Phone.tap(120, 195);
      // A key that the tables do not map is ignored while the lines are typed.
      Phone.press(Canvas.KEY_NUM1);
      // Sub-stage 8 follows the sixth line, once it is typed to its end.
      Phone.waitFor(2, 8);
      assertEquals(0, Phone.value("g_iKeyFlag"));
      Phone.release(Canvas.KEY_NUM1);
      int fire = Phone.canvas().getKeyCode(Canvas.FIRE);
      Phone.press(fire);
      Phone.waitFor(1, 3);
      Phone.release(fire);
      assertEquals(0, Phone.value("g_iKeyFlag"));
   }
}
