import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.util.MIDletThread;

public class ExitTest
{
   @Test
   public void exitButtonEndsTheMidletAndItsLoop() throws Exception
   {
      // The host would end the loop itself after this grace period; the game must end it first.
      MIDletThread.graceTerminationPeriod = 600000;
      Phone.start();
      Thread loop = (Thread) Phone.get("g_pLoop");
      Phone.waitFor(1, 3);
      Phone.tap(200, 195);
      loop.join(30000);
      assertFalse(loop.isAlive());
      assertNull(Phone.get("g_pLoop"));
      assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
   }
}
