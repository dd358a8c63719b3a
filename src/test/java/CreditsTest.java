/*
 * Ends a game with three wrong answers, then checks that a tap opens the credits and a second tap
 * starts a fresh game with full lives and a new sequence.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class CreditsTest
{
   @Test
   public void typesTheCreditsThenATapGoesToTheMenuForANewGame() throws Exception
   {
      Phone.start();
      int[] sequence = Phone.play().clone();
      // Adding one mod 6 never gives the expected figure, so each tap costs a life.
      for(int i=0;i<3;i++) Phone.figure((sequence[0]+1)%6);
      Phone.gameOver();
      Phone.tap(120, 100);
      // Sub-stage 9 follows the seventh line, once it is typed to its end.
      Phone.waitFor(6, 9);
      Phone.tap(120, 100);
      int[] next = Phone.play();
      assertEquals(3, Phone.value("g_iLives"));
      assertEquals(3, Phone.value("g_iTotalIcon"));
      assertEquals(0, Phone.value("g_iCurrentIcon"));
      assertFalse(Arrays.equals(sequence, next));
   }
}
