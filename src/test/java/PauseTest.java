/*
 * Pausing through the emulator ends the MIDlet: the loop field is cleared, another MIDlet becomes
 * current, and the loop thread finishes.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class PauseTest
{
   @Test
   public void pauseEndsTheMidlet() throws Exception
   {
      Phone.start();
      // Read before pausing, because the field is null afterwards.
      Thread loop = (Thread) Phone.get("g_pLoop");
      Phone.waitFor(1, 3);
      MIDletBridge.getMIDletAccess(Phone.midlet).pauseApp();
      assertNull(Phone.get("g_pLoop"));
      assertNotSame(Phone.midlet, MIDletBridge.getCurrentMIDlet());
      // destroyApp sets the exit flag, so the loop ends after its tick.
      loop.join(60000);
      assertFalse(loop.isAlive());
   }
}
