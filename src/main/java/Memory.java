/*
 * Runs a touch-driven memory game as a MIDlet: the game shows a growing sequence of figures, and
 * the player must repeat it by tapping icons. A background thread ticks every 100 ms, calling the
 * canvas's Run for game logic and then requesting a repaint. Run and paint share the MIDlet's
 * fields as one state machine, keyed by g_iStage and g_iSubStage. Paint draws each screen once and
 * bumps the sub-stage, and Run only acts once the sub-stage value that paint sets has appeared.
 * Key and touch events are stored in fields and consumed on the next logic tick.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * Holds all game state as fields shared by the loop thread, the canvas logic, paint and the input
 * callbacks, which all reach them as inner classes.
 */
public class Memory extends MIDlet 
{
   private Screen g_pScreen;
   private Display g_pDisplay;
   private GameLoop g_pLoop = null;      
   private Images g_pImage = null;     
   /**
    * g_iKeyFlag holds the bits of keys still held down. g_iKey holds the single key released since
    * the last tick. The touch fields keep the last pointer press, and g_iTouchState is 1 until Run
    * clears it.
    */
   private int g_iScrWidth, g_iScrHeight, g_iKeyFlag, g_iKey, g_iTotalObjects, g_iTouchX, g_iTouchY, g_iTouchState;
   private Random g_rRandom;
   /**
    * Single-bit flags so several held keys can be OR'd together in g_iKeyFlag.
    */
   public final int KEY_NONE = 0, KEY_UP = 1, KEY_DOWN = 2, KEY_LEFT = 4, KEY_RIGHT = 8, KEY_FIRE = 16;
   /**
    * Each mask is 0xFF minus one bit, so ANDing with it clears just that key. For example, 0xFF-16
    * = 0xEF drops FIRE and keeps the other four bits.
    */
   public final int KEYMASK_NONE = 0xFF-KEY_NONE, KEYMASK_UP = 0xFF-KEY_UP, KEYMASK_DOWN = 0xFF-KEY_DOWN, 
                    KEYMASK_LEFT = 0xFF-KEY_LEFT, KEYMASK_RIGHT = 0xFF-KEY_RIGHT, KEYMASK_FIRE = 0xFF-KEY_FIRE;   
   // Both tables are indexed by the canvas game action
   private int[] g_iKeyEnable = {KEY_NONE, KEY_UP, KEY_LEFT, KEY_NONE, KEY_NONE, 
                                 KEY_RIGHT, KEY_DOWN, KEY_NONE, KEY_FIRE};
   /**
    * Entries line up with g_iKeyEnable; the KEYMASK_NONE slots leave the flags unchanged.
    */
   private int[] g_iKeyDisable = {KEYMASK_NONE, KEYMASK_UP, KEYMASK_LEFT, KEYMASK_NONE, KEYMASK_NONE, 
                                  KEYMASK_RIGHT, KEYMASK_DOWN, KEYMASK_NONE, KEYMASK_FIRE};
   private boolean g_bExit;
   /**
    * g_iStage selects the screen: 0 loading, 1 title menu, 2 instructions, 3 show sequence, 4
    * player input, 5 game over, 6 credits. g_iSubStage steps through each screen. g_iCurrentIcon
    * and g_iTotalIcon are the position in, and the length of, the current round. g_iValue[0]
    * counts typed characters.
    */
   private int g_iGarbageTimeOut, g_iStage, g_iSubStage, g_iSequence[], g_iValue[], g_iX, g_iY, g_iCurrentIcon, g_iTotalIcon, g_iWaitCount, g_iSelection, g_iLives;
   
   /**
    * Setting g_bExit makes the loop thread leave after its current tick rather than stop at once.
    */
   public void destroyApp(boolean unconditional)
   {
      g_bExit = true;
      g_pLoop = null;
   }
   
   /**
    * Pausing is handled by ending the MIDlet outright, so the game never resumes from a paused
    * state.
    */
   public void pauseApp()
   {
      destroyApp(true);
      notifyDestroyed();
   }
   
   /**
    * The screen size is fixed at 240x220 rather than read from the canvas, and every touch region
    * and drawing coordinate below assumes those numbers.
    */
   public void startApp() throws MIDletStateChangeException
   {
      // Upper bound on sequence length; g_iSequence is sized from it.
      g_iTotalObjects = 99;      
      g_bExit = false;
      g_iGarbageTimeOut = 0;      
      g_iStage = 0;
      g_iSubStage = 0;
      g_iKeyFlag = KEY_NONE;
      g_iKey = KEY_NONE;
      g_rRandom = new Random();
      g_iScrWidth = 240;
      g_iScrHeight = 220;
      g_iTouchX = 0;
      g_iTouchY = 0;
      g_iTouchState = 0;
      g_pDisplay = Display.getDisplay(this);
      g_pScreen = new Screen(this);
      g_pDisplay.setCurrent(g_pScreen);
      // The loop thread starts ticking here, before the arrays below are allocated. Stage 0 never
      // touches them, and it cannot leave until paint has run once.
      g_pLoop = new GameLoop(this);
      g_pLoop.start();
      g_iSequence = new int[g_iTotalObjects];
      g_iValue = new int[2];
   }
   
   /**
    * Drives the game at roughly ten ticks per second. Each tick runs logic first and then asks for
    * a repaint, so paint always sees the state Run just left.
    */
   class GameLoop extends Thread
   {
      private final Memory game;

      GameLoop(final Memory game)
      {
         this.game = game;
         Setup();
      }       

      private void Setup()
      {
         game.g_pDisplay.setCurrent(g_pScreen);
      }
      
      /**
       * Any exception from Run or from the sleep ends the thread silently, which also stops the
       * game.
       */
      public void run()
      {
         if(g_bExit) return;         
         while(true)
         {
            try
            {     
               g_pScreen.Run();
               g_pScreen.repaint();
               Thread.sleep(100);
            }
            catch(Exception e){return;}

            // At 100 ms per tick, 120 ticks asks for a garbage collection about every 12 seconds.
            g_iGarbageTimeOut++;
            if(g_iGarbageTimeOut>=120)
            {            
               g_iGarbageTimeOut = 0;
               Runtime.getRuntime().gc();
            }
            
            if(g_bExit) break;            
         }
      }             
   }
   
   /**
    * The single canvas that holds game logic, drawing and input. repaint is asynchronous, so Run
    * may tick several times before paint runs, and each stage waits for the sub-stage that paint
    * sets.
    */
   class Screen extends Canvas
   {
      private final Memory game;
      public final int COLOR_WHITE = 0xFFFFFF, COLOR_LIGHT = 0xAAAAAA, COLOR_DARK = 0x555555, COLOR_BLACK = 0x000000;

      Screen(final Memory game)
      {
         this.game = game;
      }

      /**
       * Advances the state machine by one tick. It reacts to the input stored since the last tick,
       * then clears the one-shot inputs at the end.
       */
      public void Run()
      {
         switch(g_iStage)
         {
            // Sub-stage 1 appears only after paint has drawn "Loading...", so images load after
            // that text is shown.
            case 0:
               if(g_iSubStage==1)
               {
                  g_pImage = new Images();
                  g_pImage.LoadImage();
                  g_iStage = 1;
                  g_iSubStage = 0;
               }
               break;
            // Sub-stages 0 and 1 both pass in one tick and leave 2, which paint needs to draw the
            // title image and reach 3.
            case 1:
               if(g_iSubStage==0)
               {
                  g_iSubStage++;                  
               }
               if(g_iSubStage==1)
               {
                  g_pDisplay.setCurrent(g_pScreen);
                  g_iSubStage++;
               }
               // The menu buttons sit in a row between y 184 and 205. From left to right they are
               // start (stage 3 with 3 lives), instructions (stage 2) and exit.
               if(g_iSubStage==3)
               {
                  if(g_iTouchState==1)
                  {
                     if(g_iTouchY>=184&&g_iTouchY<=205)
                     {
                        if(g_iTouchX>=5&&g_iTouchX<=76)
                        {
                           g_iStage = 3;
                           g_iLives = 3;
                        }
                        if(g_iTouchX>=84&&g_iTouchX<=155) g_iStage++;
                        if(g_iTouchX>=163&&g_iTouchX<=234)
                        {
                           g_bExit = true;
                           destroyApp(false);
                           notifyDestroyed();
                        }
                        // Any tap in the button band resets the sub-stage, including taps in the
                        // gaps between buttons, so the title is redrawn through sub-stages 0 to 2.
                        g_iSubStage = 0;
                     }
                  }
               }
               break;
            // Sub-stage 0 resets the character counter for paint's typewriter text. After that,
            // FIRE or any tap returns to the menu, even while the text is still typing.
            case 2:               
               if(g_iSubStage==0)
               {
                  g_iSubStage++;
                  g_iValue[0] = 0;
                  g_pDisplay.setCurrent(g_pScreen);
               }
               else if((g_iKeyFlag&KEY_FIRE)!=0||g_iTouchState==1)
               {
                  g_iStage = 1;
                  g_iSubStage = 0;
               }               
               break;
            // Sub-stage 0 runs only on a fresh game. A later round re-enters at sub-stage 1, which
            // keeps the same sequence and just shows one more figure of it.
            case 3:
               if(g_iSubStage==0)
               {
                  g_iCurrentIcon = 0;
                  g_iTotalIcon = 3;
                  // Fills all 99 slots with figures 0 to 5, so every later round replays a prefix
                  // of the same list.
                  for(int i=0;i<g_iTotalObjects;i++)
                  {
                     g_iSequence[i] = Math.abs(g_rRandom.nextInt())%6;
                     if(i>0)
                     {
                        // If a figure matches the previous one, it becomes the next figure modulo
                        // 6. The previous value is already fixed, so two adjacent figures are
                        // never equal; for example, 5 after 5 becomes 0.
                        if(g_iSequence[i]==g_iSequence[i-1]) g_iSequence[i] = (g_iSequence[i]+1)%6;
                     }
                  }                              
                  g_iSubStage = 1;
               }               
               // Each figure stays up for 10 ticks (about one second). Sub-stage 2 makes paint
               // show the next figure, and reaching the round length hands over to input.
               if(g_iSubStage==3)
               {
                  g_iWaitCount++;
                  if(g_iWaitCount>=10)
                  {
                     g_iWaitCount = 0;
                     g_iCurrentIcon++;
                     // Showing all 99 figures ends the game.
                     if(g_iCurrentIcon==g_iTotalObjects)
                     {
                        g_iStage = 5;
                        g_iSubStage = 0;
                     }
                     else if(g_iCurrentIcon==g_iTotalIcon)
                     {
                        g_iStage++;
                        g_iSubStage = 0;
                     }
                     else g_iSubStage = 2;
                  }
               }
               break;
            // Sub-stage 0 starts the input at the first position of the round.
            case 4:
               if(g_iSubStage==0)
               {
                  g_iCurrentIcon = 0;
                  g_iSubStage++;
               }
               if(g_iSubStage==3)
               {
                  // The order matters here: losing the last life ends the game first. Otherwise a
                  // finished round waits 10 ticks, then goes back to stage 3 at sub-stage 1 with
                  // one more figure to show.
                  if(g_iLives<=0)
                  {
                     g_iStage++;
                     g_iSubStage = 0;
                  }
                  else if(g_iCurrentIcon==g_iTotalIcon)
                  {
                     g_iWaitCount++;
                     if(g_iWaitCount>=10)
                     {
                        g_iTotalIcon++;
                        g_iCurrentIcon = 0;
                        g_iStage--;
                        g_iSubStage = 1;
                     }
                  }
                  else if(g_iTouchState==1)
                  {
                     // The six icons form a strip from y 180 to the bottom, each 40 px wide. The
                     // column is x/40, so a tap at x 130 selects figure 3.
                     if(g_iTouchY>=180&&g_iTouchY<=g_iScrHeight)
                     {
                        g_iSelection = Math.abs(g_iTouchX/40);
                        g_iSubStage = 2;
                        g_iCurrentIcon++;
                        // A wrong tap costs a life here. Paint then steps g_iCurrentIcon back, so
                        // the player retries the same position.
                        if(g_iSequence[g_iCurrentIcon-1]!=g_iSelection) g_iLives--;
                     }
                     // The small box at the lower left, 40 px wide above the icon strip, abandons
                     // the game and returns to the menu.
                     if(g_iTouchX>=0&&g_iTouchX<=39&&g_iTouchY>=155&&g_iTouchY<=178)
                     {
                        g_iStage = 1;
                        g_iSubStage = 0;
                     }
                  }
               }
               break;
            // The game-over screen is drawn only after a 10-tick delay. Input is accepted only
            // after 10 more ticks, so a tap already pending cannot skip the screen.
            case 5:               
               g_iWaitCount++;
               if(g_iWaitCount>=10)
               {
                  if(g_iSubStage==0)
                  {
                     g_iSubStage++;
                     g_iWaitCount = 0;
                  }
                  if(g_iSubStage==2)
                  {
                     // g_iKey is set only by a key release, so a key still held from play does not
                     // count.
                     if(g_iTouchState==1||g_iKey!=KEY_NONE)
                     {
                        g_iStage++;
                        g_iSubStage = 0;
                     }
                  }
               }
               break;
            // Re-entering stage 1 at sub-stage 1 skips its step 0, but that step only increments
            // the sub-stage, so the title is still drawn.
            case 6:
               if(g_iSubStage==0)
               {
                  g_iValue[0] = 0;
                  g_iSubStage++;
               }
               if(g_iSubStage>=1)
               {
                  if((g_iKeyFlag&KEY_FIRE)!=0||g_iTouchState==1)
                  {
                     g_iStage = 1;
                     g_iSubStage = 1;
                  }
               }
               break;
            default:
               if((g_iKeyFlag&KEY_FIRE)!=0)
               {
                  g_iStage = 1;
                  g_iSubStage = 0;
               }
         }
         // Each release and tap counts for one tick only, while g_iKeyFlag keeps held keys until
         // they are released.
         g_iKey = KEY_NONE;
         g_iTouchState = 0;
      }
      
      /**
       * getGameAction maps the device key to a canvas action, which indexes the enable table.
       * Codes past the table, or keys with no action, throw, and the catch ignores the press.
       */
      public void keyPressed(int iKey)
      { 
         int iAction = 0;        
         try
         {
            iAction = getGameAction(iKey);
            g_iKeyFlag |= g_iKeyEnable[iAction];
         }
         catch(Exception e){}
      }  
      
      /**
       * Records the released key as a one-shot event and clears its bit from the held flags.
       * Unmapped actions yield KEY_NONE and KEYMASK_NONE, which change nothing.
       */
      public void keyReleased(int iKey)
      { 
         int iAction = 0;        
         try
         {
            iAction = getGameAction(iKey);
            g_iKey = g_iKeyEnable[iAction];            
            g_iKeyFlag &= g_iKeyDisable[iAction];
         }
         catch(Exception e){}
      }

      /**
       * Draws only at the sub-stages where something changes, and most blocks advance g_iSubStage
       * so the same frame is not drawn twice. The canvas is not cleared between calls, so earlier
       * drawing stays on screen.
       */
      public void paint(Graphics graphics)
      {
         // These are the character lengths of the sText lines, for example 22 for "This is a
         // memory game.". They tell the typewriter when a line is complete.
         int[] iText = {22, 21, 19, 18, 21, 12};
         String sText[] = {"This is a memory game.", "Remember the sequence", "of the figures then","enter the sequence", "again by pressing the", "icons below."};
         String sCredit[] = {"- Credit List -       ", "Program by Alex Brown ", "Graphics by Alex Brown", "Support by Sam Lee    ","Support by Kim Park   ", "Test by Dana Cole     ", "Presents by StudioCorp"};            
         switch(g_iStage)
         {
            case 0:
               if(g_iSubStage==0)
               {
                  graphics.setColor(COLOR_BLACK);
                  graphics.drawString("Loading...", g_iScrWidth/2, 120, Graphics.BASELINE|Graphics.HCENTER);
                  g_iSubStage++;
               }
               break;  
            case 1:               
               // The title image is drawn once, and moving to sub-stage 3 lets Run start reading
               // the menu taps.
               if(g_iSubStage==2)
               {
                  graphics.drawImage(Images.ImageTable[0], 0, 0, Graphics.TOP|Graphics.LEFT);
                  g_iSubStage++;
               }               
               break;
            case 2:
               if(g_iSubStage==1)
               {
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                  graphics.setColor(COLOR_WHITE);
                  graphics.fillRect(0, 0, g_iScrWidth, g_iScrHeight);
                  graphics.drawImage(Images.ImageTable[1], 0, 0, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[2], 0, 180, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[3], 170, 76, Graphics.TOP|Graphics.LEFT);
                  graphics.drawString("Instruction", 12, 6,Graphics.TOP|Graphics.LEFT);
                  g_iSubStage = 2;
               }
               if(g_iSubStage>=2&&g_iSubStage<8)
               {
                  g_iValue[0]++;
                  g_iY = 40+((g_iSubStage-2)*18);
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                  graphics.setColor(COLOR_BLACK);
                  graphics.drawString(sText[g_iSubStage-2].substring(0,g_iValue[0]), 8, g_iY, Graphics.TOP|Graphics.LEFT);
                  if(g_iValue[0]==iText[g_iSubStage-2])
                  {
                     g_iSubStage++;
                     g_iValue[0] = 0;
                  }
               }
               break;
            case 3:
               if(g_iSubStage==1)
               {
                  graphics.setColor(COLOR_WHITE);
                  graphics.fillRect(0, 0, g_iScrWidth, g_iScrHeight);
                  graphics.drawImage(Images.ImageTable[1], 0, 0, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[2], 0, 180, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[3], 170, 76, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[4], 174, 48, Graphics.TOP|Graphics.LEFT);
                  graphics.drawImage(Images.ImageTable[15], 0, 155, Graphics.TOP|Graphics.LEFT);
                  g_iSubStage = 2;
               }
               if(g_iSubStage==2)
               {
                  graphics.drawImage(Images.ImageTable[1], 0, 0, Graphics.TOP|Graphics.LEFT);
                  graphics.setColor(COLOR_DARK);
                  // The dark bar grows by 17 px for each lost life: with 1 life left it is
                  // (3-1)*17 = 34 px wide.
                  graphics.fillRect(173, 8, (3-g_iLives)*17, 15);
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                  graphics.setColor(COLOR_WHITE);                              
                  graphics.drawString("Remember:" + (g_iCurrentIcon+1) + "/" + g_iTotalIcon, 12, 6, Graphics.TOP|Graphics.LEFT);
                  // Figures 0 to 5 are drawn from images 9 to 14.
                  graphics.drawImage(Images.ImageTable[g_iSequence[g_iCurrentIcon]+9], 42,  60, Graphics.TOP|Graphics.LEFT);
                  g_iSubStage = 3;
                  g_iWaitCount = 0;
               }
               break;
            case 4:               
               if(g_iSubStage==1)
               {
                  graphics.drawImage(Images.ImageTable[5], 174,  48, Graphics.TOP|Graphics.LEFT);
                  graphics.setColor(COLOR_WHITE);
                  graphics.fillRect(42,  60, 100, 100);
                  g_iSubStage = 2;
               }
               if(g_iSubStage==2)
               {
                  graphics.drawImage(Images.ImageTable[1], 0, 0, Graphics.TOP|Graphics.LEFT);
                  graphics.setColor(COLOR_DARK);
                  graphics.fillRect(173, 8, (3-g_iLives)*17, 15);
                  // A position above 0 means the player has just tapped. The tapped figure is
                  // shown and checked against the sequence entry that Run compared.
                  if(g_iCurrentIcon>0)
                  {
                     graphics.drawImage(Images.ImageTable[g_iSelection+9], 42,  60, Graphics.TOP|Graphics.LEFT);
                     if(g_iSequence[g_iCurrentIcon-1]==g_iSelection)
                     {
                        graphics.drawImage(Images.ImageTable[6], 174,  48, Graphics.TOP|Graphics.LEFT);
                        graphics.drawImage(Images.ImageTable[3], 170,  76, Graphics.TOP|Graphics.LEFT);
                     }
                     else
                     {
                        graphics.drawImage(Images.ImageTable[7], 174,  48, Graphics.TOP|Graphics.LEFT);
                        graphics.drawImage(Images.ImageTable[8], 188,  150, Graphics.TOP|Graphics.LEFT);
                        // This steps back the position that Run advanced on a wrong tap, so the
                        // counter below shows only correct entries.
                        g_iCurrentIcon--;
                     }
                  }
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));                  
                  graphics.setColor(COLOR_WHITE);                  
                  graphics.drawString("Memories:" + g_iCurrentIcon + "/" + g_iTotalIcon, 12, 6, Graphics.TOP|Graphics.LEFT);
                  g_iSubStage = 3;
               }
               break;
            case 5:
               if(g_iSubStage==1)
               {
                  graphics.setColor(COLOR_BLACK);
                  graphics.fillRect(0, 0, g_iScrWidth, g_iScrHeight);
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                  graphics.setColor(COLOR_WHITE);
                  graphics.drawString("Game Over", g_iScrWidth/2, 80, Graphics.BASELINE|Graphics.HCENTER);
                  // A loss in the first round shows the correct entries made in it. A loss in a
                  // later round shows the last round length completed, so failing at length 5
                  // shows 4.
                  if(g_iTotalIcon==3) graphics.drawString("Your max combo is " + g_iCurrentIcon, g_iScrWidth/2, 110, Graphics.BASELINE|Graphics.HCENTER);
                  else graphics.drawString("Your max combo is " + (g_iTotalIcon-1), g_iScrWidth/2, 110, Graphics.BASELINE|Graphics.HCENTER);
                  graphics.drawString("Thanks for playing.", g_iScrWidth/2, 140, Graphics.BASELINE|Graphics.HCENTER);
                  g_iSubStage++;
                  g_iWaitCount = 0;
               }
               break;
            case 6:
               if(g_iSubStage==1)
               {
                  graphics.setColor(COLOR_BLACK);
                  graphics.fillRect(0, 0, g_iScrWidth, g_iScrHeight);
                  g_iSubStage++;
               }
               // The seven credit lines are padded to 22 characters and typed one character per
               // frame into 24 px rows from y 20. Each row is blacked out before it is redrawn.
               if(g_iSubStage>=2&&g_iSubStage<=8)
               {
                  g_iValue[0]++;
                  g_iY = 20+((g_iSubStage-2)*24);
                  graphics.setColor(COLOR_BLACK);
                  graphics.fillRect(0, g_iY, g_iScrWidth, 24);
                  graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                  graphics.setColor(COLOR_WHITE);
                  graphics.drawString(sCredit[g_iSubStage-2].substring(0,g_iValue[0]), 10, g_iY, Graphics.TOP|Graphics.LEFT);
                  // All credit lines share the length 22, so one constant ends each line; at
                  // sub-stage 9 the typing stops.
                  if(g_iValue[0]==22)
                  {
                     g_iSubStage++;
                     g_iValue[0] = 0;
                  }
               }               
               break;
            default:
               graphics.setColor(COLOR_WHITE);
               graphics.fillRect(0, 0, g_iScrWidth, g_iScrHeight);
               graphics.setColor(COLOR_BLACK);
               graphics.drawString("Under construction!", g_iScrWidth/2, 150, Graphics.BASELINE|Graphics.HCENTER);   
         }            
      }
      
      /**
       * Stores only the latest press, so a second tap before the next tick replaces the first.
       */
      public void pointerPressed(int iLocX, int iLocY)
      {
         g_iTouchX = iLocX;
         g_iTouchY = iLocY;
         g_iTouchState = 1;
      }
   }                  
}
