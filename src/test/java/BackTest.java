/*
 * Tapping the back button during a game returns to the menu, stage 1.3.
 */
import org.junit.Test;

public class BackTest
{
   @Test
   public void backButtonLeavesTheGameForTheMenu() throws Exception
   {
      Phone.start();
      Phone.play();
      Phone.tap(20, 165);
      Phone.waitFor(1, 3);
   }
}
