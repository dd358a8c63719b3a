/*
 * Wrong figures take lives from three down to zero, and a correct entry after a mistake still
 * advances the position; releasing FIRE on the game-over screen then opens the credits, stage 6.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameOverTest
{
   @Test
   public void wrongFiguresCostLivesUntilGameOverThenAKeyOpensTheCredits() throws Exception
   {
      Phone.start();
      int[] sequence = Phone.play();
      // (n+1)%6 always differs from n; for example, 5 becomes 0.
      Phone.figure((sequence[0]+1)%6);
      assertEquals(2, Phone.value("g_iLives"));
      // The same position must be entered again.
      assertEquals(0, Phone.value("g_iCurrentIcon"));
      Phone.figure(sequence[0]);
      assertEquals(1, Phone.value("g_iCurrentIcon"));
      Phone.figure((sequence[1]+1)%6);
      Phone.figure((sequence[1]+1)%6);
      assertEquals(0, Phone.value("g_iLives"));
      Phone.gameOver();
      Phone.release(Phone.canvas().getKeyCode(Canvas.FIRE));
      Phone.waitUntil("credits", () -> Phone.value("g_iStage") == 6);
   }
}
