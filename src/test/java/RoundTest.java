/*
 * Plays one round without mistakes: showing three figures takes at least 2.5 seconds, each is in
 * 0..5 and differs from its neighbour, and after three correct taps the next round starts at
 * position 0 with the same figures plus a fourth, lives unchanged.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundTest
{
   @Test
   public void showsTheSequenceThenCountsItAndAddsOneFigure() throws Exception
   {
      Phone.start();
      Phone.waitFor(1, 3);
      long shown = System.currentTimeMillis();
      int[] sequence = Phone.play();
      // Three figures, about a second each.
      assertTrue(System.currentTimeMillis() - shown >= 2500);
      assertEquals(3, Phone.value("g_iLives"));
      assertEquals(3, Phone.value("g_iTotalIcon"));
      for(int i=0;i<sequence.length;i++)
      {
         assertTrue(sequence[i] >= 0 && sequence[i] < 6);
         if(i>0) assertNotEquals(sequence[i-1], sequence[i]);
      }
      // The clone keeps the first round's values to compare with the array read after the round.
      int[] first = sequence.clone();
      for(int i=0;i<3;i++)
      {
         Phone.figure(sequence[i]);
         assertEquals(i+1, Phone.value("g_iCurrentIcon"));
      }
      Phone.waitUntil("next round", () -> Phone.value("g_iStage") == 3 && Phone.value("g_iTotalIcon") == 4);
      assertEquals(0, Phone.value("g_iCurrentIcon"));
      assertArrayEquals(first, (int[]) Phone.get("g_iSequence"));
      assertEquals(3, Phone.value("g_iLives"));
   }
}
