import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Animates a quick sort of nine numbered cubes, using its own thread and drawing straight to the
 * panel between sleeps.
 */
public class GraphicsPanel extends JPanel implements Runnable{
 // declare data
    private Cube [] cubes;
    /**
     * The off-screen cube (-100, -100) is drawn every frame; during a swap it also holds one of
     * the two cubes being exchanged.
     */
    Cube temp;
    private Message message;

    // Panel used to display message statements
    private JTextArea label;

    // Animation thread
    private Thread thread;
    private JButton resetButton;
    private int pivotValue;

    public GraphicsPanel(JTextArea l, JButton ResetButton){
            setLayout(null);
            setBorder(BorderFactory.createEtchedBorder());
            setBackground(Color.lightGray);

            // create the cubes
            label = l;
            message = new Message();
            CreateCubes();

            // save a reference to the reset button
            resetButton = ResetButton;
        }

        public void paintComponent(Graphics g){
            super.paintComponent(g);
            draw(g);
        }

        // draw straight to the panel, then release the graphics object
        private void drawPanel(){
            Graphics g = getGraphics();
            draw(g);
            g.dispose();
        }

        public void draw(Graphics g){
            for(int i=0; i<cubes.length; i++)
                cubes[i].draw(g);
            temp.draw(g);
            g.setFont(new Font("Times New Roman", Font.PLAIN, 18));
            String p = new Integer(pivotValue).toString();
            // -1 means no pivot; every cube value, 0 included, is shown
            if (pivotValue >= 0)
              g.drawString("Pivot Value = " + p, 60, 150);
        }

        // create the cubes for the panel
        public void CreateCubes(){
            Random rg = new Random();
            int xOffset = 60;
            int yOffset = 50;
            int r;

            // initialize cubes array
            cubes = new Cube[9];
            temp = new Cube("", -100,-100);
            pivotValue = -1;
            for(int i=0; i<cubes.length; i++){
              // create a cube with a value between 0 - 99
              r = rg.nextInt(100);
              Cube cube = new Cube(new Integer(r).toString(), xOffset, yOffset);
              cubes[i] = cube;
              // A 31-pixel step leaves a 1-pixel gap between the 30-pixel cubes.
              xOffset += 31;
            }
        }

        // give the existing cubes new values and positions
        public void ResetCubes(){
            Random rg = new Random();
            int xOffset = 60;
            int yOffset = 50;
            int r;

            pivotValue = -1;
            for(int i=0; i<cubes.length; i++){
              // assign a value from 0 - 99
              r = rg.nextInt(100);
              cubes[i].setText(new Integer(r).toString());
              cubes[i].setX(xOffset);
              cubes[i].setY(yOffset);
              // Redraws the buffer so the new label and the start colour become visible.
              cubes[i].setBeginColor();
              xOffset += 31;
            }
        }


        public void start(){
            thread = new Thread(this);
            thread.start();
        }

        public void stop(){
            // Only drops the reference; the running sort is not interrupted and keeps going until
            // it finishes.
            thread = null;
        }

        public void run(){
            // Runs off the event thread, so the Sleep calls in the animation do not freeze the
            // buttons.
            quickSort(cubes, 0, 8);
            // disable all cubes
            for(int i=0; i<cubes.length; i++)
                cubes[i].setDisabledColor();
            drawPanel();
            label.setText(message.FinishedMessage());
            // Sort stays disabled here; only Reset turns it back on.
            resetButton.setEnabled(true);
        }

        // reset all cubes with new random values
        public void Reset(){
            label.setText(message.StartMessage());
            ResetCubes();
            repaint();
        }

        // use the recursive quick sort algorithm to sort the array
        public void quickSort(Cube[] cubes, int left, int right){
            // Partitions of zero or one cube are already sorted.
            if (left >= right)
              return;
            // select the middle cube as the pivot element
            int i = left, j = right;
            // The pivot is stored as a value, not an index, so moving cubes does not change it.
            pivotValue = cubes[(left + right) / 2].getValue();
            for(int c = left; c <= right; c ++)
                cubes[c].setPartitionColor();
            drawPanel();
            repaint();
            label.setText(message.FirstPartitionMessage());
            // Delay so user has time to read
            Delay(2200);
            // list has not been traversed, keep sorting
            while(i < j){
                // change message label
                label.setText(message.LeftPartitionMessage());
                // set the left pointer
                moveLeftPointer(cubes, i);
                Delay(1000);
                // find a value greater than pivot value from the left side
                while(cubes[i].getValue() < pivotValue){
                  i++;
                  moveLeftPointer(cubes, i);
                }
                // mark the left cube
                cubes[i].setLeftColor();
                // set the right pointer
                label.setText(message.RightPartitionMessage());
                moveRightPointer(cubes, j);
                Delay(1000);
                // find a value less than the pivot value from the right pointer
                while(cubes[j].getValue() > pivotValue){
                  j--;
                  moveRightPointer(cubes, j);
                }
                // mark the right cube
                cubes[j].setRightColor();
                label.setText(message.SwapMessage());
                // All cubes have not been traversed
                // Disregard if i and j have crossed over
                if(i <= j){
                  // swap the two cubes
                  swap(cubes, i, j);
                  // swap the cubes in the array
                  temp = cubes[i];
                  cubes[i] = cubes[j];
                  // reset color
                  cubes[i].setPartitionColor();
                  cubes[j].setPartitionColor();
                  temp.setPartitionColor();
                  // The animation moves the cubes first; the array entries are exchanged only
                  // here, which keeps the indexes matched to the screen positions.
                  cubes[j] = temp;
                  i++;
                  j--;
                }
            }
            // reset color
            for(int c = left; c <= right; c ++)
                cubes[c].setBeginColor();
            drawPanel();
            // sort both halves
          quickSort(cubes, left, j);
          quickSort(cubes, i, right);
        }


        // move temp below its position
        public void moveTemp(Cube temp){
          int y = temp.getY();
          // 41 steps of 20 ms each move the cube down 40 pixels in about 0.8 s.
          for(int i=0; i<=40; i++){
            // move cube down with the temp stored value
            temp.setY(y + i);
            Delay(20);
            drawPanel();
            repaint();
          }
        }

        // swap two elements
        public void swap(Cube[] cubes, int i, int j){
          // save coordinates for both cubes
          int x1 = cubes[i].getX();
          int y1 = cubes[i].getY();
          int x2 = cubes[j].getX();
          int y2 = cubes[j].getY();
          int n;
          // move one cube down and the other up
          for (n = 0; n <= 40; n++){
            cubes[i].setY(y1 + n);
            cubes[j].setY(y2 - n);
            Delay(20);
            drawPanel();
            repaint();
          }
          // move the cubes left and right
          for (n = 0; n <= x2 - x1; n++){
            cubes[i].setX(x1 + n);
            cubes[j].setX(x2 - n);
            Delay(20);
            drawPanel();
            repaint();
          }
          // update y coordinates
          y1 = cubes[i].getY();
          y2 = cubes[j].getY();
          // move the cubes back into the row
          for (n = 0; n <= 40; n++){
            cubes[i].setY(y1 - n);
            cubes[j].setY(y2 + n);
            Delay(20);
            drawPanel();
            repaint();
          }
        }

        // swap cube with the value of temp
        public void swapTemp(Cube[] cubes, Cube temp, int j){
          // save coordinates for both cubes
          int x1 = temp.getX();
          int y1 = temp.getY();
          int x2 = cubes[j].getX();
          int y2 = cubes[j].getY();
          int n;
          // move temp Y
          for (n = 0; n <= 40; n++){
            temp.setY(y2 + n);
            Delay(20);
            drawPanel();
            repaint();
          }
          // move temp X
          for (n = 0; n <= x2 - x1; n++){
            temp.setX(x2 + n);
            Delay(20);
            drawPanel();
            repaint();
          }
           // move temp Y
          for (n = 0; n <= 40; n++){
            temp.setY(y2 - n);
            Delay(20);
            drawPanel();
            repaint();
          }
        }


        // display left pointer
        public void moveLeftPointer(Cube [] cubes, int n){
                // get the starting x, y coordinates of the specified cube
                int x = cubes[n].getX();
                int y = cubes[n].getY();
                // draw the arrow below the cube
                DrawArrow(x, y, "L");
                drawPanel();
                Delay(1000);
                // Erase the arrow
                EraseArrow(x, y, "L");
                drawPanel();
         }

         // display right pointer
         public void moveRightPointer(Cube [] cubes, int n){
                // get the starting x, y coordinates of the specified cube
                int x = cubes[n].getX();
                int y = cubes[n].getY();
                // draw the arrow below the cube
                DrawArrow(x, y, "R");
                drawPanel();
                Delay(800);
                // Erase the arrow
                EraseArrow(x, y, "R");
                drawPanel();
         }

         // stalls the program for specified duration
         public void Delay( long d ){
            // Sleeps until the deadline and never for a negative time; an interrupt cuts the wait
            // short and is ignored.
            long time=System.currentTimeMillis();
            try { time+=d; Thread.sleep( Math.max( 0, time -
                  System.currentTimeMillis() ) ); } catch( InterruptedException ex ) { }
         }

         // display the pointer below the specified x, y position
        private void DrawArrow(int x, int y, String s){
            // Puts the arrow tip 5 pixels below a 30-pixel cube, centred at x + 15.
            int offsetX = x + 15;
            int offsetY = y + 35;
            // get graphics object
            Graphics g = getGraphics();
            g.setColor(Color.black);
            g.drawLine(offsetX, offsetY, offsetX, offsetY + 15);
            g.drawLine(offsetX, offsetY, offsetX - 5, offsetY + 5);
            g.drawLine(offsetX, offsetY, offsetX + 5, offsetY + 5);
            // write L or R below the arrow
            g.drawString(s, offsetX - 2, offsetY + 37);
            g.dispose();
        }

        // erase the pointer below the specified x, y position
        private void EraseArrow(int x, int y, String s){
            int offsetX = x + 15;
            int offsetY = y + 35;
            // get graphics object
            Graphics g = getGraphics();
            // Erases by drawing the same shapes in the background colour, so every coordinate must
            // match DrawArrow.
            g.setColor(getBackground());
            g.drawLine(offsetX, offsetY, offsetX, offsetY + 15);
            g.drawLine(offsetX, offsetY, offsetX - 5, offsetY + 5);
            g.drawLine(offsetX, offsetY, offsetX + 5, offsetY + 5);
            // write L or R below the arrow
            g.drawString(s, offsetX - 2, offsetY + 37);
            g.dispose();
        }
}
