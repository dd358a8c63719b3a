import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: MicroEmulator runs Memory with no window, as a phone runs it; taps and keys go to
 * the canvas it shows, and the outcome is read from the MIDlet's own fields.
 */
class Phone
{
   static MIDlet midlet;

   interface Condition
   {
      boolean holds() throws Exception;
   }

   static void start()
   {
      Headless.main(new String[] {"--device", "device/memory.xml", "Memory"});
      midlet = MIDletBridge.getCurrentMIDlet();
   }

   static Object get(String name) throws Exception
   {
      Field field = midlet.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(midlet);
   }

   static int value(String name) throws Exception
   {
      return (Integer) get(name);
   }

   static void waitUntil(String what, Condition condition) throws Exception
   {
      long deadline = System.currentTimeMillis() + 60000;
      while(!condition.holds())
      {
         if(System.currentTimeMillis() > deadline) fail("no " + what + " in time");
         Thread.sleep(5);
      }
   }

   /** Waits until paint has drawn the screen of this stage and sub-stage. */
   static void waitFor(int stage, int subStage) throws Exception
   {
      waitUntil("stage " + stage + "." + subStage, () -> value("g_iStage") == stage && value("g_iSubStage") == subStage);
   }

   static Canvas canvas()
   {
      return (Canvas) Display.getDisplay(midlet).getCurrent();
   }

   static void send(String event, Object... args) throws Exception
   {
      Class<?>[] types = new Class<?>[args.length];
      Arrays.fill(types, int.class);
      Method method = canvas().getClass().getMethod(event, types);
      method.setAccessible(true);
      method.invoke(canvas(), args);
   }

   /** Taps the canvas and waits for the tick that takes the tap. */
   static void tap(int x, int y) throws Exception
   {
      send("pointerPressed", x, y);
      waitUntil("tick after the tap", () -> value("g_iTouchState") == 0);
   }

   static void press(int keyCode) throws Exception
   {
      send("keyPressed", keyCode);
   }

   /** Releases a key and waits for the tick that takes it. */
   static void release(int keyCode) throws Exception
   {
      send("keyReleased", keyCode);
      waitUntil("tick after the key", () -> value("g_iKey") == 0);
   }

   /** Starts a game from the menu and waits for the first input. */
   static int[] play() throws Exception
   {
      waitFor(1, 3);
      tap(40, 195);
      waitFor(4, 3);
      return (int[]) get("g_iSequence");
   }

   /** Taps figure n in the bottom row and waits for paint to show the answer. */
   static void figure(int n) throws Exception
   {
      tap(n * 40 + 20, 200);
      waitUntil("answer", () -> value("g_iStage") != 4 || value("g_iSubStage") == 3);
   }

   /** Waits until the game-over screen, after its waits, takes a tap or a key. */
   static void gameOver() throws Exception
   {
      waitFor(5, 2);
      waitUntil("end of the wait", () -> value("g_iWaitCount") >= 10);
   }
}
